/*
 * Builds and holds the app-wide object graph and fills the members of activities, views, frames
 * and helpers. The static builder() hands out a Builder that checks the required inputs and calls
 * the private constructor, which wires every Provider field in initialize and then initialize2.
 * Each public inject method forwards to a private helper that sets members through the matching
 * MembersInjector, using cached Provider fields, the two caller-supplied config objects, or values
 * asked straight from the two dynamic-provider modules on every call. theaterSubcomponentBuilder()
 * opens a theater scope, which in turn opens a screen scope, and both reuse this component's
 * fields and singletons.
 */
package com.sylavel.newskit.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideStatFsProviderFactory;
import com.news.screens.di.app.DataModule_ProvidesFileCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideColorStringValidatorFactory;
import com.news.screens.di.app.GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideGsonFactory;
import com.news.screens.di.app.GsonModule_ProvideVendorExtensionsTypeAdapterFactory;
import com.news.screens.di.app.GsonModule_ProvideVerifyTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideDefaultClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.NetworkModule_ProvideFrameHttpClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideNetworkFactory;
import com.news.screens.di.app.NetworkModule_ProvideRequestBuilderFactory;
import com.news.screens.di.app.NetworkModule_ProvideStethoInterceptorFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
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
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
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
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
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
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BannerFrame_MembersInjector;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.BrightcoveFrame_BrightcoveFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FacebookFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.FollowFrame_FollowFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.OoyalaFrame;
import com.sylavel.newskit.frame.OoyalaFrame_ViewHolder_MembersInjector;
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
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WeatherFrame_MembersInjector;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_MembersInjector;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The private constructor makes the Builder the only way to create this component. Field names
 * ending in 2 mark a second binding of the same type. Usually one side comes from a Defaults
 * factory and the other from a dynamic-provider module, and each consumer below is wired to one
 * specific side, so check which one before moving a dependency.
 */
@SuppressWarnings("unchecked")
public final class DaggerNewsKitComponent extends NewsKitComponent {

  /**
   * Kept after construction only so network() can wrap it in a fresh utility Network on each call.
   * Every factory that needs the application reads applicationProvider instead.
   */
  private final Application application;

  /**
   * Screen-kit configuration passed directly to the base injectors for containers, frame adapters,
   * frames, theater fragments and theater activities. It is a separate object from appConfig2,
   * even though the Builder sets both through overloads named appConfig.
   */
  private final SKAppConfig appConfig;

  /**
   * Newskit configuration used by the application, the article theater activity, several frame
   * view holders, the widget factory and the collection-level members of collection and bookmark
   * views. Those views receive both this object and appConfig.
   */
  private final NKAppConfig appConfig2;

  /**
   * Read after construction only by provideDownloadWorkerProvider, which builds a new worker
   * provider on every WorkerFactoryImpl injection.
   */
  private final FileModule fileModule;

  /**
   * Injected as-is into DataTransforms. The same instance also backs frameRegistryProvider, so the
   * view-holder registry, the frame type adapter factory and DataTransforms all work from one
   * registry object.
   */
  private final FrameRegistry frameRegistry;

  /**
   * Used on every theater or screen fragment injection to rebuild the view-model entries and the
   * factory providers that wrap them. Nothing built from it is cached here.
   */
  private final FragmentsModule fragmentsModule;

  /**
   * Asked directly on each injection for the bookmark manager, article, collection, search and
   * media repositories, location manager and the other newskit collaborators. No result is cached
   * in this component, so whether two injections share an object depends only on this module.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  /**
   * Like fragmentsModule, read on every injection to build the collection, article and second
   * theater view-model entries.
   */
  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * The main source of injected collaborators. Most inject helpers call its static factory
   * functions on every injection instead of reading a cached Provider, so a module passed to the
   * Builder changes what every view, frame and activity receives.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * Provider fields are assigned only in initialize or initialize2 and never reassigned
   * afterwards. A factory captures the field value at the moment it is created, so a field read
   * above its own assignment would be captured as null and fail only when first used.
   */
  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  private Provider<SKAppConfig> appConfigProvider;

  private Provider<NKAppConfig> appConfigProvider2;

  private Provider<Application> applicationProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FrameRegistry> frameRegistryProvider;

  /**
   * Map from annotation class to validator, used by the verifying type adapter factory. It has
   * exactly one entry: fields marked with ColorString are checked by the color-string validator.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  /**
   * Set with one interceptor from NetworkModule. Both the frame client and the default client
   * receive it.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  /**
   * Set holding only the device-info interceptor. Only the default client receives it, so requests
   * through the frame client go out without the device-info headers it adds.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider2;

  /**
   * The default dynamic provider returned by dynamicProvider(). It is cached, so every caller
   * shares one instance assembled from the Defaults providers of both wiring passes.
   */
  private Provider<NewsKitDynamicProvider> newsKitDynamicProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Defaults-side app parser, built on the shared Gson, which goes only to the dynamic provider.
   * The default app repository is given the module-side providesAppParserProvider instead.
   */
  private Provider<AppParser> provideAppParserProvider;

  private Provider<AppParser> provideAppParserProvider2;

  private Provider<AppRating> provideAppRatingProvider;

  /**
   * One shape repeats for the article, collection, edition, manifest, search and file parsers. The
   * cached Defaults parser over the shared Gson goes to the dynamic provider, while the
   * module-side parser (suffix 2, or provideSearchResultParserProvider for search) is the one
   * passed to the matching default repository.
   */
  private Provider<ArticleParser> provideArticleParserProvider;

  private Provider<ArticleParser> provideArticleParserProvider2;

  /**
   * Here the suffix runs the other way. The unsuffixed article, edition, manifest and collection
   * repository providers are bare module factories that feed the newskit offline manager. The
   * suffix-2 ones are the cached defaults handed to the dynamic provider.
   */
  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  private Provider<ArticleRepository> provideArticleRepositoryProvider2;

  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  private Provider<BitmapSaver> provideBitmapSaverProvider;

  private Provider<BookmarkManager> provideBookmarkManagerProvider;

  private Provider<CollectionParser> provideCollectionParserProvider;

  private Provider<CollectionParser> provideCollectionParserProvider2;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider2;

  private Provider<FieldValidator> provideColorStringValidatorProvider;

  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  /**
   * Cached default config provider, passed only to the dynamic provider. provideConfigProvider2 is
   * the module one that every repository and the request-params builder read.
   */
  private Provider<ConfigProvider> provideConfigProvider;

  private Provider<ConfigProvider> provideConfigProvider2;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  private Provider<OkHttpClient> provideDefaultClientProvider;

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  private Provider<DiskCache> provideDiskCacheProvider;

  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  /**
   * Module-side scheduler, passed to the media FileManager. providesDownloadsSchedulerProvider is
   * a separate cached FileModule scheduler on WorkManager that goes to the dynamic provider.
   */
  private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;

