package com.news.metroreel.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.metroreel.di.c3po.C3poModule;
import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.metroreel.ui.savedarticles.KillListManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.metroreel.util.MERequestParamsBuilderImpl;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.news.weather.WeatherApi;
import com.news.weather.WeatherAuthInterceptor;
import com.news.weather.WeatherRepository;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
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
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated application component: provider fields for the dependency graph
 * and the module and config instances the component keeps.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  /**
   * Modules and config objects are final, so they are fixed when the component is built. Provider
   * fields below are not final and are assigned later, after construction.
   */
  private final C3poModule c3poModule;

  private final Application application;

  private Provider<Application> applicationProvider;


  /**
   * This map is keyed by class. A validator registered under a class replaces any earlier one for
   * that same key.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  /**
   * Both config fields are kept because they are separate types, SKAppConfig and NKAppConfig. Code
   * that needs one cannot be handed the other.
   */
  private final SKAppConfig appConfig;

  private final NKAppConfig appConfig2;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private final FragmentsModule fragmentsModule;

  /**
   * GsonBuilder has two separate providers here and a third further down. Each is its own binding,
   * so wiring a consumer to a different one changes which builder setup that consumer gets.
   */
  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AppParser> providesAppParserProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  /**
   * This field has the same type as providesTheaterParserProvider but is a separate binding. Keep
   * the two names apart when wiring consumers.
   */
  private Provider<TheaterParser> provideTheaterParserProvider;

  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<WeatherAuthInterceptor> provideWeatherAuthInterceptorProvider;

  /**
   * This is one of two separate Set<Interceptor> providers; the other is
   * namedSetOfInterceptorProvider2. Each set is built on its own, so adding an interceptor to one
   * does not add it to the other.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  /**
   * This is the NKAppConfig provider, which goes with provideConfigProvider2. The SKAppConfig pair
   * is appConfigProvider and provideConfigProvider. Mixing the two pairs would give a
   * ConfigProvider built from the other config.
   */
  private Provider<NKAppConfig> appConfigProvider2;

  private Provider<ConfigProvider> provideConfigProvider2;

  /**
   * The weather client, its Gson and the WeatherApi each have their own providers. Weather
   * requests therefore do not go through provideDefaultClientProvider.
   */
  private Provider<OkHttpClient> provideWeatherHttpClientProvider;

  private Provider<Gson> provideWeatherGsonProvider;

  private Provider<WeatherApi> provideWeatherApiProvider;

  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  private Provider<MERequestParamsBuilderImpl> providesMERequestParamsBuilderImplProvider;

  /**
   * There are three RequestParamsBuilder providers, including
   * providesRequestParamsBuilderProvider2. They are distinct bindings of the same type.
   */
  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<TwitterParser> providesTwitterParserProvider;

  private Provider<TwitterParser> provideTwitterParserProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<TwitterNetwork> provideTwitterNetworkProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  /**
   * Numbered twins such as ...Provider2 are separate fields of the same type. Code that reads one
   * never sees a value assigned to the other.
   */
  private Provider<ManifestRepository> provideManifestRepositoryProvider2;

  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  private Provider<StatFsProvider> provideStatFsProvider;

  private Provider<File> provideRepositoryCacheDirProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;

  private Provider<DiskCache> provideDiskCacheProvider;

  private Provider<StorageProvider> provideStorageProvider;

  /**
   * StorageProvider has three separate bindings: provideStorageProvider, providesStorageProvider
   * and provideMediaStorageProvider. Media storage is kept apart from the general ones.
   */
  private Provider<StorageProvider> providesStorageProvider;

  private Provider<DiskCache> providesDiskCacheProvider;

  private Provider<UserManager> providesUserManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<EditionParser> provideEditionParserProvider;

  private Provider<EditionParser> provideEditionParserProvider2;

  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  private Provider<EditionRepository> provideEditionRepositoryProvider;

  /**
   * There are three TheaterRepository providers. Which one a consumer reads decides which
   * repository instance or setup it gets.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider2;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider3;

  private Provider<OkHttpClient> provideDefaultClientProvider;

  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  /**
   * Media persistence has its own PersistenceManager. It is kept apart from
   * providePersistenceManagerProvider.
   */
  private Provider<PersistenceManager> provideMediaPersistenceManagerProvider;

  private Provider<FileRepository> provideMediaFileRepositoryProvider2;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  private Provider<File> provideMediaDirProvider;

  private Provider<File> providesFileCacheDirProvider;

  private Provider<FileManager> providesMediaFileManagerProvider;

  private Provider<StorageProvider> provideMediaStorageProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<FollowManager> provideFollowManagerProvider2;

  private Provider<BitmapSaver> provideBitmapSaverProvider;

  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<UiModeHelper> providesUiModeHelperProvider;

  private Provider<UiModeHelper> provideUiModeHelperProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  private Provider<TextStyleHelper> providesTextStyleHelperProvider;

  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  private Provider<IntentHelper> providesIntentHelperProvider;

  /**
   * There are four IntentHelper providers in this class. Each is a separate field, so changing one
   * leaves the others as they are.
   */
  private Provider<IntentHelper> provideIntentHelperProvider;

  private Provider<IntentHelper> provideIntentHelperProvider2;

  private Provider<SearchParser> provideSearchResultParserProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<WorkBackOffProvider> provideWorkBackOffProviderFactoryProvider;

  private Provider<WorkBackOffProvider> provideWorkBackOffProvider;

  private Provider<WorkConstraintsProvider> provideWorkConstraintsProviderFactoryProvider;

  private Provider<WorkConstraintsProvider> provideWorkConstraintsProvider;

  private Provider<WorkManager> providesWorkManagerProvider;

  private Provider<IdentifierProvider> providesIdentifierProvider;

  private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;

  private Provider<DownloadsScheduler> providesDownloadsSchedulerProvider;

  private Provider<DownloadsHelper> providesDownloadsHelperProvider;

  private Provider<DownloadsHelper> providesDownloadsHelperProvider2;

  private Provider<AppParser> provideAppParserProvider;

  private Provider<AppParser> provideAppParserProvider2;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  private Provider<CollectionParser> provideCollectionParserProvider;

  private Provider<CollectionParser> provideCollectionParserProvider2;

  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  private Provider<ArticleParser> provideArticleParserProvider;

  private Provider<ArticleParser> provideArticleParserProvider2;

  private Provider<OfflineManager> provideNkOfflineManagerProvider;

  private Provider<VersionChecker> provideVersionCheckerProvider;

  private Provider<VersionChecker> providesVersionCheckerProvider;

  private Provider<IntentHelper> provideIntentHelperProvider3;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<SavedFileParser> provideFileParserProvider;

  private Provider<SavedFileParser> provideFileParserProvider2;

  private Provider<MEBookmarkManager> providesBookmarkManagerProvider;

  private Provider<BookmarkManager> provideBookmarkManagerProvider;

  private Provider<MEWeatherSharedPreferences> providesMEWeatherSharedPreferencesProvider;

  private Provider<SKAppConfig> appConfigProvider;

  private Provider<ConfigProvider> provideConfigProvider;

  private Provider<NKPermissionsManager> providePermissionsManagerProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider2;

  private Provider<ArticleRepository> provideArticleRepositoryProvider2;

  private Provider<AuthAPI> providesAuthAPIProvider;

  private Provider<RecentlyViewedManager> provideRecentlyViewedManagerProvider;

  private Provider<ReelLocationManager> provideLocationManagerProvider;

  private Provider<PushIntentHandler> providePushIntentHandlerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<KillListManager> providesKillListManagerProvider;

  private Provider<InterstitialTrigger> provideInterstitialTriggerProvider;

  private Provider<DataService<TickerInfo>> provideTickerServiceProvider;

  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  private Provider<DataService<WeatherInfo>> provideWeatherServiceProvider;

  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  private Provider<AppRating> provideAppRatingProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider2;

  private Provider<SearchParser> provideSearchParserProvider;

  private Provider<OfflineManager> providesOfflineManagerProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<ImageLoader> providesImageLoaderProvider2;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  private Provider<TimeProvider> providesTimeProvider;

  /**
   * The frame registry is held as a final instance, and frameRegistryProvider supplies that
   * registry to the graph. Because the field is final, it cannot be swapped after construction.
   */
  private final FrameRegistry frameRegistry;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<FieldValidator> provideColorStringValidatorProvider;

  /**
   * The vendor-extensions type is supplied as a Class value. The concrete type adapter is built
   * for whatever subclass this provider returns.
   */
  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  /**
   * Runtime type adapter factories are kept per base type: frames, additions, actions, content
   * entries and theaters. Each covers only its own base type.
   */
  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  private Provider<File> provideHttpCacheDirProvider;

  private Provider<Cache> provideHttpCacheProvider;

  /**
   * This is the second interceptor set, alongside the HTTP cache directory and cache providers
   * above it. It is separate from namedSetOfInterceptorProvider.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider2;

  /**
   * The dynamic provider modules and the fragment modules are final instances, fixed when the
   * component is built.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  private Provider<Router> providesRouterProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  private Provider<FrameInjector> provideFrameInjectorProvider;

  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  private Provider<Router> providesRouterProvider2;

  private final NewsKitFragmentsModule newsKitFragmentsModule;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final FileModule fileModule;

  private Provider<EditionRepository> provideEditionRepositoryProvider2;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider2;

  private Provider<AppParser> providesAppParserProvider2;

  private Provider<AppRepository> providesAppRepositoryProvider2;

  private Provider<ManifestParser> provideManifestParserProvider;

  private Provider<ManifestParser> provideManifestParserProvider2;
}
