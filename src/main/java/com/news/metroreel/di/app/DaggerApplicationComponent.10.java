package com.news.metroreel.di.app;
import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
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
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import javax.inject.Provider;

/**
 * Dagger component for the application graph. Each dependency is held as a javax.inject.Provider
 * field rather than as an instance, so consumers can defer creation and decide per call whether
 * they get a shared or a fresh object, depending on how each provider is built.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  /**
   * Two AppParser providers exist because the ScreenKit layer and the NewsKit layer each take
   * their own binding. The first feeds injectDefaultAppParserProvider and the second feeds
   * injectNkAppParserProvider. Swapping them wires the wrong parser into the wrong layer without
   * any compile error.
   */
  private Provider<AppParser> provideAppParserProvider;
  private Provider<AppParser> provideAppParserProvider2;
  private Provider<AppRating> provideAppRatingProvider;
  private Provider<ArticleParser> provideArticleParserProvider;
  private Provider<ArticleRepository> provideArticleRepositoryProvider2;
  private Provider<BarStyleApplier> provideBarStyleApplierProvider;
  private Provider<BitmapSaver> provideBitmapSaverProvider;
  private Provider<BookmarkManager> provideBookmarkManagerProvider;
  private Provider<CollectionParser> provideCollectionParserProvider;
  private Provider<CollectionRepository> provideCollectionRepositoryProvider2;
  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;
  private Provider<ConfigProvider> provideConfigProvider2;
  private Provider<DiskCache> provideDiskCacheProvider;
  private Provider<DomainKeyProvider> provideDomainKeyProvider;
  private Provider<EditionParser> provideEditionParserProvider;
  private Provider<EditionRepository> provideEditionRepositoryProvider2;
  private Provider<SavedFileParser> provideFileParserProvider;
  private Provider<FollowManager> provideFollowManagerProvider2;
  private Provider<FrameInjector> provideFrameInjectorProvider;
  /**
   * Same split as the parsers: the first GsonBuilder provider goes to the ScreenKit
   * injectGsonBuilderProvider slot and the second to the NewsKit injectNkGsonBuilderProvider slot.
   */
  private Provider<GsonBuilder> provideGsonBuilderProvider;
  private Provider<GsonBuilder> provideGsonBuilderProvider2;
  private Provider<ImageLoader> provideImageLoaderProvider;
  /**
   * The IntentHelper, Router and OfflineManager providers come in ScreenKit and NewsKit pairs. The
   * lower-numbered or unprefixed one is passed to the ScreenKit injector and the other to the
   * NewsKit injector. Keep each pair matched to its own injector call.
   */
  private Provider<IntentHelper> provideIntentHelperProvider2;
  private Provider<IntentHelper> provideIntentHelperProvider3;
  private Provider<InterstitialTrigger> provideInterstitialTriggerProvider;
  private Provider<ReelLocationManager> provideLocationManagerProvider;
  private Provider<ManifestParser> provideManifestParserProvider;
  private Provider<ManifestRepository> provideManifestRepositoryProvider2;
  private Provider<FileRepository> provideMediaFileRepositoryProvider;
  private Provider<OfflineManager> provideNkOfflineManagerProvider;
  private Provider<OfflineManager> provideOfflineManagerProvider;
  private Provider<PaywallManager> providePaywallManagerProvider;
  private Provider<NKPermissionsManager> providePermissionsManagerProvider;
  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;
  private Provider<PushIntentHandler> providePushIntentHandlerProvider;
  private Provider<RecentlyViewedManager> provideRecentlyViewedManagerProvider;
  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;
  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;
  private Provider<SearchParser> provideSearchParserProvider;
  private Provider<SearchRepository> provideSearchRepositoryProvider;
  private Provider<StorageProvider> provideStorageProvider;
  private Provider<TextStyleHelper> provideTextStyleHelperProvider;
  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;
  private Provider<TheaterParser> provideTheaterParserProvider;
  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;
  private Provider<TwitterNetwork> provideTwitterNetworkProvider;
  private Provider<TwitterParser> provideTwitterParserProvider;
  private Provider<TypefaceCache> provideTypefaceCacheProvider;
  private Provider<UiModeHelper> provideUiModeHelperProvider;
  private Provider<UserManager> provideUserManagerProvider;
  private Provider<VersionChecker> provideVersionCheckerProvider;
  private Provider<WorkBackOffProvider> provideWorkBackOffProvider;
  private Provider<WorkConstraintsProvider> provideWorkConstraintsProvider;
  private Provider<AppRepository> providesAppRepositoryProvider2;
  private Provider<DownloadsHelper> providesDownloadsHelperProvider2;
  private Provider<DownloadsScheduler> providesDownloadsSchedulerProvider;
  private Provider<FileManager> providesMediaFileManagerProvider;
  private Provider<Router> providesRouterProvider;
  private Provider<Router> providesRouterProvider2;
  private Provider<TheaterRepository> providesTheaterRepositoryProvider3;

  /**
   * Fills every provider-typed member of the given ApplicationDynamicProvider and returns the same
   * instance, so callers can chain the result. The ScreenKit injectors run before the NewsKit
   * ones. Each call only stores a provider reference and resolves nothing, so this ordering does
   * not force any object to be created early. The instance must not be null, since every injector
   * call writes into it.
   */
  private ApplicationDynamicProvider injectApplicationDynamicProvider(
      ApplicationDynamicProvider instance) {
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(
        instance, provideConfigProvider2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(
        instance, provideAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(
        instance, providesRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(
        instance, provideIntentHelperProvider2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(
        instance, providesAppRepositoryProvider2);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(
        instance, provideTheaterParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(
        instance, providesTheaterRepositoryProvider3);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(
        instance, provideOfflineManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(
        instance, provideImageLoaderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(
        instance, provideFrameInjectorProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(
        instance, provideAnalyticsManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(
        instance, providePaywallManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(
        instance, provideFollowManagerProvider2);
    // The recycler view strategy, web view client, web chrome client, bitmap file manager and
    // persisted screen positioner take a factory created on the spot instead of a stored field. A
    // new factory object is made on every call of this method, so these defaults are not shared
    // across injected instances through a field of this component.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(
        instance, provideUserManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(
        instance, provideTypefaceCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(
        instance, provideTheaterScreensLoadConfigProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRuntimeFrameStateManagerProvider(
        instance, provideRuntimeFrameStateManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUiModeHelperProvider(
        instance, provideUiModeHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultColorStyleHelperProvider(
        instance, provideColorStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTextStyleHelperProvider(
        instance, provideTextStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultVersionCheckerProvider(
        instance, provideVersionCheckerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDiskCacheProvider(
        instance, provideDiskCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDomainKeyProvider(
        instance, provideDomainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultStorageProvider(
        instance, provideStorageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRequestParamsBuilderProvider(
        instance, provideRequestParamsBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterErrorHandlerProvider(
        instance, provideTheaterErrorHandlerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapFileManagerProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapSaverProvider(
        instance, provideBitmapSaverProvider);
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(
        instance, provideGsonBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(
        instance, provideBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(
        instance, providePersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(
        instance, ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create());
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterNetworkProvider(
        instance, provideTwitterNetworkProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterParserProvider(
        instance, provideTwitterParserProvider);
    // From here on the NewsKit injector fills the members that NewsKit adds on top of the
    // ScreenKit ones. The Nk-prefixed members receive the second provider of each pair declared
    // above, never the ScreenKit one.
    NewsKitDynamicProvider_MembersInjector.injectNkGsonBuilderProvider(
        instance, provideGsonBuilderProvider2);
    NewsKitDynamicProvider_MembersInjector.injectNkAppParserProvider(
        instance, provideAppParserProvider2);
    NewsKitDynamicProvider_MembersInjector.injectNkRouterProvider(
        instance, providesRouterProvider2);
    NewsKitDynamicProvider_MembersInjector.injectNkIntentHelperProvider(
        instance, provideIntentHelperProvider3);
    NewsKitDynamicProvider_MembersInjector.injectNkOfflineManagerProvider(
        instance, provideNkOfflineManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleParserProvider(
        instance, provideArticleParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleRepositoryProvider(
        instance, provideArticleRepositoryProvider2);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionParserProvider(
        instance, provideEditionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionRepositoryProvider(
        instance, provideEditionRepositoryProvider2);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestParserProvider(
        instance, provideManifestParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestRepositoryProvider(
        instance, provideManifestRepositoryProvider2);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionParserProvider(
        instance, provideCollectionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionRepositoryProvider(
        instance, provideCollectionRepositoryProvider2);
    // The member is named for search results, but it receives the SearchParser provider. The names
    // differ and only the types have to line up.
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchResultParserProvider(
        instance, provideSearchParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchRepositoryProvider(
        instance, provideSearchRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileParserProvider(
        instance, provideFileParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultBookmarkManagerProvider(
        instance, provideBookmarkManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultRecentlyViewedManagerProvider(
        instance, provideRecentlyViewedManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultAppRatingProvider(
        instance, provideAppRatingProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultInterstitialTriggerProvider(
        instance, provideInterstitialTriggerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultLocationManagerProvider(
        instance, provideLocationManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPermissionsManagerProvider(
        instance, providePermissionsManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPushIntentHandlerProvider(
        instance, providePushIntentHandlerProvider);
    // As with the ScreenKit defaults above, the ticker and weather services take factories created
    // here rather than stored provider fields.
    NewsKitDynamicProvider_MembersInjector.injectDefaultTickerServiceProvider(
        instance, NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create());
    NewsKitDynamicProvider_MembersInjector.injectDefaultWeatherServiceProvider(
        instance, NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create());
    NewsKitDynamicProvider_MembersInjector.injectDefaultMediaFileRepositoryProvider(
        instance, provideMediaFileRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileManagerProvider(
        instance, providesMediaFileManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkConstraintsProvider(
        instance, provideWorkConstraintsProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkBackOffProvider(
        instance, provideWorkBackOffProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsSchedulerProvider(
        instance, providesDownloadsSchedulerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsHelperProvider(
        instance, providesDownloadsHelperProvider2);
    // The argument itself is returned, not a copy, so injection happens in place on the caller's
    // object.
    return instance;
  }

  /**
   * This override injects nothing: the holder is left exactly as it was passed in.
   */
  @Override
  public void inject(ScrollingGalleryFrame.ViewHolder holder) {

  }

  /**
   * Subcomponent for audio playback, nested in the application component so it can reach the outer
   * component's providers. Several audio types have two providers, one named provide and one named
   * provides, and MediaBrowserHelper and PlayerManager have a third. Which one backs which binding
   * is set by how each is built, so check that before merging any of them.
   */
  private final class MEAudioSubComponentImpl extends MEAudioSubComponent {
    private Provider<AudioConfig> audioConfigProvider;
    private Provider<AudioIntentHelper> provideAudioIntentHelperProvider;
    private Provider<MediaBrowserHelper> provideMediaBrowserHelperProvider;
    private Provider<MediaNotificationHelper> provideMediaNotificationHelperProvider;
    private Provider<MediaSessionManagerFactory> provideMediaSessionManagerFactoryProvider;
    private Provider<PlayerManager> providePlayerManagerProvider;
    private Provider<AudioIntentHelper> providesAudioIntentHelperProvider;
    private Provider<MediaBrowserHelper> providesMediaBrowserHelperProvider;
    private Provider<MediaBrowserHelper> providesMediaBrowserHelperProvider2;
    private Provider<MediaNotificationHelper> providesMediaNotificationHelperProvider;
    private Provider<MediaSessionManagerFactory> providesMediaSessionManagerFactoryProvider;
    private Provider<PlayerManager> providesPlayerManagerProvider;
    private Provider<PlayerManager> providesPlayerManagerProvider2;
    /**
     * Held as a plain value rather than behind a Provider, so every binding in this subcomponent
     * that reads it sees the same AudioConfig for the life of the subcomponent.
     */
    private final AudioConfig audioConfig;
  }
}
