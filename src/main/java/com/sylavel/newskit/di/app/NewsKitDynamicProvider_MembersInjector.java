/*
 * Fills the dependency fields of an existing NewsKitDynamicProvider from sixty-eight javax.inject
 * Provider objects, which are captured once in final fields when create or the constructor runs.
 * injectMembers then hands them to the instance in two runs: the first thirty-seven go through
 * static setters on ScreenKitDynamicProvider_MembersInjector, and the last thirty-one go through
 * this class's own static setters. Nothing here calls get on any provider, so no dependency is
 * built during injection; the instance pulls objects later. AppParser, Router, IntentHelper,
 * OfflineManager and GsonBuilder each arrive twice, and only argument position tells each pair
 * apart.
 */
package com.sylavel.newskit.di.app;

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
 * Implements dagger's MembersInjector for an instance built elsewhere. The injector keeps no
 * reference to any instance, so one injector can fill any number of them. Calling injectMembers
 * twice on the same instance writes the same provider references again, with no other effect in
 * the setters shown here. Every field is final and set only in the constructor, so the provider
 * set cannot change after construction.
 */
public final class NewsKitDynamicProvider_MembersInjector implements MembersInjector<NewsKitDynamicProvider> {
  /**
   * This field and the thirty-six after it, down to defaultTwitterParserProvider, are forwarded by
   * injectMembers to ScreenKitDynamicProvider_MembersInjector. They are not written by this
   * class's own setters, so the fields they end up in are declared where those helpers write them.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * This is one of two Provider<AppParser> fields; the other is nkAppParserProvider. Because both
   * have the same type, a swap between them in the constructor or in create would still compile
   * but would route the wrong parser.
   */
  private final Provider<AppParser> defaultAppParserProvider;

  /**
   * This is one of two Provider<Router> fields, paired with nkRouterProvider. The two are told
   * apart only by position in the parameter lists, so both lists must keep the same order.
   */
  private final Provider<Router> defaultRouterProvider;

  /**
   * This is one of two Provider<IntentHelper> fields, paired with nkIntentHelperProvider. It is
   * forwarded to injectDefaultIntentHelperProvider, while its twin goes to this class's
   * injectNkIntentHelperProvider.
   */
  private final Provider<IntentHelper> defaultIntentHelperProvider;

  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  /**
   * This field is forwarded through injectDefaultTheaterRepository, whose name drops the Provider
   * suffix the other helpers carry. The method is called as it stands, so renaming either side
   * means changing the call in injectMembers as well.
   */
  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * This is one of two Provider<OfflineManager> fields, paired with nkOfflineManagerProvider. A
   * mix-up between them would not be caught at compile time.
   */
  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  private final Provider<FollowManager> defaultFollowManagerProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  private final Provider<UserManager> defaultUserManagerProvider;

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

  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * This is the first of the two Provider<GsonBuilder> fields. It goes to
   * injectGsonBuilderProvider, while nkGsonBuilderProvider goes to this class's own setter. Each
   * call to get may return a separate builder or a shared one; that is decided by the binding
   * behind the provider, not here.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;

  private final Provider<TwitterParser> defaultTwitterParserProvider;

  /**
   * This is the first field that this class injects itself, through injectNkGsonBuilderProvider.
   * It and the thirty after it make up the second run in injectMembers.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  /**
   * This is the second Provider<AppParser>. It sits in the instance's nkAppParserProvider field,
   * separate from whatever field the ScreenKit helper fills with defaultAppParserProvider, so the
   * instance can hold both.
   */
  private final Provider<AppParser> nkAppParserProvider;

  /**
   * This is the second Provider<Router>, stored apart from defaultRouterProvider and written by
   * injectNkRouterProvider.
   */
  private final Provider<Router> nkRouterProvider;

  /**
   * This is the second Provider<IntentHelper>, written to instance.nkIntentHelperProvider.
   */
  private final Provider<IntentHelper> nkIntentHelperProvider;

  /**
   * This is the second Provider<OfflineManager>, written to instance.nkOfflineManagerProvider. It
   * is the last of the five duplicated types.
   */
  private final Provider<OfflineManager> nkOfflineManagerProvider;

  /**
   * This field starts the run of parser and repository providers, which are arranged in pairs:
   * article, edition, manifest, collection and search. Each pair has its own setter per field, so
   * a parser and its repository can be replaced independently.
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
   * This field's type is SearchParser, but its name is defaultSearchResultParserProvider. It must
   * be matched to the setter of the same name, which writes
   * instance.defaultSearchResultParserProvider.
   */
  private final Provider<SearchParser> defaultSearchResultParserProvider;

  private final Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * This field holds a SavedFileParser provider under the name defaultFileParserProvider. It has
   * no paired repository field; FileRepository comes later as defaultMediaFileRepositoryProvider.
   */
  private final Provider<SavedFileParser> defaultFileParserProvider;

