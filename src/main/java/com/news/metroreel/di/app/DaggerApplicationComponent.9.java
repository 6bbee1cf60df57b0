package com.news.metroreel.di.app;
import com.news.metroreel.frame.MEBrightCoveFrame;
import com.news.metroreel.frame.MEBrightCoveFrame_MEInlineBrightcoveViewHolder_MembersInjector;
import com.news.metroreel.frame.MEDefconFrame;
import com.news.metroreel.frame.MEDefconFrame_ViewHolderFactory_MembersInjector;
import com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction;
import com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction_MembersInjector;
import com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction;
import com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction_MembersInjector;
import com.news.metroreel.frame.model.menu.frame.FrameMenuPresenter;
import com.news.metroreel.frame.model.menu.frame.FrameMenuPresenter_MembersInjector;
import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.metroreel.ui.MEDefaultArticleActivity;
import com.news.metroreel.ui.MEDefaultArticleActivity_MembersInjector;
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity;
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity_MembersInjector;
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity;
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity_MembersInjector;
import com.news.metroreel.ui.onboarding.MEOnboardingActivity;
import com.news.metroreel.ui.onboarding.MEOnboardingActivity_MembersInjector;
import com.news.metroreel.ui.savedarticles.BottomBarHelper;
import com.news.metroreel.ui.savedarticles.BottomBarHelper_MembersInjector;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.metroreel.ui.settings.CustomFontSettingFragment;
import com.news.metroreel.ui.settings.CustomFontSettingFragment_MembersInjector;
import com.news.metroreel.ui.settings.MELoginActivity;
import com.news.metroreel.ui.settings.MELoginActivity_MembersInjector;
import com.news.metroreel.ui.settings.SettingsFragment;
import com.news.metroreel.ui.settings.SettingsFragment_MembersInjector;
import com.news.metroreel.ui.settings.WebViewFragment;
import com.news.metroreel.ui.settings.WebViewFragment_MembersInjector;
import com.news.metroreel.ui.sport.MESportsStatisticsActivity;
import com.news.metroreel.ui.sport.MESportsStatisticsActivity_MembersInjector;
import com.news.metroreel.ui.widget.FacetFollowButton;
import com.news.metroreel.ui.widget.FacetFollowButton_MembersInjector;
import com.news.metroreel.ui.widget.MEHomeHeaderView;
import com.news.metroreel.ui.widget.MEHomeHeaderView_MembersInjector;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.weather.WeatherRepository;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;

import javax.inject.Provider;