  private Provider<EditionParser> provideEditionParserProvider;

  private Provider<EditionParser> provideEditionParserProvider2;

  private Provider<EditionRepository> provideEditionRepositoryProvider;

  private Provider<EditionRepository> provideEditionRepositoryProvider2;

  private Provider<SavedFileParser> provideFileParserProvider;

  private Provider<SavedFileParser> provideFileParserProvider2;

  /**
   * Module-side follow manager, fed into the default theater repository and returned by
   * followManager(). provideFollowManagerProvider2 is the cached default one that goes to the
   * dynamic provider.
   */
  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<FollowManager> provideFollowManagerProvider2;

  private Provider<OkHttpClient> provideFrameHttpClientProvider;

  private Provider<FrameInjector> provideFrameInjectorProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  /**
   * Three GsonBuilder bindings. This plain default goes to the dynamic provider.
   * provideGsonBuilderProvider2 is the newskit default built around the ad adapter factory, and
   * providesGsonBuilderProvider comes from the module and is the base of the shared Gson.
   */
  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider2;

  private Provider<Gson> provideGsonProvider;

  private Provider<File> provideHttpCacheDirProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  private Provider<IntentHelper> provideIntentHelperProvider;

  private Provider<IntentHelper> provideIntentHelperProvider2;

  private Provider<InterstitialTrigger> provideInterstitialTriggerProvider;

  private Provider<ReelLocationManager> provideLocationManagerProvider;

  private Provider<ManifestParser> provideManifestParserProvider;

  private Provider<ManifestParser> provideManifestParserProvider2;

  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  private Provider<ManifestRepository> provideManifestRepositoryProvider2;

  /**
   * Directory for downloaded media. It gets its own storage provider and persistence manager so
   * media files stay apart from the repository cache.
   */
  private Provider<File> provideMediaDirProvider;

  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  private Provider<FileRepository> provideMediaFileRepositoryProvider2;

  private Provider<PersistenceManager> provideMediaPersistenceManagerProvider;

  private Provider<StorageProvider> provideMediaStorageProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  /**
   * Three offline managers. This cached newskit one goes to the dynamic provider.
   * provideOfflineManagerProvider is the screen-kit default, and providesOfflineManagerProvider is
   * the module one that the push handler and the application receive.
   */
  private Provider<OfflineManager> provideNkOfflineManagerProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<NKPermissionsManager> providePermissionsManagerProvider;

  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  private Provider<PushIntentHandler> providePushIntentHandlerProvider;

  private Provider<RecentlyViewedManager> provideRecentlyViewedManagerProvider;

  private Provider<File> provideRepositoryCacheDirProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<SearchParser> provideSearchParserProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SearchParser> provideSearchResultParserProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<StatFsProvider> provideStatFsProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  private Provider<StorageProvider> provideStorageProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  private Provider<TheaterParser> provideTheaterParserProvider;

  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  private Provider<DataService<TickerInfo>> provideTickerServiceProvider;

  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  private Provider<TwitterNetwork> provideTwitterNetworkProvider;

  private Provider<TwitterParser> provideTwitterParserProvider;

  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  private Provider<UiModeHelper> provideUiModeHelperProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  private Provider<VersionChecker> provideVersionCheckerProvider;

  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;

  private Provider<DataService<WeatherInfo>> provideWeatherServiceProvider;

  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  /**
   * The cached FileModule back-off and constraint providers go to the dynamic provider. The
   * ...FactoryProvider pairs from the newskit module are the ones the FileModule downloads
   * scheduler is built with.
   */
  private Provider<WorkBackOffProvider> provideWorkBackOffProvider;

  private Provider<WorkBackOffProvider> provideWorkBackOffProviderFactoryProvider;

  private Provider<WorkConstraintsProvider> provideWorkConstraintsProvider;

  private Provider<WorkConstraintsProvider> provideWorkConstraintsProviderFactoryProvider;

  private Provider<AppParser> providesAppParserProvider;

  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<AppRepository> providesAppRepositoryProvider2;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<DiskCache> providesDiskCacheProvider;

  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  /**
   * The module-side downloads helper feeds the media FileManager. providesDownloadsHelperProvider2
   * is built by FileModule from reactive preferences and goes to the dynamic provider.
   */
  private Provider<DownloadsHelper> providesDownloadsHelperProvider;

  private Provider<DownloadsHelper> providesDownloadsHelperProvider2;

  private Provider<DownloadsScheduler> providesDownloadsSchedulerProvider;

  private Provider<File> providesFileCacheDirProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<IdentifierProvider> providesIdentifierProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<IntentHelper> providesIntentHelperProvider;

  private Provider<FileManager> providesMediaFileManagerProvider;

  private Provider<OfflineManager> providesOfflineManagerProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  /**
   * The default router needs no inputs. providesRouterProvider2 is a bare newskit factory over the
   * module's intent helper, so each get runs its factory method again. Both go to the dynamic
   * provider.
   */
  private Provider<Router> providesRouterProvider;

  private Provider<Router> providesRouterProvider2;

  private Provider<StorageProvider> providesStorageProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider2;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  private Provider<TimeProvider> providesTimeProvider;

  private Provider<TwitterParser> providesTwitterParserProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  private Provider<UiModeHelper> providesUiModeHelperProvider;

  private Provider<UserManager> providesUserManagerProvider;

