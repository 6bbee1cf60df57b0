/*
 * Wires a set of javax.inject Provider objects into an ApplicationDynamicProvider instance through
 * Dagger's MembersInjector contract. The constructor, or the static create factory that forwards
 * to it, receives 68 providers and keeps each one in a final field. Later, injectMembers hands
 * those same stored Provider objects, unchanged, to static inject methods on two other injector
 * classes. The first 37 calls go to ScreenKitDynamicProvider_MembersInjector and the remaining 31
 * go to NewsKitDynamicProvider_MembersInjector, always in that order. No code here calls get() on
 * any provider, so this class only passes references along, and those references are its whole
 * state.
 */
package com.news.metroreel.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every field is final and assigned once in the constructor, so one injector can serve any number
 * of ApplicationDynamicProvider instances, and each one receives the identical Provider
 * references. Five Java types appear twice among the fields: GsonBuilder, AppParser, Router,
 * IntentHelper and OfflineManager. For those pairs only the field name decides which inject call
 * gets which provider, so the compiler cannot catch them being swapped.
 */
public final class ApplicationDynamicProvider_MembersInjector implements MembersInjector<ApplicationDynamicProvider> {
  /**
   * Heads the first block of fields, which runs down to defaultTwitterParserProvider. That block
   * feeds only the ScreenKitDynamicProvider_MembersInjector calls in injectMembers; every field
   * after it feeds a NewsKitDynamicProvider_MembersInjector call.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * Has the same AppParser type as nkAppParserProvider. This one goes to
   * injectDefaultAppParserProvider and the other to injectNkAppParserProvider, so exchanging them
   * still compiles but delivers each parser source to the other target.
   */
  private final Provider<AppParser> defaultAppParserProvider;

  /**
   * Paired by type with nkRouterProvider. Only the field name tells the two Router providers
   * apart, and they are routed through different injector classes.
   */
  private final Provider<Router> defaultRouterProvider;

  /**
   * Paired by type with nkIntentHelperProvider. This one is delivered by the ScreenKit injector
   * call and the nk one by the NewsKit call.
   */
  private final Provider<IntentHelper> defaultIntentHelperProvider;

  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  /**
   * Handed to injectDefaultTheaterRepository, whose name lacks the Provider suffix this field
   * carries. Searching the inject methods for the field name will therefore not find its target.
   */
  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * Has the same OfflineManager type as nkOfflineManagerProvider. The two are stored apart and
   * delivered by different injector classes, so they must not be merged or swapped.
   */
  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  private final Provider<FollowManager> defaultFollowManagerProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  private final Provider<UserManager> defaultUserManagerProvider;

  /**
   * Typed SKWebViewClient, although the name says only WebViewClient. The parameter type, not the
   * name, is what the constructor and the inject method check.
   */
  private final Provider<SKWebViewClient> defaultWebViewClientProvider;

  private final Provider<SKWebChromeClient> defaultWebChromeClientProvider;

  private final Provider<TypefaceCache> defaultTypefaceCacheProvider;

  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

  private final Provider<UiModeHelper> defaultUiModeHelperProvider;

  private final Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  private final Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  private final Provider<VersionChecker> defaultVersionCheckerProvider;

  private final Provider<DiskCache> defaultDiskCacheProvider;

  /**
   * Holds a Provider of DomainKeyProvider, so the word Provider in the name refers to the wrapped
   * type and not to an extra layer. Its inject method, injectDefaultDomainKeyProvider, follows the
   * field name.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  /**
   * Like defaultDomainKeyProvider, this holds a Provider whose element type is itself
   * StorageProvider.
   */
  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * The first of the two GsonBuilder providers. It reaches the ScreenKit injector through
   * injectGsonBuilderProvider, while nkGsonBuilderProvider reaches the NewsKit injector. Nothing
   * here requires the two references to differ or to be the same.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Delivered through injectDefaultBarStyleApplier. As with the theater repository and persisted
   * screen manager fields, the inject method name drops the Provider suffix the field has.
   */
  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  /**
   * Delivered through injectDefaultPersistedScreenManager, whose name also omits the Provider
   * suffix. The neighbouring positioner field keeps the suffix in its inject method.
   */
  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;

  /**
   * Last field of the ScreenKit block. It is passed by the final ScreenKit call, just before the
   * NewsKit calls begin.
   */
  private final Provider<TwitterParser> defaultTwitterParserProvider;

  /**
   * Starts the NewsKit block. Its first five fields carry the nk prefix, and each repeats a type
   * already present in the ScreenKit block.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  private final Provider<AppParser> nkAppParserProvider;

  private final Provider<Router> nkRouterProvider;

  private final Provider<IntentHelper> nkIntentHelperProvider;

  private final Provider<OfflineManager> nkOfflineManagerProvider;

  private final Provider<ArticleParser> defaultArticleParserProvider;

  private final Provider<ArticleRepository> defaultArticleRepositoryProvider;

  private final Provider<EditionParser> defaultEditionParserProvider;

  private final Provider<EditionRepository> defaultEditionRepositoryProvider;

  private final Provider<ManifestParser> defaultManifestParserProvider;

  private final Provider<ManifestRepository> defaultManifestRepositoryProvider;

  private final Provider<CollectionParser> defaultCollectionParserProvider;

  private final Provider<CollectionRepository> defaultCollectionRepositoryProvider;

  /**
   * Typed SearchParser, although the name says SearchResultParser. The matching inject method,
   * injectDefaultSearchResultParserProvider, follows the field name rather than the type.
   */
  private final Provider<SearchParser> defaultSearchResultParserProvider;

