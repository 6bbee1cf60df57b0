/*
 * Completes a MEBookmarkScreenView by setting fields at several levels: it hands values to the
 * static injectors of BaseContainerView, CollectionScreenView and BookmarkScreenView, then sets
 * the three fields owned by MEBookmarkScreenView. Fourteen providers are held, one per field, and
 * each is read once per injectMembers call. create and the constructor take the providers in the
 * same fixed order.
 */
package com.news.metroreel.ui.savedarticles;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEBookmarkScreenView_MembersInjector implements MembersInjector<MEBookmarkScreenView> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Second app-config provider: this one supplies NKAppConfig for the CollectionScreenView level,
   * while appConfigProvider supplies SKAppConfig for the BaseContainerView level.
   */
  private final Provider<NKAppConfig> appConfigProvider2;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Supplies the plain BookmarkManager consumed by BookmarkScreenView's injector.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Supplies the MEBookmarkManager assigned to this view's own bookmarkManager field; it is kept
   * separate from bookmarkManagerProvider, which serves BookmarkScreenView's injector.
   */
  private final Provider<MEBookmarkManager> bookmarkManagerProvider2;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<KillListManager> killListManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public MEBookmarkScreenView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<NKAppConfig> appConfigProvider2,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<MEBookmarkManager> bookmarkManagerProvider2, Provider<EventBus> eventBusProvider,
      Provider<KillListManager> killListManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.appConfigProvider2 = appConfigProvider2;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.bookmarkManagerProvider2 = bookmarkManagerProvider2;
    this.eventBusProvider = eventBusProvider;
    this.killListManagerProvider = killListManagerProvider;
  }

  public static MembersInjector<MEBookmarkScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<NKAppConfig> appConfigProvider2,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<MEBookmarkManager> bookmarkManagerProvider2, Provider<EventBus> eventBusProvider,
      Provider<KillListManager> killListManagerProvider) {
    return new MEBookmarkScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, appConfigProvider2, theaterRepositoryProvider, searchRepositoryProvider, bookmarkManagerProvider, bookmarkManagerProvider2, eventBusProvider, killListManagerProvider);
  }

  @Override
  public void injectMembers(MEBookmarkScreenView instance) {
    // Fields are filled from the most general level down: the seven BaseContainerView fields
    // first, then three CollectionScreenView fields, then BookmarkScreenView's bookmark manager,
    // and finally the three declared by this view.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // The NKAppConfig goes to CollectionScreenView's own app-config field, separate from the
    // SKAppConfig set on the BaseContainerView level above.
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    // The plain BookmarkManager goes to BookmarkScreenView's field; the next line sets the
    // MEBookmarkManager on this view's own field, so both levels end up holding a bookmark
    // manager.
    BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider2.get());
    injectEventBus(instance, eventBusProvider.get());
    injectKillListManager(instance, killListManagerProvider.get());
  }

  /**
   * Static so a caller holding a ready MEBookmarkManager can set this one field without building
   * the injector.
   */
  public static void injectBookmarkManager(MEBookmarkScreenView instance,
      MEBookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  /**
   * The event bus lands in this view's own field; injectMembers sets it after the bookmark
   * managers and before the kill-list manager.
   */
  public static void injectEventBus(MEBookmarkScreenView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Like the other static injectors here, it performs a plain field assignment with no null check,
   * so passing null leaves the field null.
   */
  public static void injectKillListManager(MEBookmarkScreenView instance,
      KillListManager killListManager) {
    instance.killListManager = killListManager;
  }
}
