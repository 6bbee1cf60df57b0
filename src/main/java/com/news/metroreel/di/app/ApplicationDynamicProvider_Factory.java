/*
 * Supplies ApplicationDynamicProvider objects to a Dagger graph as a Factory, which is itself a
 * javax.inject Provider. The constructor, or the static create method that wraps it, stores 76
 * providers. Each call to get() passes the first eight to newInstance, which runs the
 * ApplicationDynamicProvider constructor. It then hands the other 68 to static methods of
 * ScreenKitDynamicProvider_MembersInjector (37 calls) and NewsKitDynamicProvider_MembersInjector
 * (31 calls), in that order. No provider is asked for a value here: what moves on is the Provider
 * wrappers themselves, and the factory keeps no reference to what it builds, so every get()
 * returns a fresh instance.
 */
package com.news.metroreel.di.app;

import com.google.gson.GsonBuilder;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final and are set once in the constructor, after which they are only read, so one
 * factory serves any number of get() calls with no setup between them. Because the class
 * implements Factory<ApplicationDynamicProvider>, the graph can hand it to anything that expects a
 * Provider of that type.
 */
public final class ApplicationDynamicProvider_Factory implements Factory<ApplicationDynamicProvider> {
  /**
   * The eight fields whose names start with "me" are the only ones that reach the
   * ApplicationDynamicProvider constructor. Seven of them share a type with later fields, so only
   * the field that get() reads decides which binding the constructor sees.
   */
  private final Provider<AppParser> meAppParserProvider;

  /**
   * Same type as defaultRequestParamsBuilderProvider. This one goes to the constructor and the
   * other to the ScreenKit injector, so swapping their positions in create or the constructor
   * would still compile.
   */
  private final Provider<RequestParamsBuilder> meRequestParamsBuilderProvider;

  /**
   * MEBookmarkManager comes from this app's own package, unlike the BookmarkManager held further
   * down. It reaches the constructor rather than either member injector.
   */
  private final Provider<MEBookmarkManager> meBookmarkManagerProvider;

  /**
   * Paired by type with defaultTextStyleHelperProvider. The "me" one is a constructor argument,
   * and the "default" one is set afterwards by injectDefaultTextStyleHelperProvider.
   */
  private final Provider<TextStyleHelper> meTextStyleHelperProvider;

  /**
   * Paired by type with defaultTheaterRepositoryProvider, which the ScreenKit injector receives
   * through injectDefaultTheaterRepository.
   */
  private final Provider<TheaterRepository> meTheaterRepositoryProvider;

  /**
   * Router has three providers in this class: this one for the constructor, defaultRouterProvider
   * for the ScreenKit injector and nkRouterProvider for the NewsKit injector.
   */
  private final Provider<Router> meRouterProvider;

  /**
   * IntentHelper also has three providers, split among the constructor, ScreenKit and NewsKit in
   * the same way as Router.
   */
  private final Provider<IntentHelper> meIntentHelperProvider;

  /**
   * The last constructor-bound provider. It shares the ImageLoader type with
   * defaultImageLoaderProvider, which is injected later as a member.
   */
  private final Provider<ImageLoader> meImageLoaderProvider;

  /**
   * First of the 37 providers that get() passes to ScreenKitDynamicProvider_MembersInjector. Apart
   * from gsonBuilderProvider, it is the only ScreenKit field without a "default" prefix.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * The fields from here to defaultTwitterParserProvider follow the order of the ScreenKit calls
   * in get(). This AppParser provider is the second of three, the others being meAppParserProvider
   * for the constructor and nkAppParserProvider for NewsKit.
   */
  private final Provider<AppParser> defaultAppParserProvider;

  private final Provider<Router> defaultRouterProvider;

  private final Provider<IntentHelper> defaultIntentHelperProvider;

  /**
   * The only AppRepository provider the factory holds. It is injected right after the Router and
   * IntentHelper defaults.
   */
  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * OfflineManager has two providers and neither goes to the constructor. This one is set by the
   * ScreenKit injector, and nkOfflineManagerProvider by the NewsKit injector.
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
   * SKWebViewClient and SKWebChromeClient are held as separate providers and injected one after
   * the other through their own injector methods.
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

  /**
   * DiskCache, DomainKeyProvider and StorageProvider sit side by side and are injected
   * consecutively. The names defaultDomainKeyProvider and defaultStorageProvider end in a type
   * name, but both fields are still Provider wrappers, not the objects.
   */
  private final Provider<DiskCache> defaultDiskCacheProvider;

  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  /**
   * BitmapFileManager and BitmapSaver each have their own provider, injected back to back just
   * before the GsonBuilder.
   */
  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * Both this field and nkGsonBuilderProvider are Provider<GsonBuilder>. The first goes to the
   * ScreenKit injector and the second to the NewsKit one, so exchanging them in a call would still
   * compile.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  /**
   * The injector method for this field is injectDefaultPersistedScreenManager, and for the
   * BarStyleApplier field above it is injectDefaultBarStyleApplier. Both omit "Provider", yet both
   * take the Provider wrapper.
   */
  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * The two Twitter providers are the last ScreenKit injections. Everything declared after them
   * belongs to the NewsKit injector.
   */
  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;