  private final Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * Typed SavedFileParser, while the field name and its inject method,
   * injectDefaultFileParserProvider, leave out the word Saved.
   */
  private final Provider<SavedFileParser> defaultFileParserProvider;

  private final Provider<BookmarkManager> defaultBookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  private final Provider<AppRating> defaultAppRatingProvider;

  private final Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * Typed ReelLocationManager, while the field name and injectDefaultLocationManagerProvider use
   * only LocationManager.
   */
  private final Provider<ReelLocationManager> defaultLocationManagerProvider;

  /**
   * Typed NKPermissionsManager, while the field name drops the NK prefix.
   */
  private final Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private final Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * The ticker and weather providers differ only in DataService's type argument, TickerInfo versus
   * WeatherInfo. Unlike the same-typed pairs above, the compiler rejects passing one where the
   * other is expected. Generic arguments are erased at run time, though, so nothing after
   * compilation tells them apart.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * Typed FileRepository. The word Media appears only in the field name and in
   * injectDefaultMediaFileRepositoryProvider.
   */
  private final Provider<FileRepository> defaultMediaFileRepositoryProvider;

  private final Provider<FileManager> defaultFileManagerProvider;

  /**
   * Holds a Provider whose element type is WorkConstraintsProvider, so both the wrapper and the
   * wrapped type carry the word Provider.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  /**
   * Like the constraints field, its element type WorkBackOffProvider is itself named as a
   * provider.
   */
  private final Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  private final Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  /**
   * The last field. It is also the last constructor parameter, the last argument in create and the
   * last call in injectMembers, so a new dependency has to go in the matching position in all four
   * places.
   */
  private final Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Takes all providers by position. Several neighbouring parameters share a type, so two swapped
   * arguments of the same type compile silently and must be caught by matching this exact order.
   * No argument is checked for null; a null provider is stored as is and later passed on by
   * injectMembers.
   */
  public ApplicationDynamicProvider_MembersInjector(Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider,
      Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider,
      Provider<TwitterParser> defaultTwitterParserProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider,
      Provider<OfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<ReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // Each assignment copies a reference only. The injector never wraps, caches or resolves the
    // provider, so the injected instance gets exactly the object the caller supplied.
    this.configProvider = configProvider;
    this.defaultAppParserProvider = defaultAppParserProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.defaultIntentHelperProvider = defaultIntentHelperProvider;
    this.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
    this.defaultTheaterParserProvider = defaultTheaterParserProvider;
    this.defaultTheaterRepositoryProvider = defaultTheaterRepositoryProvider;
    this.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
    this.defaultImageLoaderProvider = defaultImageLoaderProvider;
    this.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
    this.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
    this.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
    this.defaultFollowManagerProvider = defaultFollowManagerProvider;
    this.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
    this.defaultUserManagerProvider = defaultUserManagerProvider;
    this.defaultWebViewClientProvider = defaultWebViewClientProvider;
    this.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
    this.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
    this.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
    this.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
    this.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
    this.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
    this.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
    this.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
    this.defaultDiskCacheProvider = defaultDiskCacheProvider;
    this.defaultDomainKeyProvider = defaultDomainKeyProvider;
    this.defaultStorageProvider = defaultStorageProvider;
    this.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
    this.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
    this.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
    this.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
    // The ScreenKit GsonBuilder provider is stored separately from nkGsonBuilderProvider, assigned
    // a few lines below, so each one keeps its own route through injectMembers.
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplierProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManagerProvider;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    this.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
    this.defaultTwitterParserProvider = defaultTwitterParserProvider;
    // The five nk-prefixed assignments start here. Each pairs with a same-typed default field
    // assigned above, and keeping them in separate fields is what lets injectMembers send them to
    // different injector classes.
    this.nkGsonBuilderProvider = nkGsonBuilderProvider;
    this.nkAppParserProvider = nkAppParserProvider;
    this.nkRouterProvider = nkRouterProvider;
    this.nkIntentHelperProvider = nkIntentHelperProvider;
    this.nkOfflineManagerProvider = nkOfflineManagerProvider;
    this.defaultArticleParserProvider = defaultArticleParserProvider;
    this.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
    this.defaultEditionParserProvider = defaultEditionParserProvider;
    this.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
    this.defaultManifestParserProvider = defaultManifestParserProvider;
    this.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
    this.defaultCollectionParserProvider = defaultCollectionParserProvider;
    this.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
    this.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
    this.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
    this.defaultFileParserProvider = defaultFileParserProvider;
    this.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
    this.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
    this.defaultAppRatingProvider = defaultAppRatingProvider;
    this.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
    this.defaultLocationManagerProvider = defaultLocationManagerProvider;
    this.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
    this.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
    // Ticker and weather providers are assigned to fields whose declared generic types must match
    // the parameters exactly; the compiler enforces this at each of these two lines.
    this.defaultTickerServiceProvider = defaultTickerServiceProvider;
    this.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
    this.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
    this.defaultFileManagerProvider = defaultFileManagerProvider;
    this.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
    this.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
    this.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
    // Final assignment. After this line every field is fixed for the injector's lifetime, because
    // all of them are final.
    this.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }

