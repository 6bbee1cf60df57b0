package com.news.metroreel.di.app;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.metroreel.di.c3po.C3poModule;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;
import com.news.weather.di.WeatherModule;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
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
import com.sylavel.newskit.di.app.FileModule_ProvideMediaDirFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaPersistenceManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaStorageProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkBackOffProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkConstraintsProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesMediaFileManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesWorkManagerFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideAppParserFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideIntentHelperFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideNkOfflineManagerFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvidesRouterFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.DoubleCheck;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Application-wide object graph. Each field holds a Provider that the factories below call to
 * obtain instances. A field wrapped in DoubleCheck.provider returns one memoized instance for the
 * life of this component, created on first get() under a lock. A bare factory Provider builds a
 * new instance on every get().
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  private Provider<Application> applicationProvider;
  private Provider<SKAppConfig> appConfigProvider;
  private Provider<NKAppConfig> appConfigProvider2;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<ConfigProvider> provideConfigProvider;
  private Provider<DomainKeyProvider> provideDomainKeyProvider;
  private Provider<StatFsProvider> provideStatFsProvider;
  private Provider<DiskCache> provideDiskCacheProvider;
  private Provider<File> provideRepositoryCacheDirProvider;
  private Provider<StorageProvider> provideStorageProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<Cache> provideHttpCacheProvider;
  private Provider<MemoryCache> provideMemoryCacheProvider;
  private Provider<Network> provideNetworkProvider;
  private Provider<NetworkReceiver> provideNetworkReceiverProvider;
  private Provider<PersistenceManager> providePersistenceManagerProvider;
  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;
  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;
  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;
  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;
  private Provider<BitmapSaver> provideBitmapSaverProvider;
  private Provider<GsonBuilder> provideGsonBuilderProvider;
  private Provider<BarStyleApplier> provideBarStyleApplierProvider;
  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;
  private Provider<TwitterNetwork> provideTwitterNetworkProvider;
  private Provider<TwitterParser> provideTwitterParserProvider;
  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;
  private Provider<TextStyleHelper> provideTextStyleHelperProvider;
  private Provider<VersionChecker> provideVersionCheckerProvider;
  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;
  private Provider<GsonBuilder> provideGsonBuilderProvider2;
  private Provider<AppParser> provideAppParserProvider2;
  private Provider<IntentHelper> provideIntentHelperProvider3;
  private Provider<ArticleRepository> provideArticleRepositoryProvider;
  private Provider<EditionRepository> provideEditionRepositoryProvider;
  private Provider<ManifestRepository> provideManifestRepositoryProvider;
  private Provider<CollectionRepository> provideCollectionRepositoryProvider;
  private Provider<OfflineManager> provideNkOfflineManagerProvider;
  private Provider<ArticleParser> provideArticleParserProvider;
  private Provider<ArticleParser> provideArticleParserProvider2;
  private Provider<ArticleRepository> provideArticleRepositoryProvider2;
  private Provider<EditionParser> provideEditionParserProvider;
  private Provider<EditionParser> provideEditionParserProvider2;
  private Provider<EditionRepository> provideEditionRepositoryProvider2;
  private Provider<ManifestParser> provideManifestParserProvider;
  private Provider<ManifestParser> provideManifestParserProvider2;
  private Provider<ManifestRepository> provideManifestRepositoryProvider2;
  private Provider<CollectionParser> provideCollectionParserProvider;
  private Provider<CollectionParser> provideCollectionParserProvider2;
  private Provider<CollectionRepository> provideCollectionRepositoryProvider2;
  private Provider<SearchParser> provideSearchParserProvider;
  private Provider<SearchParser> provideSearchResultParserProvider;
  private Provider<SearchRepository> provideSearchRepositoryProvider;
  private Provider<SavedFileParser> provideFileParserProvider;
  private Provider<BookmarkManager> provideBookmarkManagerProvider;
  private Provider<RecentlyViewedManager> provideRecentlyViewedManagerProvider;
  private Provider<AppRating> provideAppRatingProvider;
  private Provider<InterstitialTrigger> provideInterstitialTriggerProvider;
  private Provider<ReelLocationManager> provideLocationManagerProvider;
  private Provider<NKPermissionsManager> providePermissionsManagerProvider;
  private Provider<PushIntentHandler> providePushIntentHandlerProvider;
  private Provider<SavedFileParser> provideFileParserProvider2;
  private Provider<File> provideMediaDirProvider;
  private Provider<StorageProvider> provideMediaStorageProvider;
  private Provider<PersistenceManager> provideMediaPersistenceManagerProvider;
  private Provider<FileRepository> provideMediaFileRepositoryProvider;
  private Provider<FileRepository> provideMediaFileRepositoryProvider2;
  private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;
  private Provider<WorkBackOffProvider> provideWorkBackOffProvider;
  /**
   * Second stage of wiring. Every factory create call captures the Provider references it is
   * handed at that moment, so a field read as an argument must already be assigned, either earlier
   * in this method or in an earlier stage. A factory that captured null would fail only later,
   * when get() is called. Reassigning a field afterwards does not reach factories that already
   * captured its old value. Keep the statement order when adding or moving bindings.
   */
  private void initialize2(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, PreferenceModule preferenceModule, SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule, C3poModule c3poModule, WeatherModule weatherModule, Application application, SKAppConfig appConfig, FrameRegistry frameRegistry, TypeRegistry<Theater<?, ?>> theaterRegistry, TypeRegistry<Addition> additionRegistry, TypeRegistry<Action> actionRegistry, Class<? extends VendorExtensions> vendorExtensionsClass, NKAppConfig nkAppConfig) {
    this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(providesUiModeHelperProvider, providesColorParserProvider));
    this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // Must be assigned before the next line, which passes it into the disk cache factory.
    this.provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModule, applicationProvider));
    // One DiskCache for the component. It is built from the repository cache directory and the app
    // config on first use.
    this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(provideRepositoryCacheDirProvider, appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    // Unscoped, so every get() asks the dynamic provider module again. It must be set before the
    // storage provider below captures it.
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModule);
    // Consumes the dynamic-module DiskCache (providesDiskCacheProvider) rather than the scoped
    // default built two lines up.
    this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
    this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(appConfigProvider, provideConfigProvider));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    // Assigned before the bitmap saver factory on the next line captures it.
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModule);
    // Left unscoped, so each get() yields a fresh BitmapSaver over whatever the file manager
    // provider returns.
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    // Needed both by the bar style applier below and by the offline manager further down, so it
    // has to precede both.
    this.providesImageLoaderProvider2 = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModule);
    // Unscoped, so every request builds a new applier.
    this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider2, providesColorStyleHelperProvider);
    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    // Dynamic-module TwitterParser. It must exist before the TwitterNetwork factory on the next
    // line captures it.
    this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModule);
    // The network takes the dynamic-module parser, not the scoped default parser created on the
    // following line.
    this.provideTwitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(provideNetworkProvider, providesTwitterParserProvider));
    this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(provideGsonProvider));
    // Unscoped ad type adapter factory keyed off the NewsKit config. It must precede the
    // GsonBuilder that captures it.
    this.provideAdRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModule, appConfigProvider2);
    // Second GsonBuilder binding, scoped separately from the ScreenKit one at
    // provideGsonBuilderProvider. The two are distinct singletons.
    this.provideGsonBuilderProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(provideAdRuntimeTypeAdapterFactoryProvider));
    // Unscoped, so each get() creates a new AppParser over the shared Gson.
    this.provideAppParserProvider2 = NewsKitModule_ProvideAppParserFactory.create(provideGsonProvider);
    this.providesRouterProvider2 = NewsKitModule_ProvidesRouterFactory.create(providesIntentHelperProvider);
    this.provideIntentHelperProvider3 = NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider);
    // Lines 255 to 258 bind repositories straight from the dynamic provider module. They must
    // precede the offline manager, which captures them.
    this.provideArticleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideEditionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideManifestRepositoryProvider = NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideCollectionRepositoryProvider = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModule);
    // Single offline manager. It captures the dynamic-module repositories from the four lines
    // above, not the scoped default repositories created after it. Argument order matches the
    // factory signature and must stay aligned if dependencies change.
    this.provideNkOfflineManagerProvider = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(applicationProvider, appConfigProvider2, provideNetworkReceiverProvider, providePersistenceManagerProvider, provideSharedPreferencesProvider, providesTimeProvider, providesAppRepositoryProvider, providesTheaterRepositoryProvider, provideArticleRepositoryProvider, provideEditionRepositoryProvider, provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider, providesImageLoaderProvider2, provideHttpCacheProvider));
    // Scoped default parser. The default repository two lines down is given the dynamic-module
    // parser instead, so this instance is reached only through its own field.
    this.provideArticleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(provideGsonProvider));
    // Must be assigned before the repository on the next line captures it.
    this.provideArticleParserProvider2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModule);
    // Default article repository wired to the dynamic-module parser. The same pattern repeats for
    // edition, manifest, collection and search below, each parser field being set immediately
    // before its repository.
    this.provideArticleRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideArticleParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    this.provideEditionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(provideGsonProvider));
    this.provideEditionParserProvider2 = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModule);
    this.provideEditionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideEditionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    this.provideManifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(provideGsonProvider));
    this.provideManifestParserProvider2 = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModule);
    this.provideManifestRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideManifestParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    this.provideCollectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(provideGsonProvider));
    this.provideCollectionParserProvider2 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModule);
    this.provideCollectionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideCollectionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    this.provideSearchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(provideGsonProvider));
    // The search repository takes this result parser, not the scoped default search parser on the
    // line above.
    this.provideSearchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModule);
    this.provideSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    this.provideFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(provideGsonProvider));
    // The bookmark and recently viewed managers share the same Gson and user manager providers.
    // Only bookmarks also receive the event bus.
    this.provideBookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
    this.provideRecentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
    this.provideAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(applicationProvider, appConfigProvider2, provideSharedPreferencesProvider));
    this.provideInterstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, appConfigProvider2));
    this.provideLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.providePermissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    // Assigned before the push intent handler captures it on the next line.
    this.providesOfflineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModule);
    this.providePushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(providesOfflineManagerProvider));
    this.provideFileParserProvider2 = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModule);
    // Media directory, memoized so that storage, persistence and the file repository below all see
    // the same File.
    this.provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModule, applicationProvider));
    // Lines 286 to 288 form a chain: storage needs the directory, persistence needs storage and
    // the directory, and the repository needs persistence. They must stay in this order.
    this.provideMediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModule, provideMediaDirProvider, providesDomainKeyProvider));
    this.provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModule, provideMediaStorageProvider, provideMediaDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    // Media file repository built with the dynamic-module file parser
    // (provideFileParserProvider2), not the scoped default parser.
    this.provideMediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModule, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideFileParserProvider2, provideMediaPersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    // Lines 289 to 291 must all be set before the media file manager captures them on line 292.
    this.provideMediaFileRepositoryProvider2 = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideDownloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModule);
    this.providesDownloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModule);
    // The media file manager uses the dynamic-module repository, scheduler and helper, not the
    // scoped FileModule ones that are also bound here.
    this.providesMediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModule, provideMediaFileRepositoryProvider2, provideDownloadsSchedulerProvider, providesDownloadsHelperProvider));
    this.provideWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModule));
    this.provideWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModule));
    // Lines 295 to 297 must be assigned before the downloads scheduler captures them on line 298.
    this.providesWorkManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModule, applicationProvider));
    this.provideWorkConstraintsProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModule);
    this.provideWorkBackOffProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModule);
    // The scheduler is given the dynamic-module constraint and back-off factories from the two
    // lines above, not the scoped FileModule providers bound at lines 293 and 294.
    this.providesDownloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModule, providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider, provideWorkBackOffProviderFactoryProvider));
    // Unscoped identifier provider. It is assigned before the downloads helper on the next line
    // captures it.
    this.providesIdentifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModule);
    this.providesDownloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModule, provideRxSharedPreferencesProvider, providesIdentifierProvider));
  }
}