  private final Provider<BookmarkManager> defaultBookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  private final Provider<AppRating> defaultAppRatingProvider;

  private final Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * This field holds a ReelLocationManager provider under the name defaultLocationManagerProvider,
   * and its setter writes the instance field of that same name.
   */
  private final Provider<ReelLocationManager> defaultLocationManagerProvider;

  private final Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private final Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * This field and the next are both Provider<DataService<...>>, and they differ only in the type
   * argument, TickerInfo or WeatherInfo. Unlike the five duplicated types, swapping these two in a
   * call is a compile error, because the parameterized types do not match.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * This field holds a FileRepository provider under the name defaultMediaFileRepositoryProvider,
   * and it is injected right before the FileManager provider.
   */
  private final Provider<FileRepository> defaultMediaFileRepositoryProvider;

  private final Provider<FileManager> defaultFileManagerProvider;

  /**
   * This field and defaultWorkBackOffProvider after it supply the constraint and back-off
   * providers from the downloads packages. They are handed over as providers like the rest, so
   * nothing is read from them during injection.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  private final Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  private final Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  /**
   * This is the last field, and it is injected last in injectMembers. Adding a dependency means
   * adding a field, a constructor parameter, a create parameter, a matching argument in create's
   * call, and a setter call, all in the same position.
   */
  private final Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Stores each provider as given and does no null check. A null argument would be kept and
   * written into the instance unchanged, and a NullPointerException would follow only when the
   * instance later called get on it. The parameter order here is the order that create passes
   * arguments in.
   */
  public NewsKitDynamicProvider_MembersInjector(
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
    // These assignments run in parameter order. Each one only copies a reference, so no provider
    // is asked for a value while the injector is being built.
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
    // From here on, the stored providers are the ones that this class's own setters hand over,
    // starting with the second GsonBuilder provider.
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
    // This is the last assignment. After it, all sixty-eight fields are set and the injector is
    // ready for injectMembers.
    this.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }

  /**
   * Static factory with the same sixty-eight parameters as the constructor, in the same order. It
   * does no checks of its own. Since five types repeat, an argument list built in the wrong order
   * can still compile, so the order must match the field list exactly.
   */
  public static MembersInjector<NewsKitDynamicProvider> create(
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
    // Arguments are passed by position only. For example, defaultAppParserProvider is the second
    // argument and nkAppParserProvider is the thirty-ninth, and both are typed
    // Provider<AppParser>. If they were exchanged, the call would compile and the instance would
    // get the parsers in the wrong fields.
    return new NewsKitDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider, nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider, defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider, defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider, defaultSearchResultParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider, defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider, defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider, defaultPushIntentHandlerProvider, defaultTickerServiceProvider, defaultWeatherServiceProvider, defaultMediaFileRepositoryProvider, defaultFileManagerProvider, defaultWorkConstraintsProvider, defaultWorkBackOffProvider, defaultDownloadsSchedulerProvider, defaultDownloadsHelperProvider);
  }

  /**
   * Writes all sixty-eight providers into the given instance and returns nothing. The instance
   * must already exist, and a null instance would fail at the first helper call, where its field
   * is written. Because only references are assigned and no get is called, injection cannot fail
   * because one of the dependencies fails to build.
   */
  @Override
  public void injectMembers(NewsKitDynamicProvider instance) {
    // This run of thirty-seven calls passes the instance to static setters on
    // ScreenKitDynamicProvider_MembersInjector, so that type's setters must accept a
    // NewsKitDynamicProvider. Those setters decide which fields are written.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // The helper name lacks the Provider suffix, but the argument is still the stored provider,
    // not a built TheaterRepository.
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
    // This run hands over the first GsonBuilder provider. The second goes in six lines later
    // through this class's own setter, so the instance ends up holding both in separate fields.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
    // From here on, the calls use this class's own setters. Each one writes a distinct instance
    // field and reads nothing, so their order among themselves has no effect on the result.
    injectNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    injectNkAppParserProvider(instance, nkAppParserProvider);
    injectNkRouterProvider(instance, nkRouterProvider);
    injectNkIntentHelperProvider(instance, nkIntentHelperProvider);
    injectNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    // The parser and repository setters run pair by pair, in the same order as the fields.
    injectDefaultArticleParserProvider(instance, defaultArticleParserProvider);
    injectDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider);
    injectDefaultEditionParserProvider(instance, defaultEditionParserProvider);
    injectDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider);
    injectDefaultManifestParserProvider(instance, defaultManifestParserProvider);
    injectDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider);
    injectDefaultCollectionParserProvider(instance, defaultCollectionParserProvider);
    injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider);
    injectDefaultSearchResultParserProvider(instance, defaultSearchResultParserProvider);
    injectDefaultSearchRepositoryProvider(instance, defaultSearchRepositoryProvider);
    injectDefaultFileParserProvider(instance, defaultFileParserProvider);
    injectDefaultBookmarkManagerProvider(instance, defaultBookmarkManagerProvider);
    injectDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManagerProvider);
    injectDefaultAppRatingProvider(instance, defaultAppRatingProvider);
    injectDefaultInterstitialTriggerProvider(instance, defaultInterstitialTriggerProvider);
    injectDefaultLocationManagerProvider(instance, defaultLocationManagerProvider);
    injectDefaultPermissionsManagerProvider(instance, defaultPermissionsManagerProvider);
    injectDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandlerProvider);
    // The ticker and weather services are injected back to back. Their differing type arguments
    // keep them from being crossed.
    injectDefaultTickerServiceProvider(instance, defaultTickerServiceProvider);
    injectDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider);
    injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider);
    injectDefaultFileManagerProvider(instance, defaultFileManagerProvider);
    injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider);
    injectDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider);
    injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider);
    // This is the last write. After it returns, every dependency field that this class manages on
    // the instance holds a provider.
    injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider);
  }

  /**
   * Public static so it can be called without an injector object, as injectMembers does. The
   * direct write to instance.nkGsonBuilderProvider requires that field to be visible from this
   * package, so it cannot be private.
   */
  @NewsKit
  public static void injectNkGsonBuilderProvider(NewsKitDynamicProvider instance,
      Provider<GsonBuilder> nkGsonBuilderProvider) {
    // Assigns the reference directly, with no copy or check, so a later call replaces an earlier
    // one.
    instance.nkGsonBuilderProvider = nkGsonBuilderProvider;
  }

  @NewsKit
  public static void injectNkAppParserProvider(NewsKitDynamicProvider instance,
      Provider<AppParser> nkAppParserProvider) {
    // Writes the second AppParser provider. The first is handled by the ScreenKit helper, which
    // this setter never touches.
    instance.nkAppParserProvider = nkAppParserProvider;
  }

  @NewsKit
  public static void injectNkRouterProvider(NewsKitDynamicProvider instance,
      Provider<Router> nkRouterProvider) {
    // Writes the second Router provider into the instance's nkRouterProvider field.
    instance.nkRouterProvider = nkRouterProvider;
  }

  @NewsKit
  public static void injectNkIntentHelperProvider(NewsKitDynamicProvider instance,
      Provider<IntentHelper> nkIntentHelperProvider) {
    // Writes the second IntentHelper provider into instance.nkIntentHelperProvider.
    instance.nkIntentHelperProvider = nkIntentHelperProvider;
  }

  @NewsKit
  public static void injectNkOfflineManagerProvider(NewsKitDynamicProvider instance,
      Provider<OfflineManager> nkOfflineManagerProvider) {
    // Writes the second OfflineManager provider. This is the last of the nk-named setters.
    instance.nkOfflineManagerProvider = nkOfflineManagerProvider;
  }

  @NewsKit
  public static void injectDefaultArticleParserProvider(NewsKitDynamicProvider instance,
      Provider<ArticleParser> defaultArticleParserProvider) {
    // This is the first of the parser and repository setters. Each one stores its provider under
    // the field name that matches its parameter.
    instance.defaultArticleParserProvider = defaultArticleParserProvider;
  }

  @NewsKit
  public static void injectDefaultArticleRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ArticleRepository> defaultArticleRepositoryProvider) {
    // Stores the article repository provider apart from the article parser provider, so either can
    // be set without the other.
    instance.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
  }

  @NewsKit
  public static void injectDefaultEditionParserProvider(NewsKitDynamicProvider instance,
      Provider<EditionParser> defaultEditionParserProvider) {
    instance.defaultEditionParserProvider = defaultEditionParserProvider;
  }

  @NewsKit
  public static void injectDefaultEditionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<EditionRepository> defaultEditionRepositoryProvider) {
    // Writes the edition repository provider. Like every setter here, it neither calls get nor
    // validates its argument.
    instance.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
  }

  @NewsKit
  public static void injectDefaultManifestParserProvider(NewsKitDynamicProvider instance,
      Provider<ManifestParser> defaultManifestParserProvider) {
    instance.defaultManifestParserProvider = defaultManifestParserProvider;
  }

  @NewsKit
  public static void injectDefaultManifestRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ManifestRepository> defaultManifestRepositoryProvider) {
    // Writes the manifest repository provider; the manifest parser provider is stored by the
    // setter above it.
    instance.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
  }

  @NewsKit
  public static void injectDefaultCollectionParserProvider(NewsKitDynamicProvider instance,
      Provider<CollectionParser> defaultCollectionParserProvider) {
    instance.defaultCollectionParserProvider = defaultCollectionParserProvider;
  }

  @NewsKit
  public static void injectDefaultCollectionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider) {
    // Writes the collection repository provider into its own field.
    instance.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
  }

  @NewsKit
  public static void injectDefaultSearchResultParserProvider(NewsKitDynamicProvider instance,
      Provider<SearchParser> defaultSearchResultParserProvider) {
    // The parameter is typed SearchParser, but the target field is named
    // defaultSearchResultParserProvider, and the two must stay in step.
    instance.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
  }

  @NewsKit
  public static void injectDefaultSearchRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<SearchRepository> defaultSearchRepositoryProvider) {
    instance.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
  }

  @NewsKit
  public static void injectDefaultFileParserProvider(NewsKitDynamicProvider instance,
      Provider<SavedFileParser> defaultFileParserProvider) {
    // The SavedFileParser provider lands in the instance field named defaultFileParserProvider.
    instance.defaultFileParserProvider = defaultFileParserProvider;
  }

  @NewsKit
  public static void injectDefaultBookmarkManagerProvider(NewsKitDynamicProvider instance,
      Provider<BookmarkManager> defaultBookmarkManagerProvider) {
    // Writes the BookmarkManager provider, typed with the class from the ui.collection package.
    instance.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
  }

  @NewsKit
  public static void injectDefaultRecentlyViewedManagerProvider(NewsKitDynamicProvider instance,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider) {
    instance.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
  }

  @NewsKit
  public static void injectDefaultAppRatingProvider(NewsKitDynamicProvider instance,
      Provider<AppRating> defaultAppRatingProvider) {
    // Writes the AppRating provider. Only the reference is stored, so no rating object exists
    // until the instance calls get.
    instance.defaultAppRatingProvider = defaultAppRatingProvider;
  }

  @NewsKit
  public static void injectDefaultInterstitialTriggerProvider(NewsKitDynamicProvider instance,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider) {
    instance.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
  }

  @NewsKit
  public static void injectDefaultLocationManagerProvider(NewsKitDynamicProvider instance,
      Provider<ReelLocationManager> defaultLocationManagerProvider) {
    // The ReelLocationManager provider is stored in the instance field named
    // defaultLocationManagerProvider.
    instance.defaultLocationManagerProvider = defaultLocationManagerProvider;
  }

  @NewsKit
  public static void injectDefaultPermissionsManagerProvider(NewsKitDynamicProvider instance,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider) {
    // Writes the NKPermissionsManager provider into defaultPermissionsManagerProvider.
    instance.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
  }

  @NewsKit
  public static void injectDefaultPushIntentHandlerProvider(NewsKitDynamicProvider instance,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider) {
    // Writes the PushIntentHandler provider. A null value is stored as it is and only surfaces
    // when the instance calls get.
    instance.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
  }

  @NewsKit
  public static void injectDefaultTickerServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider) {
    // The target field must be declared as Provider<DataService<TickerInfo>> or a supertype that
    // accepts it, or this assignment would not compile.
    instance.defaultTickerServiceProvider = defaultTickerServiceProvider;
  }

  @NewsKit
  public static void injectDefaultWeatherServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider) {
    // Same rule as the ticker setter, with WeatherInfo as the type argument.
    instance.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
  }

  @NewsKit
  public static void injectDefaultMediaFileRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<FileRepository> defaultMediaFileRepositoryProvider) {
    // The FileRepository provider goes into the field named defaultMediaFileRepositoryProvider.
    instance.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
  }

  @NewsKit
  public static void injectDefaultFileManagerProvider(NewsKitDynamicProvider instance,
      Provider<FileManager> defaultFileManagerProvider) {
    // Writes the FileManager provider, typed with the class from the newskit file package.
    instance.defaultFileManagerProvider = defaultFileManagerProvider;
  }

  @NewsKit
  public static void injectDefaultWorkConstraintsProvider(NewsKitDynamicProvider instance,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider) {
    // Writes the WorkConstraintsProvider provider; the field shares its name with the parameter.
    instance.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
  }

  @NewsKit
  public static void injectDefaultWorkBackOffProvider(NewsKitDynamicProvider instance,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider) {
    // Writes the WorkBackOffProvider provider. As with the constraints provider, nothing is read
    // from it here.
    instance.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
  }

  @NewsKit
  public static void injectDefaultDownloadsSchedulerProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider) {
    // Writes the DownloadsScheduler provider. A later call replaces the earlier reference.
    instance.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
  }

  @NewsKit
  public static void injectDefaultDownloadsHelperProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // This is the last setter, called last by injectMembers. It writes the DownloadsHelper
    // provider into the matching instance field.
    instance.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }
}