  private final Provider<TwitterParser> defaultTwitterParserProvider;

  /**
   * First of the 31 providers for NewsKitDynamicProvider_MembersInjector. It and the next four
   * carry an "nk" prefix and repeat types already held above (GsonBuilder, AppParser, Router,
   * IntentHelper, OfflineManager). Each injector therefore receives whichever provider the graph
   * placed in that parameter position.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  private final Provider<AppParser> nkAppParserProvider;

  private final Provider<Router> nkRouterProvider;

  private final Provider<IntentHelper> nkIntentHelperProvider;

  private final Provider<OfflineManager> nkOfflineManagerProvider;

  /**
   * Article, edition, manifest, collection and search each appear as a parser provider followed by
   * a repository provider. get() injects them in the same pairwise order.
   */
  private final Provider<ArticleParser> defaultArticleParserProvider;

  private final Provider<ArticleRepository> defaultArticleRepositoryProvider;

  private final Provider<EditionParser> defaultEditionParserProvider;

  private final Provider<EditionRepository> defaultEditionRepositoryProvider;

  private final Provider<ManifestParser> defaultManifestParserProvider;

  private final Provider<ManifestRepository> defaultManifestRepositoryProvider;

  private final Provider<CollectionParser> defaultCollectionParserProvider;

  private final Provider<CollectionRepository> defaultCollectionRepositoryProvider;

  /**
   * The field type is SearchParser, but the name and the injector method
   * injectDefaultSearchResultParserProvider both say SearchResult. The method name follows the
   * field name, not the type.
   */
  private final Provider<SearchParser> defaultSearchResultParserProvider;

  private final Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * Typed SavedFileParser and not followed by a repository. The only FileRepository provider
   * appears later as defaultMediaFileRepositoryProvider.
   */
  private final Provider<SavedFileParser> defaultFileParserProvider;

  /**
   * This BookmarkManager comes from the newskit package and goes to the NewsKit injector. It is
   * separate from meBookmarkManagerProvider, which has a different type and goes to the
   * constructor.
   */
  private final Provider<BookmarkManager> defaultBookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  private final Provider<AppRating> defaultAppRatingProvider;

  private final Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * The field name says LocationManager while the type is ReelLocationManager. The next field
   * likewise holds NKPermissionsManager under a shorter name.
   */
  private final Provider<ReelLocationManager> defaultLocationManagerProvider;

  private final Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private final Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * This field and the next share the raw type DataService and differ only in the generic
   * argument, TickerInfo versus WeatherInfo. Generics are erased at run time, so only the compiler
   * checks that each reaches its matching injector method.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * The media FileRepository and the FileManager provider below are injected one after the other,
   * after the ticker and weather services.
   */
  private final Provider<FileRepository> defaultMediaFileRepositoryProvider;

  private final Provider<FileManager> defaultFileManagerProvider;

  /**
   * The last four fields, for WorkConstraintsProvider, WorkBackOffProvider, DownloadsScheduler and
   * DownloadsHelper, are the final NewsKit injections, in this order.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  private final Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  private final Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  private final Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Takes all 76 providers in field order and only assigns them. Nothing is called, null-checked
   * or wrapped, so a null argument is stored as is and handed on by get(). Building the factory
   * never asks any provider for a value.
   */
  public ApplicationDynamicProvider_Factory(
      Provider<AppParser> meAppParserProvider,
      Provider<RequestParamsBuilder> meRequestParamsBuilderProvider,
      Provider<MEBookmarkManager> meBookmarkManagerProvider,
      Provider<TextStyleHelper> meTextStyleHelperProvider,
      Provider<TheaterRepository> meTheaterRepositoryProvider,
      Provider<Router> meRouterProvider,
      Provider<IntentHelper> meIntentHelperProvider,
      Provider<ImageLoader> meImageLoaderProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider,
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
      Provider<GsonBuilder> nkGsonBuilderProvider,
      Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider,
      Provider<IntentHelper> nkIntentHelperProvider,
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
    // Each parameter maps to the field of the same name. Many parameters share a type, so these
    // names are all that keep, for example, meRouterProvider out of defaultRouterProvider.
    this.meAppParserProvider = meAppParserProvider;
    this.meRequestParamsBuilderProvider = meRequestParamsBuilderProvider;
    this.meBookmarkManagerProvider = meBookmarkManagerProvider;
    this.meTextStyleHelperProvider = meTextStyleHelperProvider;
    this.meTheaterRepositoryProvider = meTheaterRepositoryProvider;
    this.meRouterProvider = meRouterProvider;
    this.meIntentHelperProvider = meIntentHelperProvider;
    this.meImageLoaderProvider = meImageLoaderProvider;
    // The configProvider stored here is the first thing get() injects once the instance exists.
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
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplierProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManagerProvider;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    this.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
    this.defaultTwitterParserProvider = defaultTwitterParserProvider;
    // The five "nk" providers are stored here, between the ScreenKit defaults and the NewsKit
    // defaults, mirroring the parameter list.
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
    this.defaultTickerServiceProvider = defaultTickerServiceProvider;
    this.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
    this.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
    this.defaultFileManagerProvider = defaultFileManagerProvider;
    this.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
    this.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
    this.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
    // After this last assignment every field is set. Being final, none can be reassigned, so every
    // later get() call sees the same 76 providers.
    this.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }

  /**
   * Runs the full sequence on every call: construct, inject ScreenKit members, inject NewsKit
   * members, return. Nothing is cached, so two calls give two distinct objects.
   */
  @Override
  public ApplicationDynamicProvider get() {
    // The constructor receives only the eight "me" providers, so the object exists before any of
    // the other 68 members are set. Code inside the ApplicationDynamicProvider constructor can
    // rely only on those eight, not on anything injected below.
    ApplicationDynamicProvider instance =
        newInstance(
            meAppParserProvider,
            meRequestParamsBuilderProvider,
            meBookmarkManagerProvider,
            meTextStyleHelperProvider,
            meTheaterRepositoryProvider,
            meRouterProvider,
            meIntentHelperProvider,
            meImageLoaderProvider);
    // Each call passes the instance and a Provider object, never a value taken from it.
    // ApplicationDynamicProvider must be assignable to the instance parameter these static methods
    // declare, or this would not compile.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // A few injector names drop the Provider suffix, such as injectDefaultTheaterRepository here
    // and injectDefaultBarStyleApplier and injectDefaultPersistedScreenManager below. The
    // arguments passed are still Provider wrappers.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    // Grouped with the other screen and UI helpers, this and the following calls keep the same
    // instance-then-provider argument order as every injection here.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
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
    // The ScreenKit side receives gsonBuilderProvider, and the NewsKit side receives
    // nkGsonBuilderProvider a few lines further down.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    // Last ScreenKit injection. All 37 ScreenKit calls finish before the first NewsKit call
    // starts.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
    // Same instance, same pattern, second injector type, so the instance must also fit the
    // parameter type of the NewsKitDynamicProvider_MembersInjector methods. The five "nk"
    // providers go in first.
    NewsKitDynamicProvider_MembersInjector.injectNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkAppParserProvider(instance, nkAppParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkRouterProvider(instance, nkRouterProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkIntentHelperProvider(instance, nkIntentHelperProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    // From here each method name is "inject" plus the field name with its first letter raised,
    // which makes a wrong pairing visible by reading across the line.
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleParserProvider(instance, defaultArticleParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionParserProvider(instance, defaultEditionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestParserProvider(instance, defaultManifestParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionParserProvider(instance, defaultCollectionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider);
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
    // The ticker and weather services are the two injections told apart only by the generic
    // argument of their providers.
    NewsKitDynamicProvider_MembersInjector.injectDefaultTickerServiceProvider(instance, defaultTickerServiceProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileManagerProvider(instance, defaultFileManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider);
    // Last of the 68 member injections. A dependency added to the fields and constructor but given
    // no call here would be stored by the factory and never reach the instance.
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider);
    // Every held provider has now been passed to the returned object exactly once during this
    // call: eight through the constructor and 68 through injector methods.
    return instance;
  }

  /**
   * Takes the same 76 parameters, in the same order, as the constructor and only forwards them, so
   * both lists must change together whenever a dependency is added, removed or moved.
   */
  public static ApplicationDynamicProvider_Factory create(
      Provider<AppParser> meAppParserProvider,
      Provider<RequestParamsBuilder> meRequestParamsBuilderProvider,
      Provider<MEBookmarkManager> meBookmarkManagerProvider,
      Provider<TextStyleHelper> meTextStyleHelperProvider,
      Provider<TheaterRepository> meTheaterRepositoryProvider,
      Provider<Router> meRouterProvider,
      Provider<IntentHelper> meIntentHelperProvider,
      Provider<ImageLoader> meImageLoaderProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider,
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
      Provider<GsonBuilder> nkGsonBuilderProvider,
      Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider,
      Provider<IntentHelper> nkIntentHelperProvider,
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
    // Returns a new factory on each call, keeping no shared instance. Arguments are forwarded by
    // position, so a reordering here still compiles whenever the swapped parameters share a type.
    return new ApplicationDynamicProvider_Factory(
        meAppParserProvider,
        meRequestParamsBuilderProvider,
        meBookmarkManagerProvider,
        meTextStyleHelperProvider,
        meTheaterRepositoryProvider,
        meRouterProvider,
        meIntentHelperProvider,
        meImageLoaderProvider,
        configProvider,
        defaultAppParserProvider,
        defaultRouterProvider,
        defaultIntentHelperProvider,
        defaultAppRepositoryProvider,
        defaultTheaterParserProvider,
        defaultTheaterRepositoryProvider,
        defaultOfflineManagerProvider,
        defaultImageLoaderProvider,
        defaultFrameInjectorProvider,
        defaultAnalyticsManagerProvider,
        defaultPaywallManagerProvider,
        defaultFollowManagerProvider,
        defaultRecyclerViewStrategyProvider,
        defaultUserManagerProvider,
        defaultWebViewClientProvider,
        defaultWebChromeClientProvider,
        defaultTypefaceCacheProvider,
        defaultTheaterScreensLoadConfigProvider,
        defaultRuntimeFrameStateManagerProvider,
        defaultUiModeHelperProvider,
        defaultColorStyleHelperProvider,
        defaultTextStyleHelperProvider,
        defaultVersionCheckerProvider,
        defaultDiskCacheProvider,
        defaultDomainKeyProvider,
        defaultStorageProvider,
        defaultRequestParamsBuilderProvider,
        defaultTheaterErrorHandlerProvider,
        defaultBitmapFileManagerProvider,
        defaultBitmapSaverProvider,
        gsonBuilderProvider,
        defaultBarStyleApplierProvider,
        defaultPersistedScreenManagerProvider,
        defaultPersistedScreenPositionerProvider,
        defaultTwitterNetworkProvider,
        defaultTwitterParserProvider,
        nkGsonBuilderProvider,
        nkAppParserProvider,
        nkRouterProvider,
        nkIntentHelperProvider,
        nkOfflineManagerProvider,
        defaultArticleParserProvider,
        defaultArticleRepositoryProvider,
        defaultEditionParserProvider,
        defaultEditionRepositoryProvider,
        defaultManifestParserProvider,
        defaultManifestRepositoryProvider,
        defaultCollectionParserProvider,
        defaultCollectionRepositoryProvider,
        defaultSearchResultParserProvider,
        defaultSearchRepositoryProvider,
        defaultFileParserProvider,
        defaultBookmarkManagerProvider,
        defaultRecentlyViewedManagerProvider,
        defaultAppRatingProvider,
        defaultInterstitialTriggerProvider,
        defaultLocationManagerProvider,
        defaultPermissionsManagerProvider,
        defaultPushIntentHandlerProvider,
        defaultTickerServiceProvider,
        defaultWeatherServiceProvider,
        defaultMediaFileRepositoryProvider,
        defaultFileManagerProvider,
        defaultWorkConstraintsProvider,
        defaultWorkBackOffProvider,
        defaultDownloadsSchedulerProvider,
        defaultDownloadsHelperProvider);
  }

  /**
   * Builds an ApplicationDynamicProvider from the eight "me" providers alone and performs no
   * member injection. get() uses it for the constructor step, and a direct caller gets an object
   * whose ScreenKit and NewsKit members this class has not set.
   */
  public static ApplicationDynamicProvider newInstance(
      Provider<AppParser> meAppParserProvider,
      Provider<RequestParamsBuilder> meRequestParamsBuilderProvider,
      Provider<MEBookmarkManager> meBookmarkManagerProvider,
      Provider<TextStyleHelper> meTextStyleHelperProvider,
      Provider<TheaterRepository> meTheaterRepositoryProvider,
      Provider<Router> meRouterProvider,
      Provider<IntentHelper> meIntentHelperProvider,
      Provider<ImageLoader> meImageLoaderProvider) {
    // Forwards the eight providers by position to the ApplicationDynamicProvider constructor. All
    // eight have different types, so a mistaken order here fails to compile, unlike in create and
    // the factory constructor, where same-typed providers can be swapped silently.
    return new ApplicationDynamicProvider(
        meAppParserProvider,
        meRequestParamsBuilderProvider,
        meBookmarkManagerProvider,
        meTextStyleHelperProvider,
        meTheaterRepositoryProvider,
        meRouterProvider,
        meIntentHelperProvider,
        meImageLoaderProvider);
  }
}