  /**
   * Cached so the FileModule downloads scheduler and anything else built on this provider use the
   * same WorkManager instance.
   */
  private Provider<WorkManager> providesWorkManagerProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  /**
   * Receives every module and bound instance. Only the values read after construction are kept in
   * final fields; the other modules survive only inside the factories that initialize and
   * initialize2 build from them.
   */
  private DaggerNewsKitComponent(FragmentsModule fragmentsModule, GsonModule gsonModule,
      DataModule dataModule, NetworkModule networkModule, PreferenceModule preferenceModule,
      SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
      NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule,
      NewsKitFragmentsModule newsKitFragmentsModule,
      NewsKitDynamicProviderModule newsKitDynamicProviderModule, Application application,
      SKAppConfig appConfig, FrameRegistry frameRegistry,
      TypeRegistry<Theater<?, ?>> theaterRegistry, TypeRegistry<Addition> additionsRegistry,
      TypeRegistry<Action> actionsRegistry, Class<? extends VendorExtensions> vendorExtensionsType,
      NKAppConfig appConfig2) {

    // These assignments must come before the two initialize calls only where those calls read
    // them. In fact they read their parameters, so these fields serve the inject helpers and the
    // private factory methods.
    this.appConfig = appConfig;
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModule;
    this.frameRegistry = frameRegistry;
    this.fragmentsModule = fragmentsModule;
    this.appConfig2 = appConfig2;
    this.newsKitFragmentsModule = newsKitFragmentsModule;
    this.newsKitDynamicProviderModule = newsKitDynamicProviderModule;
    this.application = application;
    this.fileModule = fileModule;
    // initialize must run before initialize2. The second pass reads providers set in the first,
    // such as provideGsonProvider, applicationProvider, appConfigProvider2,
    // provideAdRuntimeTypeAdapterFactoryProvider, providesDomainKeyProvider and
    // provideMemoryCacheProvider, and would capture nulls if the order were swapped.
    initialize(fragmentsModule, gsonModule, dataModule, networkModule, preferenceModule, sKUtilsModule, screenKitDynamicProviderModule, nKGsonModule, fileModule, utilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType, appConfig2);
    initialize2(fragmentsModule, gsonModule, dataModule, networkModule, preferenceModule, sKUtilsModule, screenKitDynamicProviderModule, nKGsonModule, fileModule, utilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType, appConfig2);
  }

  /**
   * Returns a fresh Builder each call. Nothing is shared between builders or between the
   * components they build, so two components would hold two separate graphs of singletons.
   */
  public static NewsKitComponent.DefaultBuilder builder() {
    return new Builder();
  }