  /**
   * Static factory that passes every argument, unchanged and in order, to the constructor. It
   * returns the result typed as the MembersInjector interface, so callers depend on the interface
   * rather than this class. Each call builds a new injector, and nothing is cached or shared
   * between calls.
   */
  public static MembersInjector<ApplicationDynamicProvider> create(
      Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider,
      Provider<TwitterParser> defaultTwitterParserProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider,
      Provider<OfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<ReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // This argument list must mirror the constructor signature position for position. An entry
    // inserted in the wrong place among same-typed neighbours still compiles but shifts providers
    // into the wrong fields, and the fault only shows once the injected object resolves them.
    return new ApplicationDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider, nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider, defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider, defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider, defaultSearchResultParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider, defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider, defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider, defaultPushIntentHandlerProvider, defaultTickerServiceProvider, defaultWeatherServiceProvider, defaultMediaFileRepositoryProvider, defaultFileManagerProvider, defaultWorkConstraintsProvider, defaultWorkBackOffProvider, defaultDownloadsSchedulerProvider, defaultDownloadsHelperProvider);
  }

  /**
   * Implements MembersInjector.injectMembers. It fills the instance's injectable members by
   * delegating each one to a static inject method on another class instead of assigning anything
   * itself. It returns nothing and does not check the instance for null before the first call.
   */
  @Override
  public void injectMembers(ApplicationDynamicProvider instance) {
    // From here through injectDefaultTwitterParserProvider, every call goes to
    // ScreenKitDynamicProvider_MembersInjector. Each one passes the stored Provider object itself,
    // not a value from get(), so resolving a dependency is left to whoever later uses the
    // provider.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // The inject method is named injectDefaultTheaterRepository, without the Provider suffix, yet
    // it still receives the Provider object from defaultTheaterRepositoryProvider, not a
    // repository instance.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    // The runtime frame state manager provider is passed through like the rest; no call here
    // depends on a value produced by an earlier call, so the calls are linked only by their fixed
    // order.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultStorageProvider(instance, defaultStorageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    // The ScreenKit GsonBuilder provider goes in here. Its nk counterpart is handed to the NewsKit
    // injector further down, so the instance ends up holding both references.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    // Another inject method without the Provider suffix. It still receives the Provider object
    // held by defaultBarStyleApplierProvider.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    // Like the bar style call, the method name omits Provider, while the argument is the stored
    // Provider of PersistedScreenManager.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    // Last ScreenKit call. All ScreenKit inject methods run before any NewsKit one, so any side
    // effect of those methods on the instance happens in that order.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
    // Opens the NewsKit group with the five nk-prefixed providers. Each of these shares a type
    // with a provider already handed over through the ScreenKit injector above.
    NewsKitDynamicProvider_MembersInjector.injectNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkAppParserProvider(instance, nkAppParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkRouterProvider(instance, nkRouterProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkIntentHelperProvider(instance, nkIntentHelperProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    // After the five nk calls, the remaining NewsKit calls use default-prefixed names that match
    // their field names one to one.
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleParserProvider(instance, defaultArticleParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionParserProvider(instance, defaultEditionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestParserProvider(instance, defaultManifestParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionParserProvider(instance, defaultCollectionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider);
    // The method name says SearchResultParser, while the provider it carries is typed
    // SearchParser. The compiler checks the type, so renaming either side does not change what is
    // delivered.
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchResultParserProvider(instance, defaultSearchResultParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchRepositoryProvider(instance, defaultSearchRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileParserProvider(instance, defaultFileParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultBookmarkManagerProvider(instance, defaultBookmarkManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultAppRatingProvider(instance, defaultAppRatingProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultInterstitialTriggerProvider(instance, defaultInterstitialTriggerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultLocationManagerProvider(instance, defaultLocationManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPermissionsManagerProvider(instance, defaultPermissionsManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandlerProvider);
    // The ticker and weather calls take differently parameterised DataService providers, so the
    // compiler rejects crossing these two arguments.
    NewsKitDynamicProvider_MembersInjector.injectDefaultTickerServiceProvider(instance, defaultTickerServiceProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider);
    // File manager, work constraints, back-off, scheduler and helper providers follow in the same
    // order as their fields, keeping the declaration, constructor and injection orders aligned.
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileManagerProvider(instance, defaultFileManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider);
    // Final call. Once it returns, every one of the stored providers has been handed to the
    // instance, and the injector is ready to be used on another instance with the same references.
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider);
  }
}