/*
 * Application component that wires dependencies into screens, fragments,
 * views and menu actions through members-injector calls.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  /**
   * Module and config fields are final and handed unchanged to every injection. Every screen
   * therefore shares the same config objects and module instance.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final SKAppConfig appConfig;

  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final NKAppConfig appConfig2;

  /**
   * Provider fields are read with get() on every injection. They must be assigned before any
   * inject method runs, or these calls fail with a null provider.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<MEBookmarkManager> providesBookmarkManagerProvider;

  private Provider<MEWeatherSharedPreferences> providesMEWeatherSharedPreferencesProvider;

  private Provider<AuthAPI> providesAuthAPIProvider;

  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  /**
   * Fills every injectable member of the article screen, working from the base theater type
   * through the article theater type to the concrete class. The subclass calls come last, so any
   * member the subclass declares again is written after the inherited one.
   */
  private MEDefaultArticleActivity injectMEDefaultArticleActivity(
      MEDefaultArticleActivity instance) {
    // Module-backed values are requested fresh on each injection through the module's static
    // factory method, not through a stored provider. Sharing between screens is decided only by
    // what the module method returns.
    TheaterActivity_MembersInjector.injectAppRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
            screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectRequestParamsBuilder(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
            .providesRequestParamsBuilder(screenKitDynamicProviderModule));
    // The ScreenKit config goes in as the same field instance every time, with no factory call.
    TheaterActivity_MembersInjector.injectAppConfig(
        instance,
        appConfig);
    TheaterActivity_MembersInjector.injectRouter(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
            screenKitDynamicProviderModule));
    // The schedulers come from a provider, unlike the module-backed members around it.
    TheaterActivity_MembersInjector.injectSchedulersProvider(
        instance,
        provideSchedulersProvider.get());
    TheaterActivity_MembersInjector.injectImageLoader(
        instance,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
            screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTextScaleCycler(
        instance,
        provideTextScaleCyclerProvider.get());
    TheaterActivity_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
            .providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectColorStyleHelper(
        instance,
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory
            .providesColorStyleHelper(screenKitDynamicProviderModule));
    // The NewsKit config is a separate field from the ScreenKit config. Keep the two apart because
    // each injector takes its own config type.
    ArticleTheaterActivity_MembersInjector.injectNkAppConfig(
        instance,
        appConfig2);
    ArticleTheaterActivity_MembersInjector.injectIntentHelper(
        instance,
        ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
            screenKitDynamicProviderModule));
    ArticleTheaterActivity_MembersInjector.injectBookmarkManager(
        instance,
        NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
            newsKitDynamicProviderModule));
    ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(
        instance,
        NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory
            .provideInterstitialTrigger(newsKitDynamicProviderModule));
    ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(
        instance,
        NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory
            .provideRecentlyViewedManager(newsKitDynamicProviderModule));
    // Asks the module for the theater repository a second time, for the member declared on this
    // class. Whether this is the same object passed to the base-class injector depends on the
    // module's method, since nothing here stores the first result.
    MEDefaultArticleActivity_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    MEDefaultArticleActivity_MembersInjector.injectRequestParamsBuilder(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
            .providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Uses the same base theater sequence as the article screen but continues through the collection
   * theater injector, which only receives the NewsKit config. Keep the three stages in this order,
   * base first and concrete class last.
   */
  private MESportsStatisticsActivity injectMESportsStatisticsActivity(
      MESportsStatisticsActivity instance) {
    TheaterActivity_MembersInjector.injectAppRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
            screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectRequestParamsBuilder(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
            .providesRequestParamsBuilder(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectAppConfig(
        instance,
        appConfig);
    TheaterActivity_MembersInjector.injectRouter(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
            screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectSchedulersProvider(
        instance,
        provideSchedulersProvider.get());
    TheaterActivity_MembersInjector.injectImageLoader(
        instance,
        ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
            screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTextScaleCycler(
        instance,
        provideTextScaleCyclerProvider.get());
    TheaterActivity_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory
            .providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectColorStyleHelper(
        instance,
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory
            .providesColorStyleHelper(screenKitDynamicProviderModule));
    CollectionTheaterActivity_MembersInjector.injectNkAppConfig(
        instance,
        appConfig2);
    // The concrete-class members are set last, after the inherited ones, matching the article
    // screen.
    MESportsStatisticsActivity_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    MESportsStatisticsActivity_MembersInjector.injectRequestParamsBuilder(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
            .providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The text scale cycler comes from a provider, and the text style helper is requested from the
   * module on each call.
   */
  private CustomFontSettingFragment injectCustomFontSettingFragment(
      CustomFontSettingFragment instance) {
    CustomFontSettingFragment_MembersInjector.injectTextScaleCycler(
        instance,
        provideTextScaleCyclerProvider.get());
    CustomFontSettingFragment_MembersInjector.injectTextStyleHelper(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(
            screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Bookmark actions take the bookmark manager from the local provider, typed as the
   * MEBookmarkManager subtype. This is not the NewsKit module's provideBookmarkManager used by the
   * article screen, so the two sources are wired separately.
   */
  private MEBookmarkFrameMenuAction injectMEBookmarkFrameMenuAction(
      MEBookmarkFrameMenuAction instance) {
    MEBookmarkFrameMenuAction_MembersInjector.injectBookmarkManager(
        instance,
        providesBookmarkManagerProvider.get());
    MEBookmarkFrameMenuAction_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    MEBookmarkFrameMenuAction_MembersInjector.injectRequestParamsBuilder(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
            .providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Only the bookmark manager is needed, from the same provider as the bookmark action.
   */
  private MEDeleteFrameMenuAction injectMEDeleteFrameMenuAction(MEDeleteFrameMenuAction instance) {
    MEDeleteFrameMenuAction_MembersInjector.injectBookmarkManager(
        instance,
        providesBookmarkManagerProvider.get());
    return instance;
  }

  /**
   * The presenter uses the same bookmark manager provider as the frame menu actions.
   */
  private FrameMenuPresenter injectFrameMenuPresenter(FrameMenuPresenter instance) {
    FrameMenuPresenter_MembersInjector.injectBookmarkManager(
        instance,
        providesBookmarkManagerProvider.get());
    return instance;
  }

  /**
   * The bookmark manager and event bus come from providers, while the router is requested from the
   * ScreenKit module on each call.
   */
  private BottomBarHelper injectBottomBarHelper(BottomBarHelper instance) {
    BottomBarHelper_MembersInjector.injectBookmarkManager(
        instance,
        providesBookmarkManagerProvider.get());
    BottomBarHelper_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    BottomBarHelper_MembersInjector.injectRouter(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(
            screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Settings only receives the event bus.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    return instance;
  }

  /**
   * Login only receives the event bus.
   */
  private MELoginActivity injectMELoginActivity(MELoginActivity instance) {
    MELoginActivity_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    return instance;
  }

  /**
   * The router here comes from getMERouter(), not from the module's providesRouter factory used by
   * the theater screens and the bottom bar. Changing either source changes which router each
   * screen receives.
   */
  private MEHomeHeaderView injectMEHomeHeaderView(MEHomeHeaderView instance) {
    MEHomeHeaderView_MembersInjector.injectWeatherRepo(
        instance,
        provideWeatherRepositoryProvider.get());
    MEHomeHeaderView_MembersInjector.injectMeWeatherSharedPreferences(
        instance,
        providesMEWeatherSharedPreferencesProvider.get());
    MEHomeHeaderView_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    MEHomeHeaderView_MembersInjector.injectRouter(
        instance,
        getMERouter());
    return instance;
  }

  /**
   * This factory receives the frame view holder registry from its provider under the member name
   * viewHolderFactory.
   */
  private MEDefconFrame.ViewHolderFactory injectViewHolderFactory(
      MEDefconFrame.ViewHolderFactory instance) {
    MEDefconFrame_ViewHolderFactory_MembersInjector.injectViewHolderFactory(
        instance,
        provideFrameViewHolderRegistryProvider.get());
    return instance;
  }

  /**
   * The inline video view holder needs only the auth API, taken from the shared provider.
   */
  private MEBrightCoveFrame.MEInlineBrightcoveViewHolder injectMEInlineBrightcoveViewHolder(
      MEBrightCoveFrame.MEInlineBrightcoveViewHolder instance) {
    MEBrightCoveFrame_MEInlineBrightcoveViewHolder_MembersInjector.injectAuthAPI(
        instance,
        providesAuthAPIProvider.get());
    return instance;
  }

  /**
   * Onboarding also takes its router from getMERouter().
   */
  private MEOnboardingActivity injectMEOnboardingActivity(MEOnboardingActivity instance) {
    MEOnboardingActivity_MembersInjector.injectRouter(
        instance,
        getMERouter());
    return instance;
  }

  /**
   * Local setup needs the schedulers in addition to the repositories and config. News setup below
   * does the same wiring without schedulers.
   */
  private MEMyLocalSetupActivity injectMEMyLocalSetupActivity(MEMyLocalSetupActivity instance) {
    MEMyLocalSetupActivity_MembersInjector.injectAppRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
            screenKitDynamicProviderModule));
    MEMyLocalSetupActivity_MembersInjector.injectAppConfig(
        instance,
        appConfig);
    MEMyLocalSetupActivity_MembersInjector.injectSchedulersProvider(
        instance,
        provideSchedulersProvider.get());
    MEMyLocalSetupActivity_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    MEMyLocalSetupActivity_MembersInjector.injectRequestParamsBuilder(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
            .providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Same as local setup apart from the missing schedulers provider.
   */
  private MEMyNewsSetupActivity injectMEMyNewsSetupActivity(MEMyNewsSetupActivity instance) {
    MEMyNewsSetupActivity_MembersInjector.injectAppRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(
            screenKitDynamicProviderModule));
    MEMyNewsSetupActivity_MembersInjector.injectAppConfig(
        instance,
        appConfig);
    MEMyNewsSetupActivity_MembersInjector.injectTheaterRepository(
        instance,
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
            screenKitDynamicProviderModule));
    MEMyNewsSetupActivity_MembersInjector.injectRequestParamsBuilder(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
            .providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The follow button combines the auth API provider with the repository returned by
   * getC3poRepo().
   */
  private FacetFollowButton injectFacetFollowButton(FacetFollowButton instance) {
    FacetFollowButton_MembersInjector.injectAuthAPI(
        instance,
        providesAuthAPIProvider.get());
    FacetFollowButton_MembersInjector.injectC3poRepo(
        instance,
        getC3poRepo());
    return instance;
  }

  /**
   * Only the version checker is injected, requested from the ScreenKit module on each call.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectVersionChecker(
        instance,
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(
            screenKitDynamicProviderModule));
    return instance;
  }
}
