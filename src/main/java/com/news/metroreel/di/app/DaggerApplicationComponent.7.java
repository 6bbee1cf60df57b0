package com.news.metroreel.di.app;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.news.metroreel.MEApp;
import com.news.metroreel.MEApp_MembersInjector;
import com.news.metroreel.frame.DropdownWithInnerScrollFrame;
import com.news.metroreel.frame.DropdownWithInnerScrollFrame_ViewHolder_MembersInjector;
import com.news.metroreel.frame.MESportEventFrame;
import com.news.metroreel.frame.MESportEventFrame_MESportEventFrameViewHolder_MembersInjector;
import com.news.metroreel.frame.MESportLiveScoreFrame;
import com.news.metroreel.frame.MESportLiveScoreFrame_MESportLiveScoreFrameViewHolder_MembersInjector;
import com.news.metroreel.frame.MEWeatherFrame;
import com.news.metroreel.frame.MEWeatherFrame_MEWeatherFrameInjection_MembersInjector;
import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.weather.WeatherRepository;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.FollowFrame_FollowFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TickerListFrame_MembersInjector;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.TwitterFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WeatherFrame_MembersInjector;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;

import javax.inject.Provider;

public final class DaggerApplicationComponent extends ApplicationComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  private Provider<AuthAPI> providesAuthAPIProvider;

  private Provider<MEWeatherSharedPreferences> providesMEWeatherSharedPreferencesProvider;

  /**
   * The constructor sets these config and module references once, and they never change after
   * that. appConfig is the SKAppConfig and appConfig2 is the NKAppConfig.
   */
  private final SKAppConfig appConfig;

  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final NKAppConfig appConfig2;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private TickerListFrame injectTickerListFrame(TickerListFrame instance) {
    // Objects that come from a stored Provider are fetched with get() each time an instance is
    // injected. Whether two frames share one object therefore depends on how that provider is
    // scoped.
    TickerListFrame_MembersInjector.injectTickerDataUpdater(instance, provideTickerUpdaterProvider.get());
    // The network comes from getNetwork() rather than from a stored provider field.
    TickerListFrame_MembersInjector.injectNetwork(instance, getNetwork());
    return instance;
  }

  private WeatherFrame injectWeatherFrame(WeatherFrame instance) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, provideWeatherUpdaterProvider.get());
    WeatherFrame_MembersInjector.injectNetwork(instance, getNetwork());
    return instance;
  }

  private ScreenFrame.ViewHolder injectViewHolder4(ScreenFrame.ViewHolder instance) {
    ScreenFrame_ViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private ExpandableFrame.ViewHolder injectViewHolder5(ExpandableFrame.ViewHolder instance) {
    ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    return instance;
  }

  private LocationFrame.LocationFrameInjected injectLocationFrameInjected(
      LocationFrame.LocationFrameInjected instance) {
    // This dependency comes straight from the module's factory method on every call, with no
    // cached Provider, so each injection asks the module again.
    LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
    return instance;
  }

  private FollowFrame.FollowFrameInjected injectFollowFrameInjected(
      FollowFrame.FollowFrameInjected instance) {
    FollowFrame_FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
    return instance;
  }

  private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(
      ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
    // The worker factory receives the whole set of worker providers in one call. An empty set is
    // passed through as it is.
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, getSetOfWorkerProvider());
    return instance;
  }

  private RadioListFrame.RadioListInjected injectRadioListInjected(
      RadioListFrame.RadioListInjected instance) {
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * These base-container steps are repeated line for line in the CollectionScreenView and
   * BookmarkScreenView injectors. Any change to BaseContainerView members has to be made in all
   * three places.
   */
  private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    // The request-params builder, frame injector, user manager and paywall manager are requested
    // from the screen-kit module on every injection, not read from a stored Provider.
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    return instance;
  }

  private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    // A CollectionScreenView gets two configs. The base-container step above set the SKAppConfig
    // from appConfig, and this step sets the NKAppConfig from appConfig2. Both must stay, because
    // the two injectors write different members.
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    return instance;
  }

  private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    // BookmarkScreenView repeats every CollectionScreenView step and then adds its bookmark
    // manager. A member added to CollectionScreenView must be injected here as well, or bookmark
    // screens keep it unset.
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  private BaseContainerScreenFragment.Injected injectInjected5(
      BaseContainerScreenFragment.Injected instance) {
    // The fragment gets a provider of view-model factories, not a factory. Each factory is
    // resolved only when the fragment asks for one.
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, getScreenViewModelFactoryProvider());
    return instance;
  }

  private WebViewFrame.Injected injectInjected6(WebViewFrame.Injected instance) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  private TwitterFrame.Injected injectInjected7(TwitterFrame.Injected instance) {
    TwitterFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private MEApp injectMEApp(MEApp instance) {
    // The NewsKitApplication members are injected first and the MEApp members after them, so the
    // superclass state is set before the subclass state. MEApp and its base class each get their
    // own Gson field, both from the same provider.
    NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    NewsKitApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
    MEApp_MembersInjector.injectAuthAPI(instance, providesAuthAPIProvider.get());
    MEApp_MembersInjector.injectGson(instance, provideGsonProvider.get());
    MEApp_MembersInjector.injectC3poRepo(instance, getC3poRepo());
    return instance;
  }

  private DropdownWithInnerScrollFrame.ViewHolder injectViewHolder6(
      DropdownWithInnerScrollFrame.ViewHolder instance) {
    DropdownWithInnerScrollFrame_ViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private MESportEventFrame.MESportEventFrameViewHolder injectMESportEventFrameViewHolder(
      MESportEventFrame.MESportEventFrameViewHolder instance) {
    // The sport event and live-score view holders take the same two module dependencies. Keep
    // their injectors in step with each other.
    MESportEventFrame_MESportEventFrameViewHolder_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    MESportEventFrame_MESportEventFrameViewHolder_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  private MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder injectMESportLiveScoreFrameViewHolder(
      MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder instance) {
    MESportLiveScoreFrame_MESportLiveScoreFrameViewHolder_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    MESportLiveScoreFrame_MESportLiveScoreFrameViewHolder_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  private MEWeatherFrame.MEWeatherFrameInjection injectMEWeatherFrameInjection(
      MEWeatherFrame.MEWeatherFrameInjection instance) {
    // The weather repository and the weather preference wrapper both come from providers that are
    // held as fields and read at injection time.
    MEWeatherFrame_MEWeatherFrameInjection_MembersInjector.injectWeatherRepo(instance, provideWeatherRepositoryProvider.get());
    MEWeatherFrame_MEWeatherFrameInjection_MembersInjector.injectMeWeatherSharedPreferences(instance, providesMEWeatherSharedPreferencesProvider.get());
    return instance;
  }
}
