package com.news.metroreel.di.app;

import com.news.metroreel.comments.frames.MECommentFrame;
import com.news.metroreel.comments.frames.MECommentFrame_MEInjected_MembersInjector;
import com.news.metroreel.comments.frames.MEEmptyCommentsFrame;
import com.news.metroreel.comments.frames.MEEmptyCommentsFrame_MEEmptyContentFrameInjected_MembersInjector;
import com.news.metroreel.comments.frames.MENewCommentFrame;
import com.news.metroreel.comments.frames.MENewCommentFrame_MEInjected_MembersInjector;
import com.news.metroreel.frame.MECollectionPaginator;
import com.news.metroreel.frame.MECollectionPaginator_MembersInjector;
import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.metroreel.ui.MEBaseCollectionActivity;
import com.news.metroreel.ui.MEBaseCollectionActivity_MECollectionView_MembersInjector;
import com.news.metroreel.ui.MESplashActivity;
import com.news.metroreel.ui.MESplashActivity_MembersInjector;
import com.news.metroreel.ui.savedarticles.KillListManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkScreenView;
import com.news.metroreel.ui.savedarticles.MEBookmarkScreenView_MembersInjector;
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame;
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame_MEBookmarkedArticleFrameInjected_MembersInjector;
import com.news.metroreel.ui.savedarticles.MESavedArticlesActivity;
import com.news.metroreel.ui.savedarticles.MESavedArticlesActivity_MESavedArticlesInjection_MembersInjector;
import com.news.metroreel.ui.settings.MESettingsActivity;
import com.news.metroreel.ui.settings.MESettingsActivity_MembersInjector;
import com.news.metroreel.ui.weather.MESetLocationActivity;
import com.news.metroreel.ui.weather.MESetLocationActivity_MESetLocationInjection_MembersInjector;
import com.news.metroreel.ui.weather.MEWeatherActivity;
import com.news.metroreel.ui.weather.MEWeatherActivity_MEWeatherActivityInjection_MembersInjector;
import com.news.metroreel.util.MERequestParamsBuilderImpl;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.weather.WeatherRepository;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Field and member injection for the app's screens, views and frames. Each inject method fills the
 * given instance in place and hands back that same object, so callers can chain or ignore the
 * return value.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  /**
   * Shared dependencies are held as Provider fields and resolved with get() at each injection.
   * Others come straight from a module factory call on every injection, so two injected objects
   * need not share one instance of those.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  private Provider<AuthAPI> providesAuthAPIProvider;

  private Provider<MEBookmarkManager> providesBookmarkManagerProvider;

  private Provider<KillListManager> providesKillListManagerProvider;

  private Provider<MERequestParamsBuilderImpl> providesMERequestParamsBuilderImplProvider;

  private Provider<MEWeatherSharedPreferences> providesMEWeatherSharedPreferencesProvider;

  // ScreenKit configuration
  private final SKAppConfig appConfig;

  /**
   * Gives request params builder, frame injector, user and paywall managers, theater and app
   * repositories, router, image loader, theater load config and color style helper. Each injection
   * calls this module afresh.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  // NewsKit configuration
  private final NKAppConfig appConfig2;

  /**
   * Gives the permissions, location, search and bookmark managers, each built by a fresh factory
   * call per injection.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  /**
   * The location screen's injection gets both the NewsKit permission and location managers from
   * module calls. It also gets the shared event bus, so the screen can post to other bus holders.
   */
  private MESetLocationActivity.MESetLocationInjection injectMESetLocationInjection(
      MESetLocationActivity.MESetLocationInjection instance) {
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectWeatherRepo(
        instance, provideWeatherRepositoryProvider.get());
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectMeWeatherSharedPreferences(
        instance, providesMEWeatherSharedPreferencesProvider.get());
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectPermissionManager(
        instance, NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory.providePermissionsManager(newsKitDynamicProviderModule));
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectLocationManager(
        instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Only the weather repository and weather preferences are set here. The location screen is given
   * the same two providers, so both screens read the same sources.
   */
  private MEWeatherActivity.MEWeatherActivityInjection injectMEWeatherActivityInjection(
      MEWeatherActivity.MEWeatherActivityInjection instance) {
    MEWeatherActivity_MEWeatherActivityInjection_MembersInjector.injectWeatherRepo(
        instance, provideWeatherRepositoryProvider.get());
    MEWeatherActivity_MEWeatherActivityInjection_MembersInjector.injectMeWeatherSharedPreferences(
        instance, providesMEWeatherSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The router comes from getMERouter() here, not from the ScreenKit router factory used by the
   * collection activity.
   */
  private MESettingsActivity injectMESettingsActivity(MESettingsActivity instance) {
    MESettingsActivity_MembersInjector.injectPersistenceManager(
        instance, providePersistenceManagerProvider.get());
    MESettingsActivity_MembersInjector.injectRouter(instance, getMERouter());
    return instance;
  }

  /**
   * Takes the concrete MERequestParamsBuilderImpl from its own provider. The views use the
   * module's request params builder instead.
   */
  private MECollectionPaginator injectMECollectionPaginator(MECollectionPaginator instance) {
    MECollectionPaginator_MembersInjector.injectRequestParamsBuilder(
        instance, providesMERequestParamsBuilderImplProvider.get());
    return instance;
  }

  /**
   * Order follows the class chain: BaseContainerView members first, then CollectionScreenView,
   * then the subclass's own members. The base config is the ScreenKit appConfig and the collection
   * config is the NewsKit appConfig2, so the two must not be swapped.
   */
  private MEBaseCollectionActivity.MECollectionView injectMECollectionView(MEBaseCollectionActivity.MECollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(
        instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(
        instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    // The subclass gets its own request params builder from a second factory call, in addition to
    // the one set on BaseContainerView. The two fields may hold separate objects.
    MEBaseCollectionActivity_MECollectionView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * All three comment frames share the same AuthAPI provider, so the empty-state, list and
   * new-comment frames see one auth source.
   */
  private MEEmptyCommentsFrame.MEEmptyContentFrameInjected injectMEEmptyContentFrameInjected(
      MEEmptyCommentsFrame.MEEmptyContentFrameInjected instance) {
    MEEmptyCommentsFrame_MEEmptyContentFrameInjected_MembersInjector.injectAuthAPI(
        instance, providesAuthAPIProvider.get());
    return instance;
  }

  private MECommentFrame.MEInjected injectMEInjected(MECommentFrame.MEInjected instance) {
    MECommentFrame_MEInjected_MembersInjector.injectAuthAPI(instance, providesAuthAPIProvider.get());
    return instance;
  }

  /**
   * The 2 suffix keeps this apart from injectMEInjected above. Both inject a nested MEInjected
   * type, but from different frames.
   */
  private MENewCommentFrame.MEInjected injectMEInjected2(MENewCommentFrame.MEInjected instance) {
    MENewCommentFrame_MEInjected_MembersInjector.injectAuthAPI(
        instance, providesAuthAPIProvider.get());
    return instance;
  }

  /**
   * The saved-articles screen and bookmarked frames use the app's MEBookmarkManager provider, not
   * the NewsKit bookmark manager.
   */
  private MESavedArticlesActivity.MESavedArticlesInjection injectMESavedArticlesInjection(
      MESavedArticlesActivity.MESavedArticlesInjection instance) {
    MESavedArticlesActivity_MESavedArticlesInjection_MembersInjector.injectBookmarkManager(
        instance, providesBookmarkManagerProvider.get());
    return instance;
  }

  private MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected
      injectMEBookmarkedArticleFrameInjected(
          MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected instance) {
    MEBookmarkedArticleFrame_MEBookmarkedArticleFrameInjected_MembersInjector
        .injectBookmarkManager(instance, providesBookmarkManagerProvider.get());
    return instance;
  }

  /**
   * The router and network come from component getters, while the app repository is a fresh module
   * call. appConfig is the ScreenKit config.
   */
  private MESplashActivity injectMESplashActivity(MESplashActivity instance) {
    MESplashActivity_MembersInjector.injectRouter(instance, getMERouter());
    MESplashActivity_MembersInjector.injectNetwork(instance, getNetwork());
    MESplashActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    MESplashActivity_MembersInjector.injectAppConfig(
        instance, appConfig);
    return instance;
  }

  /**
   * Two bookmark managers are set. The NewsKit one goes into the BookmarkScreenView field and the
   * app's MEBookmarkManager goes into the subclass field. Each must match the type its own parent
   * expects.
   */
  private MEBookmarkScreenView injectMEBookmarkScreenView(MEBookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(
        instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(
        instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    // This is a fresh NewsKit bookmark manager from a module call, separate from
    // providesBookmarkManagerProvider below.
    BookmarkScreenView_MembersInjector.injectBookmarkManager(
        instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    MEBookmarkScreenView_MembersInjector.injectBookmarkManager(
        instance, providesBookmarkManagerProvider.get());
    MEBookmarkScreenView_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    // The kill list manager is only injected into this view, together with the shared event bus.
    MEBookmarkScreenView_MembersInjector.injectKillListManager(
        instance, providesKillListManagerProvider.get());
    return instance;
  }

  /**
   * The TheaterActivity members come first, then the CollectionTheaterActivity NewsKit config. The
   * router here is the ScreenKit module router, not getMERouter().
   */
  private MEBaseCollectionActivity injectMEBaseCollectionActivity(
      MEBaseCollectionActivity instance) {
    TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectAppConfig(
        instance, appConfig);
    TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectSchedulersProvider(
        instance, provideSchedulersProvider.get());
    TheaterActivity_MembersInjector.injectImageLoader(
        instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTextScaleCycler(
        instance, provideTextScaleCyclerProvider.get());
    TheaterActivity_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    // This is appConfig2, the NewsKit config. The TheaterActivity appConfig above is the ScreenKit
    // config.
    CollectionTheaterActivity_MembersInjector.injectNkAppConfig(
        instance, appConfig2);
    return instance;
  }
}
