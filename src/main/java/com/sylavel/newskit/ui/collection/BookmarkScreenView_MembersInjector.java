/*
 * Fills the dependency fields of a BookmarkScreenView from eleven providers, implementing dagger's
 * MembersInjector. The providers are fixed at construction, either directly or through the static
 * create factory. Each injectMembers call pulls one value from every provider. Fields are set in
 * class-hierarchy order: the seven BaseContainerView fields first, then the three
 * CollectionScreenView fields through that class's own static injectors, and the bookmark manager
 * last. The static injectBookmarkManager lets other code assign the one field this subclass adds.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.SKAppConfig;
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkScreenView_MembersInjector implements MembersInjector<BookmarkScreenView> {
  /**
   * Supplies the base view's SKAppConfig. This is a different type from the NKAppConfig that
   * nkAppConfigProvider supplies, even though both values land in fields named appConfig.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Supplies the NKAppConfig that CollectionScreenView reads in shouldEnablePaging to decide
   * whether paging is turned on.
   */
  private final Provider<NKAppConfig> nkAppConfigProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkScreenView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static MembersInjector<BookmarkScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, nkAppConfigProvider, theaterRepositoryProvider, searchRepositoryProvider, bookmarkManagerProvider);
  }

  /**
   * Each call asks every provider for a value, so whether views share instances depends on how
   * each provider is scoped, not on this class. Superclass fields are assigned before subclass
   * fields.
   */
  @Override
  public void injectMembers(BookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // Routes the NKAppConfig through CollectionScreenView's injector, reusing the assignment that
    // class defines for its own appConfig field rather than writing it here.
    CollectionScreenView_MembersInjector.injectAppConfig(instance, nkAppConfigProvider.get());
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Assigns the field directly, so BookmarkScreenView.bookmarkManager must stay visible from this
   * package.
   */
  public static void injectBookmarkManager(BookmarkScreenView instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
