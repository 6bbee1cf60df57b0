package com.news.metroreel.di.app;

import com.google.gson.Gson;
import com.news.metroreel.MEApp;
import com.news.metroreel.comments.frames.MECommentFrame;
import com.news.metroreel.comments.frames.MEEmptyCommentsFrame;
import com.news.metroreel.comments.frames.MENewCommentFrame;
import com.news.metroreel.di.comments.MECommentsSubcomponent;
import com.news.metroreel.di.theater.TheaterSubcomponent;
import com.news.metroreel.frame.DropdownWithInnerScrollFrame;
import com.news.metroreel.frame.MEBrightCoveFrame;
import com.news.metroreel.frame.MECollectionPaginator;
import com.news.metroreel.frame.MEDefconFrame;
import com.news.metroreel.frame.MESportEventFrame;
import com.news.metroreel.frame.MESportLiveScoreFrame;
import com.news.metroreel.frame.MEWeatherFrame;
import com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction;
import com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction;
import com.news.metroreel.frame.model.menu.frame.FrameMenuPresenter;
import com.news.metroreel.ui.MEBaseCollectionActivity;
import com.news.metroreel.ui.MEDefaultArticleActivity;
import com.news.metroreel.ui.MESplashActivity;
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity;
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity;
import com.news.metroreel.ui.onboarding.MEOnboardingActivity;
import com.news.metroreel.ui.savedarticles.BottomBarHelper;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkScreenView;
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame;
import com.news.metroreel.ui.savedarticles.MESavedArticlesActivity;
import com.news.metroreel.ui.settings.CustomFontSettingFragment;
import com.news.metroreel.ui.settings.MELoginActivity;
import com.news.metroreel.ui.settings.MESettingsActivity;
import com.news.metroreel.ui.settings.SettingsFragment;
import com.news.metroreel.ui.settings.WebViewFragment;
import com.news.metroreel.ui.sport.MESportsStatisticsActivity;
import com.news.metroreel.ui.weather.MESetLocationActivity;
import com.news.metroreel.ui.weather.MEWeatherActivity;
import com.news.metroreel.ui.widget.FacetFollowButton;
import com.news.metroreel.ui.widget.MEHomeHeaderView;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.preferences.Preference;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.TextStyleHelper;
import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent;
import com.sylavel.newscomau.app.di.components.NAComponent;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.OoyalaFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;

import javax.inject.Provider;