  /**
   * Makes a new TextScale per call and fills it. Each frame adapter or gallery gets its own
   * object, while the text-scale preference inside it is the cached one shared by all.
   */
  private TextScale textScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  /**
   * First theater view-model entry, built by FragmentsModule with the screen-kit config. The app
   * repository, theater repository and request-params builder are asked from
   * screenKitDynamicProviderModule at each call.
   */
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Second entry, with the same three module collaborators but built by NewsKitFragmentsModule
   * with the newskit config.
   */
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry2() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule, appConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Puts both entries into a set sized for two, in that order. The entries themselves are rebuilt
   * on every call, so each theater fragment injection gets new entry objects.
   */
  private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
    return SetBuilder.<TheaterViewModelEntry>newSetBuilder(2).add(providesSimpleTheaterViewModelEntry()).add(providesSimpleTheaterViewModelEntry2()).build();
  }

  /**
   * Wraps the two-entry set in a new factory provider for each injection of
   * BaseTheaterFragment.Injected. Adding a theater entry means adding it to
   * setOfTheaterViewModelEntry and raising the size hint.
   */
  private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, setOfTheaterViewModelEntry());
  }

  /**
   * Builds the download worker provider around the media repository fetched from
   * newsKitDynamicProviderModule, not the cached FileModule repository held in
   * provideMediaFileRepositoryProvider.
   */
  private WorkerProvider provideDownloadWorkerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }

  /**
   * The worker-provider set always holds exactly one element. Collections.singleton makes it
   * immutable, and a new set with a new worker provider is made for each WorkerFactoryImpl
   * injection.
   */
  private Set<WorkerProvider> setOfWorkerProvider() {
    return Collections.<WorkerProvider>singleton(provideDownloadWorkerProvider());
  }

  /**
   * This is the fully qualified utility Network, a different class from the imported repository
   * Network that provideNetworkProvider supplies. A new one wrapping the application is made for
   * every injection that asks for it.
   */
  private com.sylavel.newskit.util.Network network() {
    return new com.sylavel.newskit.util.Network(application);
  }

  /**
   * The simple and empty screen entries need only a bar style applier, which is fetched from
   * screenKitDynamicProviderModule on each call.
   */
  private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * The collection and article entries and both theater activity helpers all receive the one
   * cached text-scale cycler, so they hold the same cycler instance.
   */
  private ScreenViewModelEntry providesCollectionScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * The article entry also takes the bookmark and recently-viewed managers from
   * newsKitDynamicProviderModule and the shared EventBus, next to the cached cycler and a module
   * bar style applier.
   */
  private ScreenViewModelEntry providesArticleScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule), eventBusProvider.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Adds four entries in a fixed order: simple, empty, collection, article. All four are rebuilt
   * for every BaseContainerScreenFragment.Injected injection, along with their module
   * collaborators.
   */
  private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
    return SetBuilder.<ScreenViewModelEntry>newSetBuilder(4).add(providesSimpleScreenViewModelEntry()).add(providesEmptyScreenViewModelEntry()).add(providesCollectionScreenViewModelEntry()).add(providesArticleScreenViewModelEntry()).build();
  }

  /**
   * Wraps the four-entry set in a factory provider that is also rebuilt on every injection.
   */
  private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, setOfScreenViewModelEntry());
  }

  /**
   * First wiring pass. Each statement creates a Provider from a factory plus Providers assigned
   * above it, so the statements depend on their order. DoubleCheck wraps a provider so the first
   * get builds the object and every later get returns it; bare factories run again on each get;
   * InstanceFactory returns the object given to the Builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentsModule fragmentsModule,
      final GsonModule gsonModule, final DataModule dataModule, final NetworkModule networkModule,
      final PreferenceModule preferenceModule, final SKUtilsModule sKUtilsModule,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
      final NKGsonModule nKGsonModule, final FileModule fileModule, final UtilsModule utilsModule,
      final NewsKitFragmentsModule newsKitFragmentsModule,
      final NewsKitDynamicProviderModule newsKitDynamicProviderModule, final Application application,
      final SKAppConfig appConfig, final FrameRegistry frameRegistry,
      final TypeRegistry<Theater<?, ?>> theaterRegistry,
      final TypeRegistry<Addition> additionsRegistry,
      final TypeRegistry<Action> actionsRegistry,
      final Class<? extends VendorExtensions> vendorExtensionsType,
      final NKAppConfig appConfig2) {

    // One EventBus and one schedulers provider for the whole component. Every injector and factory
    // that asks for either gets the same object, including the theater and screen scopes.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    // Wraps the Application so factories can depend on it like any other Provider. Each get
    // returns that same instance.
    this.applicationProvider = InstanceFactory.create(application);
    // Three-step chain: the shared preferences come from the application, the reactive wrapper is
    // built over them, and the text-scale preference is read through that wrapper. Each step is
    // cached, so every consumer sees the same preference objects.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModule, applicationProvider));
    this.provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModule, provideSharedPreferencesProvider));
    this.provideTextScaleProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleFactory.create(provideRxSharedPreferencesProvider));
    this.frameRegistryProvider = InstanceFactory.create(frameRegistry);
    // The view-holder registry is derived once from the caller's frame registry. Frame adapters
    // and expandable frames share it.
    this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    // The HTTP cache directory is computed once and reused for the OkHttp Cache, for the file
    // cache directory derived from it, and for the view holder that injects a cache dir.
    this.provideHttpCacheDirProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModule, applicationProvider));
    this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModule, provideHttpCacheDirProvider));
    // A bare factory, so the set built from it asks for the interceptor again each time the set
    // itself is requested.
    this.provideStethoInterceptorProvider = NetworkModule_ProvideStethoInterceptorFactory.create(networkModule);
    this.namedSetOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0).addProvider(provideStethoInterceptorProvider).build();
    // Frame client, cached, built from the shared HTTP cache and only the first interceptor set.
    // FrameInjected members receive this client instead of the default one.
    this.provideFrameHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFrameHttpClientFactory.create(networkModule, provideHttpCacheProvider, namedSetOfInterceptorProvider));
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    // Screen-kit config wrapped for factories that list it as a dependency, such as Gson, the
    // memory cache and the default repositories.
    this.appConfigProvider = InstanceFactory.create(appConfig);
    // The GsonBuilder behind the shared Gson comes from screenKitDynamicProviderModule, not from
    // the defaults builder, so a replaced module changes the base of the Gson used by all default
    // parsers.
    this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModule);
    // Each runtime type adapter factory reads one input given to the Builder: the frame, theater,
    // additions or actions registry, or the vendor extensions class. The content entry factory
    // reads none. All are bare factories read when Gson is first built.
    this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModule, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModule);
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsType);
    this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModule, vendorExtensionsTypeProvider);
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistry);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModule, theaterRegistryProvider);
    this.additionsRegistryProvider = InstanceFactory.create(additionsRegistry);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModule, additionsRegistryProvider);
    this.actionsRegistryProvider = InstanceFactory.create(actionsRegistry);
    this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModule, actionsRegistryProvider);
    this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModule);
    // The color-string validator parses with the color parser from SKUtilsModule. That parser is a
    // bare factory, so the default color style helper builds through it separately.
    this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModule, providesColorParserProvider);
    // Validators are keyed by annotation class. A second validated annotation would need another
    // put here and a larger size hint than 1.
    this.namedMapOfClassOfAndFieldValidatorProvider = MapFactory.<Class<?>, FieldValidator>builder(1).put(ColorString.class, provideColorStringValidatorProvider).build();
    this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModule, namedMapOfClassOfAndFieldValidatorProvider);
    // Shared Gson, built once from the screen-kit config, the module's builder and all the adapter
    // factories above. It also feeds every default parser, the default follow, bookmark and
    // recently-viewed managers, and the NewsKitApplication injection.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModule, appConfigProvider, providesGsonBuilderProvider, provideFramesRuntimeTypeAdapterFactoryProvider, provideContentEntryRuntimeTypeAdapterFactoryProvider, provideVendorExtensionsTypeAdapterProvider, providesTheaterRuntimeTypeAdapterFactoryProvider, provideAdditionsRuntimeTypeAdapterFactoryProvider, provideActionsRuntimeTypeAdapterFactoryProvider, provideVerifyTypeAdapterFactoryProvider));

    // One network receiver, shared by the application, all container views and the newskit offline
    // manager.
    this.provideNetworkReceiverProvider = DoubleCheck.provider(ScreenKitModule_ProvideNetworkReceiverFactory.create(applicationProvider));
    // The ticker and weather services are bare module factories, but the updaters built on them
    // are cached. Every ticker frame therefore shares one ticker updater, and every weather frame
    // one weather updater.
    this.provideTickerServiceProvider = NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModule);
    this.provideTickerUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideTickerUpdaterFactory.create(provideTickerServiceProvider, provideSchedulersProvider));
    this.provideWeatherServiceProvider = NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModule);
    this.provideWeatherUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideWeatherUpdaterFactory.create(provideWeatherServiceProvider, provideSchedulersProvider));
    // Text-scale cycler built once over the shared text-scale preference. It is the cycler the
    // view-model entries and theater activities receive.
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));

    // From here on, the Defaults factories build the default implementations that are later passed
    // to newsKitDynamicProvider. Most take no arguments and are cached.
    this.provideConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    // The default app parser works on the shared Gson, so the adapter factories registered there
    // decide how app JSON is parsed.
    this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.provideIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());

    // The time provider is a bare factory, so each cached consumer built on it, such as the memory
    // cache or a repository, receives its own call into SKUtilsModule.
    this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModule);
    // Memory cache shared by the app and theater repositories and by every newskit repository,
    // since all of them read this one cached provider.
    this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModule, appConfigProvider, providesTimeProvider));
    // The default client is cached and uses the shared HTTP cache, the config and both interceptor
    // sets. The repository Network is built on it, so all network-backed repositories share one
    // client.
    this.provideDeviceInfoInterceptorProvider = NetworkModule_ProvideDeviceInfoInterceptorFactory.create(networkModule, applicationProvider);
    this.namedSetOfInterceptorProvider2 = SetFactory.<Interceptor>builder(1, 0).addProvider(provideDeviceInfoInterceptorProvider).build();
    this.provideDefaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModule, provideHttpCacheProvider, appConfigProvider, namedSetOfInterceptorProvider2, namedSetOfInterceptorProvider));
    this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModule));
    this.provideNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModule, provideDefaultClientProvider, provideRequestBuilderProvider));
    // Module-side parser and storage provider, read as bare factories by the default app
    // repository and the shared persistence manager.
    this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModule);
    this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModule);
    this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModule, provideHttpCacheDirProvider));
    this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModule));
    this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModule);
    // The persistence manager combines the module's storage provider, the file cache directory,
    // the StatFs provider and the module's domain key provider. It is shared by the app and
    // theater repositories, every newskit repository and the newskit offline manager.
    this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModule, providesStorageProvider, providesFileCacheDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    // Module config provider, used by every repository and by the default request-params builder.
    // The cached default config provider goes only to the dynamic provider.
    this.provideConfigProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModule);
    // The default app repository depends on the module-side parser and config, not the default
    // ones, so a module override reaches this default repository too.
    this.providesAppRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));

    this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModule);
    this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModule);
    this.providesAppRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModule);
    this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModule);
    // The default theater repository also takes the module's theater parser, follow manager, app
    // repository and request-params builder, alongside the shared memory cache, network,
    // persistence manager and time provider.
    this.providesTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2, provideFollowManagerProvider, providesAppRepositoryProvider2, providesRequestParamsBuilderProvider));

    this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    // Default image loader built over the one cached image URI transformer, which galleries and
    // frames also receive directly.
    this.provideImageLoaderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    // The default analytics manager listens through the shared EventBus; the application itself
    // receives the module's analytics manager.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModule);
    // The default follow manager takes the module's user manager rather than the cached default
    // user manager.
    this.provideFollowManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider));
    this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModule);
    // The default user manager reads the paywall manager from the module, not the default paywall
    // manager built just above.
    this.provideUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModule);
    // The default color style helper uses the module's UI-mode helper. The default UI-mode helper
    // is built separately and goes only to the dynamic provider.
    this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(providesUiModeHelperProvider, providesColorParserProvider));
    this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModule);
    this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModule);
    this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModule);
    // The default text style helper is built from the module's color style helper, typeface cache
    // and intent helper, so overriding those in the module changes it.
    this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    this.provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModule, applicationProvider));
    // Disk cache rooted at the repository cache directory, which is separate from the HTTP cache
    // directory.
    this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(provideRepositoryCacheDirProvider, appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModule);
    // The default storage provider wraps the module's disk cache, the time provider and the
    // module's domain key provider.
    this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
    // The default request-params builder is cached and reads the screen-kit config and the module
    // config provider.
    this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(appConfigProvider, provideConfigProvider2));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModule);
    // The bitmap saver and the bar style applier are bare factories, so each get runs them again
    // with inputs fetched from the module.
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.providesImageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModule);
    this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider, providesColorStyleHelperProvider);
    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModule);
    // The default social network client is cached, runs on the shared repository Network and
    // parses with the module-side parser.
    this.provideTwitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(provideNetworkProvider, providesTwitterParserProvider));
    this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(provideGsonProvider));
    // The newskit config is wrapped only now, just before the ad adapter factory that needs it.
    // initialize2 relies on both fields to build the newskit GsonBuilder.
    this.appConfigProvider2 = InstanceFactory.create(appConfig2);
    this.provideAdRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModule, appConfigProvider2);
  }

  /**
   * Second wiring pass, run right after initialize and relying on every field it set. It assigns
   * the newskit providers and ends with newsKitDynamicProvider, which must come last because it
   * reads nearly every default provider from both passes.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final FragmentsModule fragmentsModule,
      final GsonModule gsonModule, final DataModule dataModule, final NetworkModule networkModule,
      final PreferenceModule preferenceModule, final SKUtilsModule sKUtilsModule,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
      final NKGsonModule nKGsonModule, final FileModule fileModule, final UtilsModule utilsModule,
      final NewsKitFragmentsModule newsKitFragmentsModule,
      final NewsKitDynamicProviderModule newsKitDynamicProviderModule, final Application application,
      final SKAppConfig appConfig, final FrameRegistry frameRegistry,
      final TypeRegistry<Theater<?, ?>> theaterRegistry,
      final TypeRegistry<Addition> additionsRegistry,
      final TypeRegistry<Action> actionsRegistry,
      final Class<? extends VendorExtensions> vendorExtensionsType,
      final NKAppConfig appConfig2) {
    // Newskit GsonBuilder, built once around the ad runtime type adapter factory, which reads the
    // newskit config.
    this.provideGsonBuilderProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(provideAdRuntimeTypeAdapterFactoryProvider));
    // The newskit app parser, router and intent helper are bare factories, so the dynamic provider
    // gets a new result from each get.
    this.provideAppParserProvider2 = NewsKitModule_ProvideAppParserFactory.create(provideGsonProvider);
    this.providesRouterProvider2 = NewsKitModule_ProvidesRouterFactory.create(providesIntentHelperProvider);
    // Video URI transformer cached once and read by the newskit intent helper.
    this.provideVideoUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideVideoUriTransformerFactory.create());
    this.provideIntentHelperProvider2 = NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider);
    this.providesTheaterRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModule);
    this.provideArticleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideEditionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideManifestRepositoryProvider = NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideCollectionRepositoryProvider = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModule);
    // The newskit offline manager is cached and draws on the module repositories (app, theater,
    // article, edition, manifest, collection), the shared persistence manager, preferences,
    // network receiver, time provider, image loader and HTTP cache.
    this.provideNkOfflineManagerProvider = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(applicationProvider, appConfigProvider2, provideNetworkReceiverProvider, providePersistenceManagerProvider, provideSharedPreferencesProvider, providesTimeProvider, providesAppRepositoryProvider2, providesTheaterRepositoryProvider2, provideArticleRepositoryProvider, provideEditionRepositoryProvider, provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider, providesImageLoaderProvider, provideHttpCacheProvider));
    // Each newskit content type repeats one shape. A cached default parser works on the shared
    // Gson; a cached default repository gets the module parser plus the shared memory cache,
    // network, persistence manager, time provider and module config, with the newskit config.
    this.provideArticleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(provideGsonProvider));
    this.provideArticleParserProvider2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModule);
    this.provideArticleRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideArticleParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideEditionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(provideGsonProvider));
    this.provideEditionParserProvider2 = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModule);
    this.provideEditionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideEditionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideManifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(provideGsonProvider));
    this.provideManifestParserProvider2 = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModule);
    this.provideManifestRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideManifestParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideCollectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(provideGsonProvider));
    this.provideCollectionParserProvider2 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModule);
    this.provideCollectionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideCollectionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideSearchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(provideGsonProvider));
    this.provideSearchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModule);
    this.provideSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    // The default file parser goes only to the dynamic provider. The media file repository parses
    // with the module-side file parser instead.
    this.provideFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(provideGsonProvider));
    // The bookmark and recently-viewed managers share Gson, the module's user manager and the
    // newskit config. Only the bookmark manager also takes the EventBus.
    this.provideBookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
    this.provideRecentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
    // App rating reads the shared preferences. The interstitial trigger uses only the application
    // and the newskit config.
    this.provideAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(applicationProvider, appConfigProvider2, provideSharedPreferencesProvider));
    this.provideInterstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, appConfigProvider2));
    // Location and permission managers are cached defaults; location frames get theirs from the
    // newskit module instead.
    this.provideLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.providePermissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    this.providesOfflineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModule);
    // The push handler is cached and takes the module's offline manager, not the newskit or
    // default offline manager.
    this.providePushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(providesOfflineManagerProvider));
    this.provideFileParserProvider2 = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModule);
    // Media files get their own directory, storage provider and persistence manager. These use the
    // shared StatFs provider and the module domain key provider, so media storage stays apart from
    // the repository cache.
    this.provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModule, applicationProvider));
    this.provideMediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModule, provideMediaDirProvider, providesDomainKeyProvider));
    this.provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModule, provideMediaStorageProvider, provideMediaDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    // The media file repository uses the module's file parser and the media persistence manager,
    // together with the shared memory cache, network, time provider and module config.
    this.provideMediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModule, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideFileParserProvider2, provideMediaPersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideMediaFileRepositoryProvider2 = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideDownloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModule);
    this.providesDownloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModule);
    // The file manager is cached but built from the module-side media repository, downloads
    // scheduler and downloads helper, not the FileModule ones.
    this.providesMediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModule, provideMediaFileRepositoryProvider2, provideDownloadsSchedulerProvider, providesDownloadsHelperProvider));
    this.provideWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModule));
    this.provideWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModule));
    // WorkManager is obtained once from the application and reused by the FileModule downloads
    // scheduler.
    this.providesWorkManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModule, applicationProvider));
    this.provideWorkConstraintsProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModule);
    this.provideWorkBackOffProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModule);
    // The FileModule downloads scheduler runs on the cached WorkManager with the module's
    // constraint and back-off providers. The cached FileModule constraint and back-off providers
    // go to the dynamic provider instead.
    this.providesDownloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModule, providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider, provideWorkBackOffProviderFactoryProvider));
    this.providesIdentifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModule);
    // The downloads helper uses the reactive preferences and an identifier provider that is a bare
    // factory.
    this.providesDownloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModule, provideRxSharedPreferencesProvider, providesIdentifierProvider));
    // Passes provider objects in a fixed positional order that must match the dynamic provider's
    // factory. DoubleCheck defers the work until dynamicProvider() is first called. The recycler
    // strategy, web view clients, bitmap file manager, screen positioner and ticker and weather
    // services are new bare factories created inline.
    this.newsKitDynamicProvider = DoubleCheck.provider(NewsKitDynamicProvider_Factory.create(provideConfigProvider, provideAppParserProvider, providesRouterProvider, provideIntentHelperProvider, providesAppRepositoryProvider, provideTheaterParserProvider, providesTheaterRepositoryProvider, provideOfflineManagerProvider, provideImageLoaderProvider, provideFrameInjectorProvider, provideAnalyticsManagerProvider, providePaywallManagerProvider, provideFollowManagerProvider2, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(), provideUserManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(), ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(), provideTypefaceCacheProvider, provideTheaterScreensLoadConfigProvider, provideRuntimeFrameStateManagerProvider, provideUiModeHelperProvider, provideColorStyleHelperProvider, provideTextStyleHelperProvider, provideVersionCheckerProvider, provideDiskCacheProvider, provideDomainKeyProvider, provideStorageProvider, provideRequestParamsBuilderProvider, provideTheaterErrorHandlerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create(), provideBitmapSaverProvider, provideGsonBuilderProvider, provideBarStyleApplierProvider, providePersistedScreenManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(), provideTwitterNetworkProvider, provideTwitterParserProvider, provideGsonBuilderProvider2, provideAppParserProvider2, providesRouterProvider2, provideIntentHelperProvider2, provideNkOfflineManagerProvider, provideArticleParserProvider, provideArticleRepositoryProvider2, provideEditionParserProvider, provideEditionRepositoryProvider2, provideManifestParserProvider, provideManifestRepositoryProvider2, provideCollectionParserProvider, provideCollectionRepositoryProvider2, provideSearchParserProvider, provideSearchRepositoryProvider, provideFileParserProvider, provideBookmarkManagerProvider, provideRecentlyViewedManagerProvider, provideAppRatingProvider, provideInterstitialTriggerProvider, provideLocationManagerProvider, providePermissionsManagerProvider, providePushIntentHandlerProvider, NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(), NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(), provideMediaFileRepositoryProvider, providesMediaFileManagerProvider, provideWorkConstraintsProvider, provideWorkBackOffProvider, providesDownloadsSchedulerProvider, providesDownloadsHelperProvider2));
  }

  /**
   * Each public inject forwards to a private helper that sets members through the matching
   * MembersInjector. The helpers return the instance, which these callers ignore.
   */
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
  public void inject(FrameViewHolderInjected frameViewHolderInjected) {
    injectFrameViewHolderInjected(frameViewHolderInjected);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(BaseTheaterFragment.Injected injected) {
    injectInjected2(injected);
  }

  /**
   * Not cached here. Each call asks screenKitDynamicProviderModule, so the result is whatever that
   * module returns at the time.
   */
  @Override
  public TypefaceCache typefaceCache() {
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  @Override
  public EventBus eventBus() {
    // The same EventBus that every injected object and the default analytics manager hold.
    return eventBusProvider.get();
  }

  @Override
  public Gson gson() {
    // Shared Gson. The first call here or in any consumer builds it from the adapter factories
    // wired in initialize.
    return provideGsonProvider.get();
  }

  @Override
  public FollowManager followManager() {
    // Asks the module on each call, the same follow manager source the follow frame and the
    // default theater repository use.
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
  public void inject(BaseArticleFrame.ArticleFrameInjected injected) {
    injectArticleFrameInjected(injected);
  }

  @Override
  public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
    injectBookmarkArticleFrameInjected(injected);
  }

  @Override
  public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory viewFactory) {
    injectLatestNewsRemoteViewFactory(viewFactory);
  }

  @Override
  public void inject(LatestNewsRemoteViewService service) {
    injectLatestNewsRemoteViewService(service);
  }

  @Override
  public void inject(BannerFrame bannerFrame) {
    injectBannerFrame(bannerFrame);
  }

  @Override
  public void inject(BrightcoveFrame.BrightcoveFrameInjected injected) {
    injectBrightcoveFrameInjected(injected);
  }

  @Override
  public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
    injectEmptyBookmarkFrameInjected(injected);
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
  public void inject(ScrollingGalleryFrame.ViewHolder viewHolder) {
    // Nothing to inject.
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
  public void inject(LocationFrame.LocationFrameInjected injected) {
    injectLocationFrameInjected(injected);
  }

  @Override
  public void inject(FollowFrame.FollowFrameInjected injected) {
    injectFollowFrameInjected(injected);
  }

  @Override
  public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
    injectScrollingGalleryFrameInjected(injected);
  }

  @Override
  public void inject(WorkerFactoryImpl workerFactoryImpl) {
    injectWorkerFactoryImpl(workerFactoryImpl);
  }

  @Override
  protected NewsKitDynamicProvider dynamicProvider() {
    // Returns the cached default dynamic provider. The first call builds it together with all the
    // default providers it needs.
    return newsKitDynamicProvider.get();
  }

  @Override
  public void inject(RadioListFrame.RadioListInjected injected) {
    injectRadioListInjected(injected);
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
  public NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() {
    // A new theater builder on each call. Every subcomponent it builds shares this component's
    // singletons and fields.
    return new NewsKitTheaterSubcomponentBuilder();
  }

  /**
   * Container members: the screen-kit config, the module's recycler strategy and color style
   * helper, and the shared EventBus and schedulers.
   */
  private ContainerInjected injectContainerInjected(ContainerInjected instance) {
    ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
    ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    ContainerInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ContainerInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private DataTransforms injectDataTransforms(DataTransforms instance) {
    DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
    return instance;
  }

  private TextScale injectTextScale(TextScale instance) {
    // Sets the cached text-scale preference and a text style helper fetched from the module onto
    // the new TextScale.
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Each frame adapter gets its own TextScale but the shared view-holder registry and screen-kit
   * config.
   */
  private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
    FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
    FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Frames get the frame client rather than the default client. Router, intent helper, image
   * loader, app repository and frame state manager are fetched from the module on each injection.
   */
  private FrameInjected injectFrameInjected(FrameInjected instance) {
    FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectHttpClient(instance, provideFrameHttpClientProvider.get());
    FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    FrameInjected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return instance;
  }

  private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
    // Frame view holders take their text style helper, version checker and color style helper from
    // the module on each injection.
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Web view clients, version checker and UI-mode helper are fetched from the module; only the
   * EventBus is a shared cached object.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Theater fragment injection rebuilds the two-entry view-model factory provider each time. The
   * error handler and persisted screen manager come from the module.
   */
  private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The application receives the newskit config, the shared receiver, Gson and schedulers, and the
   * module's analytics and offline managers.
   */
  private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
    NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    NewsKitApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
    return instance;
  }

  private BrightcoveFrameActivity injectBrightcoveFrameActivity(BrightcoveFrameActivity instance) {
    // Only the newskit config is set on this activity.
    BrightcoveFrameActivity_MembersInjector.injectAppConfig(instance, appConfig2);
    return instance;
  }

  /**
   * Both gallery activities share the cached image URI transformer but take the image loader from
   * the module on each injection. Only this one also takes the EventBus.
   */
  private FullscreenImageGalleryActivity.Injected injectInjected3(FullscreenImageGalleryActivity.Injected instance) {
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, textScale());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private FullscreenGalleryActivity injectFullscreenGalleryActivity(FullscreenGalleryActivity instance) {
    FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScale());
    FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    return instance;
  }

  /**
   * Share content takes the module's bitmap saver, image loader and version checker plus the
   * shared EventBus.
   */
  private ArticleShareContent.Injected injectInjected4(ArticleShareContent.Injected instance) {
    ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ArticleShareContent_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    return instance;
  }

  private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
      TabImageBackgroundAnimator instance) {
    TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(
      BaseArticleFrame.ArticleFrameInjected instance) {
    // Article frames get the bookmark manager and article repository from
    // newsKitDynamicProviderModule, and the config provider from the screen-kit module.
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(instance, NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
      BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * The widget factory takes its image loader and config provider from the screen-kit module and
   * its collection repository from the newskit module.
   */
  private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(instance, appConfig2);
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectсollectionRepository(instance, NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
      LatestNewsRemoteViewService instance) {
    LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Banner frames read media files through the module repository, not the cached FileModule
   * repository.
   */
  private BannerFrame injectBannerFrame(BannerFrame instance) {
    BannerFrame_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    BannerFrame_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    return instance;
  }

  private BrightcoveFrame.BrightcoveFrameInjected injectBrightcoveFrameInjected(
      BrightcoveFrame.BrightcoveFrameInjected instance) {
    BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectAppConfig(instance, appConfig2);
    // This frame, the ticker frame and the weather frame each get their own utility Network built
    // by network().
    BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(
      EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  private FacebookFrame.ViewHolder injectViewHolder(FacebookFrame.ViewHolder instance) {
    FacebookFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    return instance;
  }

  private VimeoFrame.ViewHolder injectViewHolder2(VimeoFrame.ViewHolder instance) {
    VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    // This view holder reuses the HTTP cache directory computed once for the OkHttp cache.
    VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(instance, provideHttpCacheDirProvider.get());
    return instance;
  }

  private OoyalaFrame.ViewHolder injectViewHolder3(OoyalaFrame.ViewHolder instance) {
    OoyalaFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    return instance;
  }

  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    // The deep link activity gets only the module's intent helper.
    DeepLinkActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private TickerListFrame injectTickerListFrame(TickerListFrame instance) {
    // All ticker frames share the one cached ticker updater, and the weather frame below shares
    // the cached weather updater.
    TickerListFrame_MembersInjector.injectTickerDataUpdater(instance, provideTickerUpdaterProvider.get());
    TickerListFrame_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  private WeatherFrame injectWeatherFrame(WeatherFrame instance) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, provideWeatherUpdaterProvider.get());
    WeatherFrame_MembersInjector.injectNetwork(instance, network());
    return instance;
  }

  private ScreenFrame.ViewHolder injectViewHolder4(ScreenFrame.ViewHolder instance) {
    ScreenFrame_ViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private ExpandableFrame.ViewHolder injectViewHolder5(ExpandableFrame.ViewHolder instance) {
    // Nested frames resolve view holders through the same shared registry as frame adapters.
    ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    return instance;
  }

  private LocationFrame.LocationFrameInjected injectLocationFrameInjected(
      LocationFrame.LocationFrameInjected instance) {
    // Location frames take the location manager from the newskit module, not the cached default
    // location manager.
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
    // Each WorkerFactoryImpl gets a new one-element set holding a new download worker provider.
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, setOfWorkerProvider());
    return instance;
  }

  private RadioListFrame.RadioListInjected injectRadioListInjected(
      RadioListFrame.RadioListInjected instance) {
    // The cached shared preferences, the same instance the newskit offline manager and app rating
    // use.
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the base container members first, then the theater repository. All module values are
   * fetched again on each injection.
   */
  private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The base container members get the screen-kit config and the collection members get the
   * newskit config, so the view receives both objects.
   */
  private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    return instance;
  }

  /**
   * Same steps as injectCollectionScreenView, then the bookmark manager from the newskit module.
   */
  private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  private BaseContainerScreenFragment.Injected injectInjected5(
      BaseContainerScreenFragment.Injected instance) {
    // Rebuilds the four-entry screen view-model factory provider on every injection.
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider());
    return instance;
  }

  private WebViewFrame.Injected injectInjected6(WebViewFrame.Injected instance) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * This frame takes its version checker, UI-mode helper, network client and intent helper from
   * the module on each injection.
   */
  private TwitterFrame.Injected injectInjected7(TwitterFrame.Injected instance) {
    TwitterFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Theater scope builder. activity is required: the setter rejects null through checkNotNull, and
   * _build throws through checkBuilderRequirement if it was never set.
   */
  private final class NewsKitTheaterSubcomponentBuilder extends NewsKitTheaterSubcomponent.DefaultBuilder {
    private Activity activity;

    @Override
    public NewsKitTheaterSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Deprecated
    @Override
    protected NewsKitTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitTheaterDynamicProviderModule);
      return this;
    }

    @Deprecated
    @Override
    protected NewsKitTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule newsKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitTheaterDynamicProviderModule);
      return this;
    }

    @Override
    public NewsKitTheaterSubcomponent _build() {
      // Throws IllegalStateException when activity was not set, before any subcomponent is
      // created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NewsKitTheaterSubcomponentImpl(activity);
    }
  }

  /**
   * Theater scope. It holds one cached theater dynamic provider; every other value comes from the
   * enclosing component's fields, reached through the outer instance of this inner class.
   */
  private final class NewsKitTheaterSubcomponentImpl extends NewsKitTheaterSubcomponent {
    private Provider<NewsKitTheaterDynamicProvider> newsKitTheaterDynamicProvider;

    private NewsKitTheaterSubcomponentImpl(Activity activity) {
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activity) {
      // DoubleCheck gives each built theater subcomponent its own theater dynamic provider, shared
      // within that subcomponent only.
      this.newsKitTheaterDynamicProvider = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());

    }

    @Override
    public void inject(TheaterActivity theaterActivity) {
      injectTheaterActivity(theaterActivity);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected injected) {
      injectPersistedScreenPresenterInjected(injected);
    }

    @Override
    public void inject(ArticleTheaterActivity articleTheaterActivity) {
      injectArticleTheaterActivity(articleTheaterActivity);
    }

    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      // The first call builds the provider; later calls on the same subcomponent return it.
      return newsKitTheaterDynamicProvider.get();
    }

    @Override
    public NewsKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder() {
      // A new screen builder on each call, needing no inputs before _build.
      return new NewsKitScreenSubcomponentBuilder();
    }

    private final class NewsKitScreenSubcomponentBuilder extends NewsKitScreenSubcomponent.DefaultBuilder {
      @Deprecated
      @Override
      protected NewsKitScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
          ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
        Preconditions.checkNotNull(screenKitScreenDynamicProviderModule);
        return this;
      }

      @Deprecated
      @Override
      protected NewsKitScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
          NewsKitScreenDynamicProviderModule newsKitScreenDynamicProviderModule) {
        Preconditions.checkNotNull(newsKitScreenDynamicProviderModule);
        return this;
      }

      @Override
      public NewsKitScreenSubcomponent _build() {
        return new NewsKitScreenSubcomponentImpl();
      }
    }

    /**
     * Screen scope. It injects the same three views as the app component with identical steps,
     * reading every value from the enclosing components' fields.
     */
    private final class NewsKitScreenSubcomponentImpl extends NewsKitScreenSubcomponent {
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
      protected NewsKitScreenDynamicProvider dynamicProvider() {
        // Not cached: each call builds a new screen dynamic provider.
        return NewsKitScreenDynamicProvider_Factory.newInstance();
      }

      /**
       * Keep these helpers in step with the app-level helpers of the same names; a member added to
       * one set is not filled by the other.
       */
      private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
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
        CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
        CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
        BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
        return instance;
      }
    }

    /**
     * Theater activities read repositories, router, image loader, load config and color style
     * helper from the module, and share the text-scale cycler, EventBus and schedulers.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      // The persisted screen positioner is asked from the module on each injection.
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Applies the same theater-activity steps first, then the article members: the newskit config,
     * the intent helper, and the bookmark, interstitial and recently-viewed managers from the
     * newskit module.
     */
    private ArticleTheaterActivity injectArticleTheaterActivity(ArticleTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, appConfig2);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule));
      return instance;
    }
  }

  /**
   * Collects the component's inputs. Every bound instance is required; the two dynamic-provider
   * modules are optional and get a plain new instance when unset. Every other module is always
   * created new in _build.
   */
  private static final class Builder extends NewsKitComponent.DefaultBuilder {
    private SKAppConfig appConfig;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private NKAppConfig appConfig2;

    private Application application;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    @Override
    public NewsKitComponent _build() {
      // Each missing requirement throws IllegalStateException naming the type. The three
      // registries all report TypeRegistry, so the message does not say which registry is missing.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // The default module is stored in the builder before the newskit config is checked, so a
      // builder whose build failed there keeps this module on a later call.
      if (screenKitDynamicProviderModule == null) {
        screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      Preconditions.checkBuilderRequirement(appConfig2, NKAppConfig.class);
      if (newsKitDynamicProviderModule == null) {
        newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // The modules created here are new for each build; only the two dynamic-provider modules can
      // come from the caller.
      DaggerNewsKitComponent component = new DaggerNewsKitComponent(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType, appConfig2);
      return component;
    }

    @Override
    public Builder application(Application application) {
      // Setters reject null at once through checkNotNull, so a null shows up at the call site
      // rather than at build time. Calling a setter twice keeps the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appConfig(SKAppConfig appConfig) {
      // Two overloads share the name appConfig. This one fills the screen-kit config, the
      // NKAppConfig one fills appConfig2, and both must be set.
      this.appConfig = Preconditions.checkNotNull(appConfig);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry frameRegistry) {
      this.frameRegistry = Preconditions.checkNotNull(frameRegistry);
      return this;
    }

    @Override
    public Builder theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistry) {
      this.theaterRegistry = Preconditions.checkNotNull(theaterRegistry);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry<Addition> additionsRegistry) {
      this.additionsRegistry = Preconditions.checkNotNull(additionsRegistry);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry<Action> actionsRegistry) {
      this.actionsRegistry = Preconditions.checkNotNull(actionsRegistry);
      return this;
    }

    @Override
    public Builder vendorExtensionsType(Class<? extends VendorExtensions> vendorExtensionsType) {
      this.vendorExtensionsType = Preconditions.checkNotNull(vendorExtensionsType);
      return this;
    }

    @Override
    public Builder appConfig(NKAppConfig appConfig) {
      this.appConfig2 = Preconditions.checkNotNull(appConfig);
      return this;
    }

    @Override
    protected Builder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule screenKitDynamicProviderModule) {
      // Lets the caller replace the screen-kit dynamic-provider module. Without this call, _build
      // uses a new default module.
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(screenKitDynamicProviderModule);
      return this;
    }

    @Override
    protected Builder setNewsKitDynamicProviderModule(
        NewsKitDynamicProviderModule newsKitDynamicProviderModule) {
      // Same for the newskit module, which is the source of the bookmark, repository, location and
      // download collaborators in the inject helpers.
      this.newsKitDynamicProviderModule = Preconditions.checkNotNull(newsKitDynamicProviderModule);
      return this;
    }
  }
}
