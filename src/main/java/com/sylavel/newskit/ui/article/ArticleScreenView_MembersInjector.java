/*
 * Fills the injectable fields of an ArticleScreenView through Dagger's MembersInjector contract.
 * The eight providers are stored at construction. Each injectMembers call asks every provider for
 * a value. Seven of the values go through the base container view's static injectors, and the
 * theater repository is set through this class's own injectTheaterRepository. Providers are
 * queried on every call, so whether instances are shared depends only on how the providers
 * themselves are scoped.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleScreenView_MembersInjector implements MembersInjector<ArticleScreenView> {
  /**
   * One provider per injected dependency, kept for the injector's lifetime and only read inside
   * injectMembers.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  public ArticleScreenView_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; it adds no checking
   * or caching of its own.
   */
  public static MembersInjector<ArticleScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    return new ArticleScreenView_MembersInjector(
        appConfigProvider,
        requestParamsBuilderProvider,
        frameInjectorProvider,
        schedulersProvider,
        networkReceiverProvider,
        userManagerProvider,
        paywallManagerProvider,
        theaterRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleScreenView instance) {
    // The base-class dependencies are all assigned first, in this fixed order, and only then is
    // the subclass's own field set.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(
        instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // This is the only dependency that belongs to ArticleScreenView itself, so it is set here
    // rather than through the base class's injectors.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which relies on theaterRepository being visible within this
   * package; it can also be called on its own to set just this one field.
   */
  public static void injectTheaterRepository(
      ArticleScreenView instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }
}
