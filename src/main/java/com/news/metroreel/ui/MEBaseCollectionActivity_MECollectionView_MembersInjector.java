/*
 * Dagger member injector for MECollectionView, the view nested in MEBaseCollectionActivity.
 * injectMembers fills fields at three levels in turn: seven through
 * BaseContainerView_MembersInjector, three through CollectionScreenView_MembersInjector, and one
 * field declared on MECollectionView itself through this class's own static setter. The request
 * params builder is used twice, once for the base level and once for the view's own field.
 */
package com.news.metroreel.ui;

import com.news.metroreel.ui.MEBaseCollectionActivity.MECollectionView;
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
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEBaseCollectionActivity_MECollectionView_MembersInjector implements MembersInjector<MECollectionView> {
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * This provider is read twice in each injectMembers call, as the setter calls below show.
   */
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<NKAppConfig> nkAppConfigProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Ten providers are held, and requestParamsBuilderProvider serves two fields, so there is one
   * provider fewer than there are injected fields.
   */
  public MEBaseCollectionActivity_MECollectionView_MembersInjector(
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
   * Forwards all ten providers unchanged to the constructor; no provider is resolved or checked
   * for null here.
   */
  public static MembersInjector<MECollectionView> create(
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
    return new MEBaseCollectionActivity_MECollectionView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, nkAppConfigProvider, theaterRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * The order runs from the most general level down to the view's own field, and every value is
   * taken from its provider at call time rather than cached.
   */
  @Override
  public void injectMembers(MECollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // The CollectionScreenView setter named injectAppConfig takes NKAppConfig, unlike the base
    // setter above, which takes SKAppConfig, so two config objects of different types are injected
    // under the same setter name.
    CollectionScreenView_MembersInjector.injectAppConfig(instance, nkAppConfigProvider.get());
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    // get() is called again instead of reusing the value from the base-level call, so the two
    // requestParamsBuilder fields share one object only if that binding returns a shared instance;
    // an unscoped binding would give each field its own builder.
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  /**
   * Public and static, so any code can set this field without running the full injection; a null
   * argument is stored as it is, and a null instance throws NullPointerException.
   */
  public static void injectRequestParamsBuilder(MECollectionView instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}