/**
 * Dagger component for the whole app. Each inject(...) override only hands its target to a private
 * inject helper that sets that type's members; the component itself holds the shared providers and
 * module instances that those helpers read from.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  /**
   * Configuration object passed straight into the container and frame adapter injections.
   */
  private final SKAppConfig appConfig;

  /**
   * Module whose factory methods are called directly for the typeface cache, follow manager,
   * recycler view strategy and style helpers.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * Registry shared by reference with every DataTransforms this component injects.
   */
  private final FrameRegistry frameRegistry;

  private Provider<Gson> provideGsonProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<IntentHelper> provideIntentHelperProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  /**
   * Supplies the stored text scale preference that injectTextScale puts into TextScale.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<AppParser> providesAppParserProvider;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider2;

  private Provider<MEBookmarkManager> providesBookmarkManagerProvider;

  private Provider<TextStyleHelper> providesTextStyleHelperProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider2;

  private Provider<ImageLoader> providesImageLoaderProvider;

  @Override
  public void inject(ContainerInjected containerInjected) {
    injectContainerInjected(containerInjected);
  }

  @Override
  public void inject(DataTransforms dataTransforms) {
    injectDataTransforms(dataTransforms);
  }

  @Override
  public void inject(FrameAdapter.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(FrameInjected frameInjected) {
    injectFrameInjected(frameInjected);
  }

  @Override
  public void inject(FrameViewHolderInjected target) {
    injectFrameViewHolderInjected(target);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(BaseTheaterFragment.Injected injected) {
    injectInjected2(injected);
  }

  @Override
  public TypefaceCache typefaceCache() {
    // Asks the module for the typeface cache on each call and keeps no copy in the component, so
    // the module's own scoping decides whether callers share one cache.
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  @Override
  public EventBus eventBus() {
    // Returns whatever eventBusProvider yields. The member injectors in this class also read the
    // bus through this same provider.
    return eventBusProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public FollowManager followManager() {
    // Like typefaceCache(), this gets the follow manager from the module on every call instead of
    // from a stored Provider.
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  @Override
  public void inject(NewsKitApplication newsKitApplication) {
    injectNewsKitApplication(newsKitApplication);
  }

  @Override
  public void inject(BrightcoveFrameActivity brightcoveFrameActivity) {
    injectBrightcoveFrameActivity(brightcoveFrameActivity);
  }

  @Override
  public void inject(FullscreenImageGalleryActivity.Injected injected) {
    injectInjected3(injected);
  }

  @Override
  public void inject(FullscreenGalleryActivity fullscreenGalleryActivity) {
    injectFullscreenGalleryActivity(fullscreenGalleryActivity);
  }

  @Override
  public void inject(ArticleShareContent.Injected injected) {
    injectInjected4(injected);
  }

  @Override
  public void inject(TabImageBackgroundAnimator tabImageBackgroundAnimator) {
    injectTabImageBackgroundAnimator(tabImageBackgroundAnimator);
  }

  @Override
  public void inject(BaseArticleFrame.ArticleFrameInjected target) {
    injectArticleFrameInjected(target);
  }

  @Override
  public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected target) {
    injectBookmarkArticleFrameInjected(target);
  }

  @Override
  public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory latestNewsRemoteViewFactory) {
    injectLatestNewsRemoteViewFactory(latestNewsRemoteViewFactory);
  }

  @Override
  public void inject(LatestNewsRemoteViewService latestNewsRemoteViewService) {
    injectLatestNewsRemoteViewService(latestNewsRemoteViewService);
  }

  @Override
  public void inject(BannerFrame bannerFrame) {
    injectBannerFrame(bannerFrame);
  }

  @Override
  public void inject(BrightcoveFrame.BrightcoveFrameInjected target) {
    injectBrightcoveFrameInjected(target);
  }

  @Override
  public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected target) {
    injectEmptyBookmarkFrameInjected(target);
  }

  @Override
  public void inject(FacebookFrame.ViewHolder viewHolder) {
    injectViewHolder(viewHolder);
  }

  @Override
  public void inject(VimeoFrame.ViewHolder viewHolder) {
    injectViewHolder2(viewHolder);
  }

  @Override
  public void inject(OoyalaFrame.ViewHolder viewHolder) {
    injectViewHolder3(viewHolder);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
    injectDeepLinkActivity(deepLinkActivity);
  }

  @Override
  public void inject(TickerListFrame tickerListFrame) {
    injectTickerListFrame(tickerListFrame);
  }

  @Override
  public void inject(WeatherFrame weatherFrame) {
    injectWeatherFrame(weatherFrame);
  }

  @Override
  public void inject(ScreenFrame.ViewHolder viewHolder) {
    injectViewHolder4(viewHolder);
  }

  @Override
  public void inject(ExpandableFrame.ViewHolder viewHolder) {
    injectViewHolder5(viewHolder);
  }

  @Override
  public void inject(LocationFrame.LocationFrameInjected target) {
    injectLocationFrameInjected(target);
  }

  @Override
  public void inject(FollowFrame.FollowFrameInjected target) {
    injectFollowFrameInjected(target);
  }

  @Override
  public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected target) {
    injectScrollingGalleryFrameInjected(target);
  }

  @Override
  public void inject(WorkerFactoryImpl workerFactoryImpl) {
    injectWorkerFactoryImpl(workerFactoryImpl);
  }

  @Override
  public void inject(RadioListFrame.RadioListInjected target) {
    injectRadioListInjected(target);
  }

  @Override
  public void inject(ArticleScreenView articleScreenView) {
    injectArticleScreenView(articleScreenView);
  }

  @Override
  public void inject(CollectionScreenView collectionScreenView) {
    injectCollectionScreenView(collectionScreenView);
  }

  @Override
  public void inject(BookmarkScreenView bookmarkScreenView) {
    injectBookmarkScreenView(bookmarkScreenView);
  }

  @Override
  public void inject(BaseContainerScreenFragment.Injected injected) {
    injectInjected5(injected);
  }

  @Override
  public void inject(WebViewFrame.Injected injected) {
    injectInjected6(injected);
  }

  @Override
  public void inject(TwitterFrame.Injected injected) {
    injectInjected7(injected);
  }

  @Override
  public void inject(MEApp app) {
    injectMEApp(app);
  }

  @Override
  public void inject(DropdownWithInnerScrollFrame.ViewHolder viewHolder) {
    injectViewHolder6(viewHolder);
  }

  @Override
  public void inject(MESportEventFrame.MESportEventFrameViewHolder mesportEventFrameViewHolder) {
    injectMESportEventFrameViewHolder(mesportEventFrameViewHolder);
  }

  @Override
  public void inject(MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder mesportLiveScoreFrameViewHolder) {
    injectMESportLiveScoreFrameViewHolder(mesportLiveScoreFrameViewHolder);
  }

  @Override
  public void inject(MEWeatherFrame.MEWeatherFrameInjection meWeatherFrameInjection) {
    injectMEWeatherFrameInjection(meWeatherFrameInjection);
  }

  @Override
  public void inject(MESetLocationActivity.MESetLocationInjection meSetLocationInjection) {
    injectMESetLocationInjection(meSetLocationInjection);
  }

  @Override
  public void inject(MEWeatherActivity.MEWeatherActivityInjection meWeatherActivityInjection) {
    injectMEWeatherActivityInjection(meWeatherActivityInjection);
  }

  @Override
  public void inject(MESettingsActivity settingsActivity) {
    injectMESettingsActivity(settingsActivity);
  }

  @Override
  public void inject(MECollectionPaginator meCollectionPaginator) {
    injectMECollectionPaginator(meCollectionPaginator);
  }

  @Override
  public void inject(MEBaseCollectionActivity.MECollectionView meCollectionView) {
    injectMECollectionView(meCollectionView);
  }

  @Override
  public void inject(MEEmptyCommentsFrame.MEEmptyContentFrameInjected meEmptyContentFrameInjected) {
    injectMEEmptyContentFrameInjected(meEmptyContentFrameInjected);
  }

  @Override
  public void inject(MECommentFrame.MEInjected meInjected) {
    injectMEInjected(meInjected);
  }

  @Override
  public void inject(MENewCommentFrame.MEInjected atCommentFrameInjected) {
    injectMEInjected2(atCommentFrameInjected);
  }

  @Override
  public void inject(MESavedArticlesActivity.MESavedArticlesInjection meSavedArticlesInjection) {
    injectMESavedArticlesInjection(meSavedArticlesInjection);
  }

  @Override
  public void inject(MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected meBookmarkedArticleFrameInjected) {
    injectMEBookmarkedArticleFrameInjected(meBookmarkedArticleFrameInjected);
  }

  @Override
  public void inject(MESplashActivity meSplashActivity) {
    injectMESplashActivity(meSplashActivity);
  }

  @Override
  public void inject(MEBookmarkScreenView meBookmarkScreenView) {
    injectMEBookmarkScreenView(meBookmarkScreenView);
  }

  @Override
  public void inject(MEBaseCollectionActivity meBaseCollectionActivity) {
    injectMEBaseCollectionActivity(meBaseCollectionActivity);
  }

  @Override
  public void inject(MEDefaultArticleActivity meDefaultArticleActivity) {
    injectMEDefaultArticleActivity(meDefaultArticleActivity);
  }

  @Override
  public void inject(MESportsStatisticsActivity meSportsStatisticsActivity) {
    injectMESportsStatisticsActivity(meSportsStatisticsActivity);
  }

  @Override
  public void inject(CustomFontSettingFragment customFontSettingFragment) {
    injectCustomFontSettingFragment(customFontSettingFragment);
  }

  @Override
  public void inject(MEBookmarkFrameMenuAction meBookmarkFrameMenuAction) {
    injectMEBookmarkFrameMenuAction(meBookmarkFrameMenuAction);
  }

  @Override
  public void inject(MEDeleteFrameMenuAction meDeleteFrameMenuAction) {
    injectMEDeleteFrameMenuAction(meDeleteFrameMenuAction);
  }

  @Override
  public void inject(FrameMenuPresenter frameMenuPresenter) {
    injectFrameMenuPresenter(frameMenuPresenter);
  }

  @Override
  public void inject(BottomBarHelper bottomBar) {
    injectBottomBarHelper(bottomBar);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(MELoginActivity meLoginActivity) {
    injectMELoginActivity(meLoginActivity);
  }

  @Override
  public void inject(MEHomeHeaderView meHomeHeaderView) {
    injectMEHomeHeaderView(meHomeHeaderView);
  }

  @Override
  public void inject(MEDefconFrame.ViewHolderFactory viewHolderFactory) {
    injectViewHolderFactory(viewHolderFactory);
  }

  @Override
  public void inject(MEBrightCoveFrame.MEInlineBrightcoveViewHolder meBrightCoveViewHolder) {
    injectMEInlineBrightcoveViewHolder(meBrightCoveViewHolder);
  }

  @Override
  public void inject(MEOnboardingActivity meOnboardingActivity) {
    injectMEOnboardingActivity(meOnboardingActivity);
  }

  @Override
  public void inject(MEMyLocalSetupActivity meMyLocalSetupActivity) {
    injectMEMyLocalSetupActivity(meMyLocalSetupActivity);
  }

  @Override
  public void inject(MEMyNewsSetupActivity meMyNewsSetupActivity) {
    injectMEMyNewsSetupActivity(meMyNewsSetupActivity);
  }

  @Override
  public void inject(FacetFollowButton facetFollowButton) {
    injectFacetFollowButton(facetFollowButton);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  @Override
  public NAComponent.Builder naComponentBuilder() {
    // Hands out a new NAComponent builder on each call, so builders are never reused between
    // callers.
    return new NAComponentBuilder();
  }

  @Override
  protected ApplicationDynamicProvider dynamicProvider() {
    // Builds a new ApplicationDynamicProvider on every call. The Provider objects themselves are
    // passed, not their values, so each dependency is resolved only when the dynamic provider asks
    // for it. The argument order has to match the parameter order of
    // ApplicationDynamicProvider_Factory.newInstance; several arguments are Provider types, so
    // reordering them could still compile when the types happen to line up.
    return injectApplicationDynamicProvider(ApplicationDynamicProvider_Factory.newInstance(providesAppParserProvider, providesRequestParamsBuilderProvider2, providesBookmarkManagerProvider, providesTextStyleHelperProvider, providesTheaterRepositoryProvider2, provideRouterProvider, provideIntentHelperProvider, providesImageLoaderProvider));
  }

  @Override
  public TheaterSubcomponent.Builder theaterSubcomponentBuilder() {
    // A new TheaterSubcomponent builder is created on every request.
    return new TheaterSubcomponentBuilder();
  }

  @Override
  public MECommentsSubcomponent.Builder commentsSubcomponentBuilder() {
    // A new comments subcomponent builder is created on every request.
    return new MECommentsSubcomponentBuilder();
  }

  @Override
  public MEAudioSubComponent.Builder audioSubcomponentBuilder() {
    // A new audio subcomponent builder is created on every request.
    return new MEAudioSubComponentBuilder();
  }

  private ContainerInjected injectContainerInjected(ContainerInjected instance) {
    // Fills a ContainerInjected with the app config, recycler view strategy, event bus, schedulers
    // and colour style helper. Each value is set once here; the instance is returned so the caller
    // can chain from it.
    ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
    // The recycler view strategy and colour style helper come from calling the module's factory
    // methods directly rather than through a stored Provider. Each injection therefore gets
    // whatever the module returns at that moment, and any caching is up to the module.
    ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    // The event bus and schedulers are taken from their providers when injection happens. A
    // container injected later gets whatever those providers hand out at that later point.
    ContainerInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ContainerInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private DataTransforms injectDataTransforms(DataTransforms instance) {
    // Gives DataTransforms the same FrameRegistry instance that the component holds, so every
    // injected DataTransforms shares one registry.
    DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
    return instance;
  }

  /**
   * Sets up a TextScale with the stored scale preference and the module's text style helper. The
   * preference is read through provideTextScaleProvider at injection time, so whether every call
   * shares one instance depends on how that provider is scoped.
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
    // Fills a FrameAdapter.Injected with the app config, a freshly injected TextScale, the frame
    // view holder registry and the colour style helper.
    FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    // getTextScale() runs its own member injection on the TextScale it returns, so the adapter
    // gets a TextScale that already holds the scale preference and text style helper.
    FrameAdapter_Injected_MembersInjector.injectTextScale(instance, getTextScale());
    // The registry goes in through the member called viewHolderFactory, so adapters build view
    // holders from the registry that provideFrameViewHolderRegistryProvider supplies.
    FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }
}
