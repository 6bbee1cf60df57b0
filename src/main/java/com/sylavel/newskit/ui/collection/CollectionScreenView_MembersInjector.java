/*
 * Fills the dependency fields of a CollectionScreenView from ten providers, implementing dagger's
 * MembersInjector. injectMembers takes one value from each provider per call. It sets the seven
 * fields declared by BaseContainerView through that class's injector, then assigns this view's
 * appConfig, theaterRepository and searchRepository. The three public static injectors perform
 * these assignments, so subclass injectors such as BookmarkScreenView's can reuse them after
 * setting the base fields.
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

public final class CollectionScreenView_MembersInjector implements MembersInjector<CollectionScreenView> {
  /**
   * Base view configuration, a different type from the NKAppConfig that nkAppConfigProvider
   * supplies.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Feeds the NKAppConfig whose paging flag shouldEnablePaging reads.
   */
  private final Provider<NKAppConfig> nkAppConfigProvider;

  /**
   * Feeds the repository that network and networkNoCache use to fetch the theater.
   */
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public CollectionScreenView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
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
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CollectionScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CollectionScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, nkAppConfigProvider, theaterRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Base fields are set before this class's fields. Each provider is asked once per call, so
   * whether instances are shared follows the providers' own scoping.
   */
  @Override
  public void injectMembers(CollectionScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    injectAppConfig(instance, nkAppConfigProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  /**
   * Writes the public field directly, so it must stay visible to this package.
   */
  public static void injectAppConfig(CollectionScreenView instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectTheaterRepository(CollectionScreenView instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectSearchRepository(CollectionScreenView instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
