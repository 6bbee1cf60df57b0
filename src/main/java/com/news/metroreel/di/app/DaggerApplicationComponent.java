/*
 * Builds and holds the app's object graph. The nested Builder checks the required inputs and fills
 * in two optional modules. The constructor stores ten references, then runs initialize followed by
 * initialize2, which assign the Provider fields. The public inject methods forward to private
 * helpers, and each helper pushes values into its target through the matching MembersInjector
 * classes. The audio, comments, theater, screen and NAComponent graphs are inner classes whose
 * builders come from this component, and they read its fields through
 * DaggerApplicationComponent.this, so they can only work once construction has finished.
 */
package com.news.metroreel.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.c3po.C3poRepo;
import com.news.metroreel.MEApp;
import com.news.metroreel.MEApp_MembersInjector;
import com.news.metroreel.MERouter;
import com.news.metroreel.comments.MECommentService;
import com.news.metroreel.comments.frames.MECommentFrame;
import com.news.metroreel.comments.frames.MECommentFrame_MEInjected_MembersInjector;
import com.news.metroreel.comments.frames.MEEmptyCommentsFrame;
import com.news.metroreel.comments.frames.MEEmptyCommentsFrame_MEEmptyContentFrameInjected_MembersInjector;
import com.news.metroreel.comments.frames.MENewCommentFrame;
import com.news.metroreel.comments.frames.MENewCommentFrame_MEInjected_MembersInjector;
import com.news.metroreel.di.c3po.C3poModule;
import com.news.metroreel.di.c3po.C3poModule_GetRepoFactory;
import com.news.metroreel.di.comments.MECommentsDynamicProvider;
import com.news.metroreel.di.comments.MECommentsDynamicProvider_Factory;
import com.news.metroreel.di.comments.MECommentsModule;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCommentFrameFactoryFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCommentRepositoryFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCommentServiceFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCoralEndpointFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCoralOkHttpClientFactory;
import com.news.metroreel.di.comments.MECommentsSubcomponent;
import com.news.metroreel.di.screen.ScreenSubcomponent;
import com.news.metroreel.di.theater.TheaterSubcomponent;
import com.news.metroreel.frame.DropdownWithInnerScrollFrame;
import com.news.metroreel.frame.DropdownWithInnerScrollFrame_ViewHolder_MembersInjector;
import com.news.metroreel.frame.MEBrightCoveFrame;
import com.news.metroreel.frame.MEBrightCoveFrame_MEInlineBrightcoveViewHolder_MembersInjector;
import com.news.metroreel.frame.MECollectionPaginator;
import com.news.metroreel.frame.MECollectionPaginator_MembersInjector;
import com.news.metroreel.frame.MEDefconFrame;
import com.news.metroreel.frame.MEDefconFrame_ViewHolderFactory_MembersInjector;
import com.news.metroreel.frame.MESportEventFrame;
import com.news.metroreel.frame.MESportEventFrame_MESportEventFrameViewHolder_MembersInjector;
import com.news.metroreel.frame.MESportLiveScoreFrame;
import com.news.metroreel.frame.MESportLiveScoreFrame_MESportLiveScoreFrameViewHolder_MembersInjector;
import com.news.metroreel.frame.MEWeatherFrame;
import com.news.metroreel.frame.MEWeatherFrame_MEWeatherFrameInjection_MembersInjector;
import com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction;
import com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction_MembersInjector;
import com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction;
import com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction_MembersInjector;
import com.news.metroreel.frame.model.menu.frame.FrameMenuPresenter;
import com.news.metroreel.frame.model.menu.frame.FrameMenuPresenter_MembersInjector;
import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.metroreel.ui.MEBaseCollectionActivity;
import com.news.metroreel.ui.MEBaseCollectionActivity_MECollectionView_MembersInjector;
import com.news.metroreel.ui.MEDefaultArticleActivity;
import com.news.metroreel.ui.MEDefaultArticleActivity_MembersInjector;
import com.news.metroreel.ui.MESplashActivity;
import com.news.metroreel.ui.MESplashActivity_MembersInjector;
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity;
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity_MembersInjector;
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity;
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity_MembersInjector;
import com.news.metroreel.ui.onboarding.MEOnboardingActivity;
import com.news.metroreel.ui.onboarding.MEOnboardingActivity_MembersInjector;
import com.news.metroreel.ui.savedarticles.BottomBarHelper;
import com.news.metroreel.ui.savedarticles.BottomBarHelper_MembersInjector;
import com.news.metroreel.ui.savedarticles.KillListManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkScreenView;
import com.news.metroreel.ui.savedarticles.MEBookmarkScreenView_MembersInjector;
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame;
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame_MEBookmarkedArticleFrameInjected_MembersInjector;
import com.news.metroreel.ui.savedarticles.MESavedArticlesActivity;
import com.news.metroreel.ui.savedarticles.MESavedArticlesActivity_MESavedArticlesInjection_MembersInjector;
import com.news.metroreel.ui.settings.CustomFontSettingFragment;
import com.news.metroreel.ui.settings.CustomFontSettingFragment_MembersInjector;
import com.news.metroreel.ui.settings.MELoginActivity;
import com.news.metroreel.ui.settings.MELoginActivity_MembersInjector;
import com.news.metroreel.ui.settings.MESettingsActivity;
import com.news.metroreel.ui.settings.MESettingsActivity_MembersInjector;
import com.news.metroreel.ui.settings.SettingsFragment;
import com.news.metroreel.ui.settings.SettingsFragment_MembersInjector;
import com.news.metroreel.ui.settings.WebViewFragment;
import com.news.metroreel.ui.settings.WebViewFragment_MembersInjector;
import com.news.metroreel.ui.sport.MESportsStatisticsActivity;
import com.news.metroreel.ui.sport.MESportsStatisticsActivity_MembersInjector;
import com.news.metroreel.ui.weather.MESetLocationActivity;
import com.news.metroreel.ui.weather.MESetLocationActivity_MESetLocationInjection_MembersInjector;
import com.news.metroreel.ui.weather.MEWeatherActivity;
import com.news.metroreel.ui.weather.MEWeatherActivity_MEWeatherActivityInjection_MembersInjector;
import com.news.metroreel.ui.widget.FacetFollowButton;
import com.news.metroreel.ui.widget.FacetFollowButton_MembersInjector;
import com.news.metroreel.ui.widget.MEHomeHeaderView;
import com.news.metroreel.ui.widget.MEHomeHeaderView_MembersInjector;
import com.news.metroreel.util.MERequestParamsBuilderImpl;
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
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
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
import com.news.weather.WeatherApi;
import weather.SignatureInterceptor;
import weather.WeatherRepository;
import com.news.weather.di.WeatherModule;
import com.news.weather.di.WeatherModule_ProvideRetrofitFactory;
import com.news.weather.di.WeatherModule_ProvideWeatherApiFactory;
import com.news.weather.di.WeatherModule_ProvideWeatherAuthInterceptorFactory;
import com.news.weather.di.WeatherModule_ProvideWeatherGsonFactory;
import com.news.weather.di.WeatherModule_ProvideWeatherHttpClientFactory;
import com.news.weather.di.WeatherModule_ProvideWeatherRepositoryFactory;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.newscomau.app.di.MEAudioDynamicProvider;
import com.sylavel.newscomau.app.di.MEAudioDynamicProvider_Factory;
import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent;
import com.sylavel.newscomau.app.di.components.NAComponent;
import com.sylavel.newscomau.app.di.modules.MEAudioModule;
import com.sylavel.newscomau.app.di.modules.MEAudioModule_ProvidePodcastPreferenceManagerFactory;
import com.sylavel.newscomau.app.di.modules.MEAudioModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newscomau.app.di.modules.MEAudioModule_ProvidesPlayerManagerFactory;
import com.sylavel.newscomau.app.di.modules.NAAppModule;
import com.sylavel.newscomau.app.di.modules.NAAppModule_ProvideSharedPreferenceManagerFactory;
import com.sylavel.newscomau.app.frames.MEAudioFrame;
import com.sylavel.newscomau.app.frames.MEAudioFrameInjected;
import com.sylavel.newscomau.app.frames.MEAudioFrameInjected_MembersInjector;
import com.sylavel.newscomau.app.frames.MEEpisodeFrame;
import com.sylavel.newscomau.app.frames.MEEpisodeFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.MEFavouriteListFrame;
import com.sylavel.newscomau.app.frames.MEFavouriteListFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.NACategoryBodyFrame;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector;
import com.sylavel.newscomau.app.frames.PodcastArticleFrame;
import com.sylavel.newscomau.app.frames.PodcastArticleFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame;
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService;
import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService_MembersInjector;
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast;
import com.sylavel.newscomau.app.utils.PodcastFrameHelper;
import com.sylavel.newscomau.app.utils.PodcastFrameHelper_MembersInjector;
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;
import com.sylavel.newscomau.app.utils.SharedPreferencesManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.newskit.audio.di.AudioDynamicProvider;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;
import com.sylavel.newskit.comments.di.CommentsDynamicProvider;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderDefaultsModule;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderModule;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderModule_ProvidesCommentServiceFactory;
import com.sylavel.newskit.comments.di.CommentsDynamicProvider_MembersInjector;
import com.sylavel.newskit.comments.frames.CommentFrame;
import com.sylavel.newskit.comments.frames.CommentFrame_Injected_MembersInjector;
import com.sylavel.newskit.comments.frames.CommentsListFrame;
import com.sylavel.newskit.comments.frames.CommentsListFrame_Injected_MembersInjector;
import com.sylavel.newskit.comments.frames.NewCommentFrame;
import com.sylavel.newskit.comments.frames.NewCommentFrame_Injected_MembersInjector;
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
import com.sylavel.newskit.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideAppParserFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideIntentHelperFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideNkOfflineManagerFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideTickerUpdaterFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvideWeatherUpdaterFactory;
import com.sylavel.newskit.di.app.NewsKitModule_ProvidesRouterFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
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
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;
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

import retrofit2.Retrofit;

/**
 * Generated application component: provider fields for the dependency graph
 * and the module and config instances the component keeps.
 *
 * Dependency graph for the application. Most getters below build a fresh object on every call
 * instead of caching it, so two calls to the same getter yield separate instances unless the
 * module's provider method itself returns a shared one.
 *
 * Application-wide object graph. Each field holds a Provider that the factories below call to
 * obtain instances. A field wrapped in DoubleCheck.provider returns one memoized instance for the
 * life of this component, created on first get() under a lock. A bare factory Provider builds a
 * new instance on every get().
 *
 * Dagger component for the whole app. Each inject(...) override only hands its target to a private
 * inject helper that sets that type's members; the component itself holds the shared providers and
 * module instances that those helpers read from.
 *
 * Wires application-level dependencies into screen, frame, activity and widget objects
 * through members-injector calls.
 *
 * Field and member injection for the app's screens, views and frames. Each inject method fills the
 * given instance in place and hands back that same object, so callers can chain or ignore the
 * return value.
 *
 * Application component that wires dependencies into screens, fragments,
 * views and menu actions through members-injector calls.
 *
 * Dagger component for the application graph. Each dependency is held as a javax.inject.Provider
 * field rather than as an instance, so consumers can defer creation and decide per call whether
 * they get a shared or a fresh object, depending on how each provider is built.
 *
 * Root Dagger component for the application. It holds the application-wide providers that the
 * audio and comments subcomponents read through DaggerApplicationComponent.this, so those
 * providers must be set before any subcomponent is built.
 *
 * Dagger component for the whole app. Module instances and app configs are held as fields, so
 * every subcomponent built from it shares the same module objects and the same config references.
 *
 * Generated dependency injection component. It holds the builders and the member
 * injection helpers for the theater, screen and app-specific sub-components, and the
 * top-level builder that assembles the application component.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  /**
   * Read only by getC3poRepo, which calls C3poModule_GetRepoFactory.getRepo with this module, the
   * stored Application and the memoized AuthAPI each time it runs. As a result, every MEApp and
   * FacetFollowButton injection triggers its own getRepo call.
   */
  private final C3poModule c3poModule;

  /**
   * The raw Application, used where a plain value is passed rather than a Provider. getNetwork
   * wraps it in a new util Network on every call, getC3poRepo passes it to the C3poModule, and the
   * audio subcomponent hands it to the podcast preference factory.
   */
  private final Application application;

  /**
   * Wraps the same Application in an InstanceFactory so that Provider-based factories can depend
   * on it; every get() returns that one object. It is assigned early in initialize because the
   * shared preferences, HTTP cache directory, network receiver, AuthAPI and many default factories
   * capture this field when they are created. The audio and NAComponent graphs read it later
   * through the outer instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Validator map with exactly one entry: ColorString.class mapped to the color string validator
   * provider. builder(1) sizes it for that single put. The map is read when the verify type
   * adapter factory is created, and that happens inside the memoized Gson provider, so in practice
   * it is resolved once.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  /**
   * The constructor sets these config and module references once, and they never change after
   * that. appConfig is the SKAppConfig and appConfig2 is the NKAppConfig.
   * Both config fields are kept because they are separate types, SKAppConfig and NKAppConfig. Code
   * that needs one cannot be handed the other.
   * Configuration object passed straight into the container and frame adapter injections.
   // ScreenKit configuration
   */
  private final SKAppConfig appConfig;

    /**
     * This is a second config, separate from appConfig. The NewsKit-level targets (the
     * application, Brightcove, Facebook, Vimeo and Ooyala holders, and the widget factory) receive
     * this one. The ScreenKit targets (FrameInjected and BaseTheaterFragment.Injected) receive
     * appConfig.
     // NewsKit configuration
     */
    private final NKAppConfig appConfig2;

    /**
     * Created from a factory with no inputs and memoized. A single SchedulersProvider therefore
     * reaches every target below that takes one, including the comment frames in the comments
     * subcomponent and the ticker updater, weather updater and kill-list manager built in
     * initialize.
     */
    private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * Read by the simple and empty screen view-model entry getters, the simple theater entry getter
   * and the two view-model factory provider getters. Each read is a direct static factory call, so
   * no Provider field exists for this module.
   */
  private final FragmentsModule fragmentsModule;

  /**
   * Bare factory over the GsonBuilder from the ScreenKitDynamicProviderModule. Its only consumer
   * is the Gson factory, and because provideGsonProvider is memoized, this builder is fetched
   * once, when the first Gson is requested.
   */
  private Provider<GsonBuilder> providesGsonBuilderProvider;

    /**
     * Memoized Gson assembled from SKAppConfig, the module GsonBuilder and seven type adapter
     * factories: frames, content entries, vendor extensions, theaters, additions, actions and the
     * verify factory. The same instance reaches gson(), the NewsKitApplication and MEApp
     * injections, the bookmark, follow and recently viewed managers, and every parser factory in
     * this class that takes a Gson.
     */
    private Provider<Gson> provideGsonProvider;

  /**
   * A single Network combining the default OkHttpClient and the RequestBuilder. Every repository
   * factory in this class that takes a Network receives this same instance, and the default
   * TwitterNetwork is built on it too.
   */
  private Provider<Network> provideNetworkProvider;

  /**
   * Retrofit used only by the weather API. It is built on the weather HTTP client and the weather
   * Gson, not on provideDefaultClientProvider or provideGsonProvider, so interceptors or adapters
   * registered on the main graph do not reach weather requests.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Bare ApplicationModule factory over the shared Gson. It is the first argument to
   * ApplicationDynamicProvider_Factory.newInstance in dynamicProvider(), which receives this
   * Provider itself, so every get() on it runs the module method again.
   */
  private Provider<AppParser> providesAppParserProvider;

  /**
   * Module TheaterParser, bare. It feeds both the ApplicationModule theater repository and the
   * defaults-module theater repository, so both repositories read through this same factory.
   */
  private Provider<TheaterParser> providesTheaterParserProvider;

  /**
   * Defaults-module TheaterParser, built on the shared Gson and memoized. It is handed only to the
   * dynamic provider as its default theater parser and is not an input of any repository built
   * here.
   */
  private Provider<TheaterParser> provideTheaterParserProvider;

  /**
   * Module AppRepository factory, bare. It is an input to both theater repositories and to the
   * NewsKit offline manager, and each of those calls it when it is first built.
   */
  private Provider<AppRepository> providesAppRepositoryProvider;

  /**
   * Memoized SignatureInterceptor from WeatherModule. Its only consumer in this class is the
   * weather HTTP client.
   */
  private Provider<SignatureInterceptor> provideWeatherAuthInterceptorProvider;

  /**
   * First interceptor set for the default client, built with builder(2, 0): two single-provider
   * entries and no collection entries. The entries are the access token interceptor and the device
   * info interceptor. A get() rebuilds the set and calls both providers, but because the default
   * client is memoized this happens only once.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  /**
   * InstanceFactory over the NKAppConfig. The ad type adapter factory, both bookmark managers, the
   * recently viewed manager, app rating, the interstitial trigger, the NewsKit offline manager,
   * the media file repository and every NewsKit default repository take their config from here
   * rather than from appConfigProvider.
   */
  private Provider<NKAppConfig> appConfigProvider2;

  /**
   * Defaults-module ConfigProvider, memoized and passed only to the dynamic provider. Repositories
   * and request params builders built here use provideConfigProvider instead, so changing this
   * default leaves them unaffected.
   */
  private Provider<ConfigProvider> provideConfigProvider2;

  /**
   * Memoized client for weather calls, built from the SKAppConfig provider and the
   * SignatureInterceptor. It does not share the HTTP cache or either interceptor set of the
   * default client.
   */
  private Provider<OkHttpClient> provideWeatherHttpClientProvider;

  /**
   * Separate Gson for weather JSON. None of the type adapter factories registered on
   * provideGsonProvider are applied to it here.
   */
  private Provider<Gson> provideWeatherGsonProvider;

  /**
   * Memoized WeatherApi created from the weather Retrofit. The weather repository is its only
   * consumer.
   */
  private Provider<WeatherApi> provideWeatherApiProvider;

  /**
   * A single WeatherRepository shared by the MEWeatherFrame, MESetLocationActivity,
   * MEWeatherActivity and MEHomeHeaderView injections, so all four hold the same object.
   */
  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  /**
   * Memoized MERequestParamsBuilderImpl built from SKAppConfig and provideConfigProvider. Only
   * MECollectionPaginator receives it; other targets get their RequestParamsBuilder directly from
   * the ScreenKit module.
   */
  private Provider<MERequestParamsBuilderImpl> providesMERequestParamsBuilderImplProvider;

  /**
   * Bare module RequestParamsBuilder factory, used by the kill-list manager, both theater
   * repositories and the NewsKit offline manager. The injection helpers do not read this field;
   * they call the same module method directly.
   */
  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  /**
   * Defaults-module RequestParamsBuilder built from SKAppConfig and provideConfigProvider,
   * memoized. Only the dynamic provider receives it, as its default.
   */
  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  /**
   * Memoized RequestBuilder with no inputs. The shared Network is its only consumer.
   */
  private Provider<RequestBuilder> provideRequestBuilderProvider;

  /**
   * Defaults-module GsonBuilder, memoized and passed only to the dynamic provider. It is not the
   * builder that provideGsonProvider uses.
   */
  private Provider<GsonBuilder> provideGsonBuilderProvider;

  /**
   * Module TwitterParser, bare. Its only consumer is the default TwitterNetwork.
   */
  private Provider<TwitterParser> providesTwitterParserProvider;

  /**
   * Defaults-module TwitterParser over the shared Gson, memoized and handed only to the dynamic
   * provider.
   */
  private Provider<TwitterParser> provideTwitterParserProvider;

    /**
     * A single NetworkReceiver created from the Application. NewsKitApplication, MEApp, the
     * NewsKit offline manager and every BaseContainerView injection receive this same object.
     */
    private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  /**
   * Default TwitterNetwork, memoized, built on the shared Network and the module TwitterParser.
   * Only the dynamic provider receives it; TwitterFrame gets its network from the module directly.
   */
  private Provider<TwitterNetwork> provideTwitterNetworkProvider;

  /**
   * Module TheaterRepository, bare, used by the kill-list manager and the NewsKit offline manager.
   * Injection helpers call the same module method directly instead of reading this field.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  /**
   * Module ManifestRepository, bare. Its only consumer is the NewsKit offline manager.
   */
  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  /**
   * Default ManifestRepository, memoized, built with NKAppConfig and the module manifest parser
   * (provideManifestParserProvider2). It is handed to the dynamic provider as its default.
   */
  private Provider<ManifestRepository> provideManifestRepositoryProvider2;

  /**
   * Memoized float preference derived from the Rx shared preferences. Every TextScale built by
   * getTextScale and the TextScaleCycler are built with this one Preference object.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;

  /**
   * Defaults-module DomainKeyProvider, memoized; only the dynamic provider receives it. The
   * persistence and storage objects in this class use providesDomainKeyProvider instead.
   */
  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  /**
   * Memoized StatFsProvider shared by the main persistence manager and the media persistence
   * manager.
   */
  private Provider<StatFsProvider> provideStatFsProvider;

  /**
   * Memoized cache directory derived from the Application. Its only consumer is the default
   * DiskCache.
   */
  private Provider<File> provideRepositoryCacheDirProvider;

  /**
   * A single MemoryCache built from SKAppConfig and the time provider. Every repository factory
   * here that takes a MemoryCache, whether ScreenKit or NewsKit, receives this instance, so they
   * all share one cache object.
   */
  private Provider<MemoryCache> provideMemoryCacheProvider;

    /**
     * Memoized ImageUriTransformer with no inputs. It is injected into FrameInjected and both
     * gallery activities, and it is an input to the ApplicationModule image loader and the default
     * image loader.
     */
    private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  /**
   * Memoized VideoUriTransformer. It is consumed by the ApplicationModule intent helper and the
   * NewsKit intent helper factory.
   */
  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;

  /**
   * Default DiskCache over the repository cache directory and SKAppConfig, memoized and passed
   * only to the dynamic provider. The default StorageProvider is built on
   * providesDiskCacheProvider, not on this one.
   */
  private Provider<DiskCache> provideDiskCacheProvider;

  /**
   * Default StorageProvider, memoized, built from the module DiskCache, the time provider and the
   * module DomainKeyProvider. It is handed only to the dynamic provider.
   */
  private Provider<StorageProvider> provideStorageProvider;

  /**
   * Module StorageProvider, bare. Its only consumer in this class is the main persistence manager.
   */
  private Provider<StorageProvider> providesStorageProvider;

  /**
   * Module DiskCache, bare. Its only consumer is the default StorageProvider.
   */
  private Provider<DiskCache> providesDiskCacheProvider;

  /**
   * Module UserManager, bare. MEBookmarkManager and the default bookmark, follow and recently
   * viewed managers take it as input, while the BaseContainerView injections call the same module
   * method directly.
   */
  private Provider<UserManager> providesUserManagerProvider;

  /**
   * Default UserManager built from the Application and the module PaywallManager, memoized. Only
   * the dynamic provider receives it.
   */
  private Provider<UserManager> provideUserManagerProvider;

  /**
   * Defaults-module EditionParser over the shared Gson, memoized and handed to the dynamic
   * provider. The default edition repository is not built with it.
   */
  private Provider<EditionParser> provideEditionParserProvider;

  /**
   * Module EditionParser, bare. The default edition repository is built with this one.
   */
  private Provider<EditionParser> provideEditionParserProvider2;

  /**
   * Module DomainKeyProvider, bare. The main persistence manager, the media storage provider and
   * the media persistence manager are all built with it.
   */
  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  /**
   * Module EditionRepository, bare. It is read only by the NewsKit offline manager.
   */
  private Provider<EditionRepository> provideEditionRepositoryProvider;

  /**
   * Memoized TheaterRepository from ApplicationModule, built from ten inputs: SKAppConfig, memory
   * cache, network, module theater parser, persistence manager, time provider, module config
   * provider, module follow manager, module app repository and module request params builder. It
   * is passed to ApplicationDynamicProvider_Factory.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider2;

  /**
   * Default TheaterRepository built from the same ten inputs as
   * providesTheaterRepositoryProvider2, but by the defaults module. It becomes the dynamic
   * provider's default theater repository.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider3;

    /**
     * A single OkHttpClient assembled from the HTTP Cache, SKAppConfig and the two interceptor
     * sets. It backs the shared Network and is also injected directly into each FrameInjected.
     */
    private Provider<OkHttpClient> provideDefaultClientProvider;

  /**
   * Default media FileRepository from FileModule, memoized. It is built with NKAppConfig, the
   * memory cache, the network, the module file parser, the media persistence manager, time and
   * config, and is handed only to the dynamic provider.
   */
  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  /**
   * Media PersistenceManager, memoized, built on the media storage provider, the media directory,
   * StatFs and module domain keys. It is separate from providePersistenceManagerProvider, which is
   * built on the file cache directory.
   */
  private Provider<PersistenceManager> provideMediaPersistenceManagerProvider;

  /**
   * Module media FileRepository, bare. It feeds the FileModule media file manager. BannerFrame and
   * the download worker provider call the same module method directly instead.
   */
  private Provider<FileRepository> provideMediaFileRepositoryProvider2;

  /**
   * Main PersistenceManager, memoized, over the module storage provider, the file cache directory,
   * StatFs and module domain keys. MESettingsActivity, every repository factory except the media
   * one, and the NewsKit offline manager share it.
   */
  private Provider<PersistenceManager> providePersistenceManagerProvider;

  /**
   * Media directory derived from the Application, memoized. It is read by the media storage
   * provider and the media persistence manager.
   */
  private Provider<File> provideMediaDirProvider;

  /**
   * File cache directory, memoized, derived from the HTTP cache directory rather than directly
   * from the Application. The main persistence manager is built with it.
   */
  private Provider<File> providesFileCacheDirProvider;

  /**
   * Media FileManager from FileModule, memoized. It combines the module media file repository, the
   * module downloads scheduler and the module downloads helper, and the dynamic provider gets it
   * as its default file manager.
   */
  private Provider<FileManager> providesMediaFileManagerProvider;

  /**
   * Media StorageProvider over the media directory and module domain keys, memoized. Its only
   * consumer is the media persistence manager.
   */
  private Provider<StorageProvider> provideMediaStorageProvider;

  /**
   * A single SharedPreferences from the Application. The Rx wrapper, app rating, the NewsKit
   * offline manager and RadioListFrame injection all get this instance.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Rx wrapper over the shared SharedPreferences, memoized. It backs the text scale preference and
   * the FileModule downloads helper.
   */
  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  /**
   * Module FollowManager, bare, and an input to both theater repositories. followManager(),
   * FollowFrame and NACategoryHeaderFrame call the same module method directly, so each of those
   * calls goes back to the module.
   */
  private Provider<FollowManager> provideFollowManagerProvider;

  /**
   * Default FollowManager built from Gson, the module UserManager and SKAppConfig, memoized and
   * handed only to the dynamic provider.
   */
  private Provider<FollowManager> provideFollowManagerProvider2;

  /**
   * Default BitmapSaver, bare. Each get() calls the defaults factory again and fetches a
   * BitmapFileManager from provideBitmapFileManagerProvider, which is also bare, so no saver is
   * cached in this class.
   */
  private Provider<BitmapSaver> provideBitmapSaverProvider;

  /**
   * Module BitmapFileManager, bare. Its only consumer is the default bitmap saver.
   */
  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  /**
   * Module TypefaceCache, bare, and an input to both text style helpers. typefaceCache() bypasses
   * this field and calls the module method directly.
   */
  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  /**
   * Default TypefaceCache, memoized and handed only to the dynamic provider.
   */
  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  /**
   * A single TextScaleCycler built on the text scale preference. The collection and article screen
   * view-model entries, every TheaterActivity injection and CustomFontSettingFragment get this
   * instance.
   */
  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  /**
   * Module UiModeHelper, bare. It is assigned on the last line of initialize because initialize2
   * starts by passing it into the default color style helper.
   */
  private Provider<UiModeHelper> providesUiModeHelperProvider;

  /**
   * Default UiModeHelper built from the Application, memoized and sent only to the dynamic
   * provider.
   */
  private Provider<UiModeHelper> provideUiModeHelperProvider;

  /**
   * Module ColorStyleHelper, bare. It is an input to the ApplicationModule text style helper, the
   * default text style helper and the default bar style applier. Injection helpers call the module
   * method directly instead of reading this field.
   */
  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  /**
   * Default ColorStyleHelper built from the module UiModeHelper and the color parser, memoized and
   * sent only to the dynamic provider.
   */
  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  /**
   * ApplicationModule TextStyleHelper, memoized, built from the module color style helper,
   * typeface cache, version checker and intent helper. It is passed to
   * ApplicationDynamicProvider_Factory.
   */
  private Provider<TextStyleHelper> providesTextStyleHelperProvider;

  /**
   * Default TextStyleHelper built from the module color style helper, typeface cache and intent
   * helper, memoized. Unlike providesTextStyleHelperProvider it takes no VersionChecker. It goes
   * only to the dynamic provider.
   */
  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  /**
   * Module IntentHelper, bare. It is an input to four other providers: the ApplicationModule text
   * style helper, the ApplicationModule router, the default text style helper and the NewsKit
   * router.
   */
  private Provider<IntentHelper> providesIntentHelperProvider;

  /**
   * ApplicationModule IntentHelper built from the Application and the video URI transformer,
   * memoized and passed to ApplicationDynamicProvider_Factory.
   */
  private Provider<IntentHelper> provideIntentHelperProvider;

  /**
   * Default IntentHelper with no inputs, memoized and sent only to the dynamic provider.
   */
  private Provider<IntentHelper> provideIntentHelperProvider2;

  /**
   * Module search result parser, bare. The default search repository is built with it.
   */
  private Provider<SearchParser> provideSearchResultParserProvider;

  /**
   * Shared dependencies are held as Provider fields and resolved with get() at each injection.
   * Others come straight from a module factory call on every injection, so two injected objects
   * need not share one instance of those.
   * Provider fields are read with get() on every injection. They must be assigned before any
   * inject method runs, or these calls fail with a null provider.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Default SearchRepository, memoized, built with NKAppConfig and the module search result
   * parser, and sent only to the dynamic provider. CollectionScreenView injections take their
   * SearchRepository from the NewsKit module instead.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Module WorkBackOffProvider factory, bare. It is an input to the FileModule downloads
   * scheduler.
   */
  private Provider<WorkBackOffProvider> provideWorkBackOffProviderFactoryProvider;

  /**
   * FileModule WorkBackOffProvider, memoized. It is used only as the dynamic provider's default;
   * the downloads scheduler built here does not use it.
   */
  private Provider<WorkBackOffProvider> provideWorkBackOffProvider;

  /**
   * Module WorkConstraintsProvider factory, bare. It is an input to the FileModule downloads
   * scheduler.
   */
  private Provider<WorkConstraintsProvider> provideWorkConstraintsProviderFactoryProvider;

  /**
   * FileModule WorkConstraintsProvider, memoized and passed only to the dynamic provider as a
   * default.
   */
  private Provider<WorkConstraintsProvider> provideWorkConstraintsProvider;

  /**
   * WorkManager obtained from the Application through FileModule, memoized. Only the FileModule
   * downloads scheduler takes it.
   */
  private Provider<WorkManager> providesWorkManagerProvider;

  /**
   * Module IdentifierProvider, bare. It is an input to the FileModule downloads helper.
   */
  private Provider<IdentifierProvider> providesIdentifierProvider;

  /**
   * Module DownloadsScheduler, bare. It feeds the media file manager.
   */
  private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;

  /**
   * FileModule DownloadsScheduler built from the WorkManager and the module constraint and
   * back-off factories, memoized. It is the dynamic provider's default scheduler.
   */
  private Provider<DownloadsScheduler> providesDownloadsSchedulerProvider;

  /**
   * Module DownloadsHelper, bare. It feeds the media file manager.
   */
  private Provider<DownloadsHelper> providesDownloadsHelperProvider;

  /**
   * FileModule DownloadsHelper over the Rx shared preferences and the module IdentifierProvider,
   * memoized. It is the dynamic provider's default helper.
   */
  private Provider<DownloadsHelper> providesDownloadsHelperProvider2;

  /**
   * Default AppParser over Gson, memoized. It is the dynamic provider's default app parser.
   */
  private Provider<AppParser> provideAppParserProvider;

  /**
   * NewsKit AppParser over Gson, bare. The dynamic provider receives it as its NewsKit app parser
   * provider.
   */
  private Provider<AppParser> provideAppParserProvider2;

  /**
   * Module CollectionRepository, bare. It is read by the NewsKit offline manager.
   */
  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  /**
   * Default CollectionParser over Gson, memoized and sent only to the dynamic provider.
   */
  private Provider<CollectionParser> provideCollectionParserProvider;

  /**
   * Module CollectionParser, bare. The default collection repository is built with this one.
   */
  private Provider<CollectionParser> provideCollectionParserProvider2;

  /**
   * Module ArticleRepository, bare. It is read by the NewsKit offline manager.
   */
  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  /**
   * Default ArticleParser over Gson, memoized and sent only to the dynamic provider.
   */
  private Provider<ArticleParser> provideArticleParserProvider;

  /**
   * Module ArticleParser, bare. The default article repository is built with this one.
   */
  private Provider<ArticleParser> provideArticleParserProvider2;

  /**
   * NewsKit OfflineManager, memoized, built from fifteen inputs (listed where it is assigned in
   * initialize2). It is the dynamic provider's NewsKit offline manager.
   */
  private Provider<OfflineManager> provideNkOfflineManagerProvider;

  /**
   * Default VersionChecker, memoized and sent only to the dynamic provider.
   */
  private Provider<VersionChecker> provideVersionCheckerProvider;

  /**
   * Module VersionChecker, bare. It is an input to the ApplicationModule text style helper and to
   * the audio subcomponent's default notification helper.
   */
  private Provider<VersionChecker> providesVersionCheckerProvider;

  /**
   * NewsKit IntentHelper built from the Application and the video URI transformer, bare, and
   * handed to the dynamic provider.
   */
  private Provider<IntentHelper> provideIntentHelperProvider3;

  /**
   * SKUtilsModule ColorParser, bare. It feeds the color string validator and the default color
   * style helper.
   */
  private Provider<ColorParser> providesColorParserProvider;

  /**
   * Default SavedFileParser over Gson, memoized and sent only to the dynamic provider.
   */
  private Provider<SavedFileParser> provideFileParserProvider;

  /**
   * Module SavedFileParser, bare. The FileModule media file repository is built with it.
   */
  private Provider<SavedFileParser> provideFileParserProvider2;

  /**
   * MEBookmarkManager from ApplicationModule, memoized. It is shared by the saved-articles and
   * bookmarked-frame injections, both menu actions, FrameMenuPresenter, BottomBarHelper,
   * MEBookmarkScreenView and the kill-list manager, and is passed to
   * ApplicationDynamicProvider_Factory.
   */
  private Provider<MEBookmarkManager> providesBookmarkManagerProvider;

  /**
   * Default BookmarkManager, memoized and sent only to the dynamic provider. Targets that take a
   * plain BookmarkManager get theirs from the NewsKit module instead.
   */
  private Provider<BookmarkManager> provideBookmarkManagerProvider;

  /**
   * MEWeatherSharedPreferences from the Application, memoized. It is shared by the same four
   * weather-related targets as the weather repository.
   */
  private Provider<MEWeatherSharedPreferences> providesMEWeatherSharedPreferencesProvider;

  /**
   * InstanceFactory over the SKAppConfig. The default client, Gson, memory cache, weather HTTP
   * client, request params builders, ScreenKit repositories, default disk cache and default follow
   * manager read it.
   */
  private Provider<SKAppConfig> appConfigProvider;

  /**
   * Module ConfigProvider, bare. It feeds the request params builders and every repository factory
   * in this class.
   */
  private Provider<ConfigProvider> provideConfigProvider;

  /**
   * Default NKPermissionsManager with no inputs, memoized and sent only to the dynamic provider.
   */
  private Provider<NKPermissionsManager> providePermissionsManagerProvider;

  /**
   * Module PaywallManager, bare. Its only consumer here is the default UserManager.
   */
  private Provider<PaywallManager> providesPaywallManagerProvider;

  /**
   * Default PaywallManager, memoized and sent only to the dynamic provider.
   */
  private Provider<PaywallManager> providePaywallManagerProvider;

  /**
   * Ad type adapter factory built from NKAppConfig, bare. Its only consumer is the NewsKit default
   * GsonBuilder.
   */
  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;

  /**
   * Default CollectionRepository built with the module collection parser, memoized, and sent to
   * the dynamic provider.
   */
  private Provider<CollectionRepository> provideCollectionRepositoryProvider2;

  /**
   * Default ArticleRepository built with the module article parser, memoized, and sent to the
   * dynamic provider.
   */
  private Provider<ArticleRepository> provideArticleRepositoryProvider2;

  /**
   * AuthAPI built from the Application, memoized. The comments OkHttp client, getC3poRepo, MEApp
   * and several ME frames and widgets all receive this one instance.
   */
  private Provider<AuthAPI> providesAuthAPIProvider;

  /**
   * Default RecentlyViewedManager built from Gson, the module UserManager and NKAppConfig,
   * memoized.
   */
  private Provider<RecentlyViewedManager> provideRecentlyViewedManagerProvider;

  /**
   * Default ReelLocationManager built from the Application, memoized and sent only to the dynamic
   * provider.
   */
  private Provider<ReelLocationManager> provideLocationManagerProvider;

  /**
   * Default PushIntentHandler built over the module OfflineManager, memoized.
   */
  private Provider<PushIntentHandler> providePushIntentHandlerProvider;

  /**
   * Default AnalyticsManager built over the shared EventBus, memoized. NewsKitApplication and
   * MEApp receive the module analytics manager instead.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * KillListManager, memoized, built from MEBookmarkManager, the module theater repository, the
   * module request params builder and the schedulers. Only MEBookmarkScreenView receives it.
   */
  private Provider<KillListManager> providesKillListManagerProvider;

  /**
   * Default InterstitialTrigger built from the Application and NKAppConfig, memoized.
   */
  private Provider<InterstitialTrigger> provideInterstitialTriggerProvider;

  /**
   * Module ticker DataService, bare. It is read once, when the memoized ticker updater is built.
   */
  private Provider<DataService<TickerInfo>> provideTickerServiceProvider;

  /**
   * Ticker DataUpdater built from the ticker service and the schedulers, memoized, so every
   * TickerListFrame shares one updater.
   */
  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  /**
   * Module weather DataService, bare. It is read once, when the memoized weather updater is built.
   */
  private Provider<DataService<WeatherInfo>> provideWeatherServiceProvider;

  /**
   * Weather DataUpdater built from the weather service and the schedulers, memoized and shared by
   * every WeatherFrame.
   */
  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  /**
   * Default AppRating built from the Application, NKAppConfig and SharedPreferences, memoized.
   */
  private Provider<AppRating> provideAppRatingProvider;

  /**
   * NewsKit default GsonBuilder built from the ad type adapter factory, memoized, and passed to
   * the dynamic provider.
   */
  private Provider<GsonBuilder> provideGsonBuilderProvider2;

  /**
   * Default search parser over Gson, memoized and sent only to the dynamic provider.
   */
  private Provider<SearchParser> provideSearchParserProvider;

  /**
   * Module OfflineManager, bare. Its only consumer is the default push intent handler.
   */
  private Provider<OfflineManager> providesOfflineManagerProvider;

  /**
   * Default OfflineManager, memoized and sent only to the dynamic provider.
   */
  private Provider<OfflineManager> provideOfflineManagerProvider;

  /**
   * ApplicationModule ImageLoader built over the image URI transformer, memoized and passed to
   * ApplicationDynamicProvider_Factory.
   */
  private Provider<ImageLoader> providesImageLoaderProvider;

  /**
   * Module ImageLoader, bare. It feeds the default bar style applier, the NewsKit offline manager
   * and the audio default notification helper.
   */
  private Provider<ImageLoader> providesImageLoaderProvider2;

  /**
   * Default ImageLoader built over the image URI transformer, memoized and sent only to the
   * dynamic provider.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Default BarStyleApplier built from the module image loader and the module color style helper,
   * bare.
   */
  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  /**
   * Default RuntimeFrameStateManager, memoized. FrameInjected gets its state manager from the
   * module instead.
   */
  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  /**
   * SKUtilsModule TimeProvider, bare. It is read by the memory cache, the default storage
   * provider, the offline manager and every repository factory here.
   */
  private Provider<TimeProvider> providesTimeProvider;

  /**
   * The frame registry is held as a final instance, and frameRegistryProvider supplies that
   * registry to the graph. Because the field is final, it cannot be swapped after construction.
   * Registry shared by reference with every DataTransforms this component injects.
   */
  private final FrameRegistry frameRegistry;

  /**
   * InstanceFactory over the frame registry the Builder received. It is captured by the
   * view-holder registry and by the frames type adapter factory.
   */
  private Provider<FrameRegistry> frameRegistryProvider;

  /**
   * Color string FieldValidator built from the color parser, bare. It is the single value in the
   * validator map.
   */
  private Provider<FieldValidator> provideColorStringValidatorProvider;

  /**
   * InstanceFactory over the vendor extensions class from the Builder. Its only consumer is the
   * vendor extensions type adapter factory.
   */
  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  /**
   * Vendor extensions adapter factory, bare. It is one of the seven adapter inputs to Gson.
   */
  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  /**
   * Verify type adapter factory built from the one-entry validator map, bare.
   */
  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  /**
   * Frames runtime type adapter factory built from the frame registry, bare.
   */
  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  /**
   * Additions adapter factory built from the additions registry, bare.
   */
  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  /**
   * Actions adapter factory built from the actions registry, bare.
   */
  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  /**
   * Content entry adapter factory, bare, with no inputs besides GsonModule.
   */
  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  /**
   * Theater adapter factory built from the theater registry, bare.
   */
  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  /**
   * InstanceFactory over the theater TypeRegistry from the Builder.
   */
  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  /**
   * InstanceFactory over the actions TypeRegistry from the Builder.
   */
  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  /**
   * InstanceFactory over the additions TypeRegistry from the Builder.
   */
  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  /**
   * NetworkModule interceptor, bare. It is the second entry of namedSetOfInterceptorProvider2.
   */
  private Provider<Interceptor> provideStethoInterceptorProvider;

  /**
   * Device info interceptor built from the Application, bare. It is the second entry of the first
   * interceptor set.
   */
  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

    /**
     * HTTP cache directory derived from the Application, memoized. The OkHttp Cache, the file
     * cache directory and VimeoFrame injection all use this same File.
     */
    private Provider<File> provideHttpCacheDirProvider;

  /**
   * OkHttp Cache over the HTTP cache directory, memoized. It is shared by the default client and
   * the NewsKit offline manager.
   */
  private Provider<Cache> provideHttpCacheProvider;

  /**
   * Second interceptor set for the default client: the app version interceptor and the
   * NetworkModule interceptor, also built with builder(2, 0).
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider2;

  /**
   * Gives request params builder, frame injector, user and paywall managers, theater and app
   * repositories, router, image loader, theater load config and color style helper. Each injection
   * calls this module afresh.
   * The dynamic provider modules and the fragment modules are final instances, fixed when the
   * component is built.
   * Module whose factory methods are called directly for the typeface cache, follow manager,
   * recycler view strategy and style helpers.
   * Every ScreenKit-level object created here comes from this module instance, through the
   * generated factory methods. Swapping the module changes what every injector below receives.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * FrameViewHolderRegistry built from the frame registry, memoized. FrameAdapter, ExpandableFrame
   * and MEDefconFrame.ViewHolderFactory injections all get this one registry.
   */
  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  /**
   * Default Router with no inputs, memoized and sent only to the dynamic provider.
   */
  private Provider<Router> providesRouterProvider;

  /**
   * ApplicationModule Router built over the module IntentHelper, memoized and passed to
   * ApplicationDynamicProvider_Factory.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * Default PersistedScreenManager, memoized. BaseTheaterFragment injection uses the module one
   * instead.
   */
  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  /**
   * Default FrameInjector, memoized and sent only to the dynamic provider.
   */
  private Provider<FrameInjector> provideFrameInjectorProvider;

  /**
   * Default TheaterErrorHandler, memoized and sent only to the dynamic provider.
   */
  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  /**
   * Default TheaterScreensLoadConfig, memoized and sent only to the dynamic provider.
   */
  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  /**
   * NewsKit Router built over the module IntentHelper, bare.
   */
  private Provider<Router> providesRouterProvider2;

  /**
   * Read only by getProvidesSimpleTheaterViewModelEntry2 and the two NewsKit screen view-model
   * entry getters.
   */
  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * Module and config fields are final and handed unchanged to every injection. Every screen
   * therefore shares the same config objects and module instance.
   * Gives the permissions, location, search and bookmark managers, each built by a fresh factory
   * call per injection.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  /**
   * Kept for getProvideDownloadWorkerProvider, which runs on each WorkerFactoryImpl injection;
   * every other FileModule use is captured in initialize2.
   */
  private final FileModule fileModule;

  /**
   * Default EditionRepository built with the module edition parser and NKAppConfig, memoized.
   */
  private Provider<EditionRepository> provideEditionRepositoryProvider2;

  /**
   * ApplicationModule RequestParamsBuilder built from SKAppConfig and the module ConfigProvider,
   * memoized and passed to ApplicationDynamicProvider_Factory.
   */
  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider2;

  /**
   * Module AppParser, bare. The default app repository is built with it.
   */
  private Provider<AppParser> providesAppParserProvider2;

  /**
   * Default AppRepository, memoized, built from SKAppConfig, the memory cache, the network, the
   * module app parser, persistence, time and config.
   */
  private Provider<AppRepository> providesAppRepositoryProvider2;

  /**
   * Default ManifestParser over Gson, memoized and sent only to the dynamic provider.
   */
  private Provider<ManifestParser> provideManifestParserProvider;

  /**
   * Module ManifestParser, bare. The default manifest repository is built with it.
   */
  private Provider<ManifestParser> provideManifestParserProvider2;

  /**
   * Stores the ten references that later static factory calls need, then runs initialize before
   * initialize2. The second half reads fields the first one assigns: initialize2 starts by passing
   * providesUiModeHelperProvider and providesColorParserProvider, both set in initialize, so
   * swapping the two calls would capture null Provider references.
   */
  private DaggerApplicationComponent(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam, DataModule dataModuleParam, NetworkModule networkModuleParam, PreferenceModule preferenceModuleParam, SKUtilsModule sKUtilsModuleParam, ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, NKGsonModule nKGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam, NewsKitFragmentsModule newsKitFragmentsModuleParam, NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, C3poModule c3poModuleParam, WeatherModule weatherModuleParam, Application applicationParam, SKAppConfig appConfigParam, FrameRegistry frameRegistryParam, TypeRegistry<Theater<?, ?>> theaterTypeRegistryParam, TypeRegistry<Addition> additionTypeRegistryParam, TypeRegistry<Action> actionTypeRegistryParam, Class<? extends VendorExtensions> vendorExtensionsClassParam, NKAppConfig nkAppConfigParam) {
    this.appConfig=appConfigParam;
    this.screenKitDynamicProviderModule=screenKitDynamicProviderModuleParam;
    this.frameRegistry=frameRegistryParam;
    this.fragmentsModule=fragmentsModuleParam;
    this.appConfig2=nkAppConfigParam;
    this.newsKitFragmentsModule=newsKitFragmentsModuleParam;
    this.newsKitDynamicProviderModule=newsKitDynamicProviderModuleParam;
    this.application=applicationParam;
    this.fileModule=fileModuleParam;
    this.c3poModule=c3poModuleParam;
    initialize(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, c3poModuleParam, weatherModuleParam, applicationParam, appConfigParam, frameRegistryParam, theaterTypeRegistryParam, additionTypeRegistryParam, actionTypeRegistryParam, vendorExtensionsClassParam, nkAppConfigParam);
    initialize2(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, c3poModuleParam, weatherModuleParam, applicationParam, appConfigParam, frameRegistryParam, theaterTypeRegistryParam, additionTypeRegistryParam, actionTypeRegistryParam, vendorExtensionsClassParam, nkAppConfigParam);
  }

  /**
   * Returns a new Builder on each call. Builders share nothing, so two builds produce two
   * independent graphs, each with its own memoized singletons.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new TextScale through TextScale_Factory and fills it before returning. Each
   * FrameAdapter.Injected and gallery injection therefore gets its own TextScale, but all of them
   * hold the one text scale preference, along with a TextStyleHelper from a fresh module call.
   */
  private TextScale getTextScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  /**
   * ScreenKit theater view-model entry, combining FragmentsModule and SKAppConfig with three fresh
   * ScreenKitDynamicProviderModule calls: app repository, theater repository and request params
   * builder.
   */
  private TheaterViewModelEntry getProvidesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Same shape as the ScreenKit entry, but built by NewsKitFragmentsModule with NKAppConfig. The
   * repositories and the params builder still come from the ScreenKitDynamicProviderModule.
   */
  private TheaterViewModelEntry getProvidesSimpleTheaterViewModelEntry2() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule, appConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Collects both theater entries into a set sized for two. It is rebuilt on every call, so each
   * BaseTheaterFragment.Injected gets freshly built entries; if the two entries compared equal,
   * the set would hold only one.
   */
  private Set<TheaterViewModelEntry> getSetOfTheaterViewModelEntry() {
    return SetBuilder.<TheaterViewModelEntry>newSetBuilder(2).add(getProvidesSimpleTheaterViewModelEntry()).add(getProvidesSimpleTheaterViewModelEntry2()).build();
  }

  /**
   * Wraps the two-entry theater set in a TheaterViewModelFactoryProvider through FragmentsModule.
   * It runs once per BaseTheaterFragment.Injected injection.
   */
  private TheaterViewModelFactoryProvider getTheaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, getSetOfTheaterViewModelEntry());
  }

  /**
   * Constructs a new util Network around the stored Application on each call, so the
   * BrightcoveFrameInjected, TickerListFrame, WeatherFrame and MESplashActivity injections each
   * get their own. This type is distinct from the Network held in provideNetworkProvider.
   */
  private com.sylavel.newskit.util.Network getNetwork() {
    return new com.sylavel.newskit.util.Network(application);
  }

  /**
   * Worker provider built by FileModule from a fresh NewsKit module media file repository. It is
   * not taken from provideMediaFileRepositoryProvider, so the memoized default repository is not
   * involved.
   */
  private WorkerProvider getProvideDownloadWorkerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }

  /**
   * Singleton set holding exactly one WorkerProvider, built anew on each call. WorkerFactoryImpl
   * therefore sees only the download worker provider.
   */
  private Set<WorkerProvider> getSetOfWorkerProvider() {
    return Collections.<WorkerProvider>singleton(getProvideDownloadWorkerProvider());
  }

  /**
   * Simple screen entry from FragmentsModule, with a BarStyleApplier from a fresh module call.
   */
  private ScreenViewModelEntry getProvidesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Empty screen entry with the same inputs as the simple one, so each entry makes its own module
   * BarStyleApplier call.
   */
  private ScreenViewModelEntry getProvidesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Collection screen entry from NewsKitFragmentsModule. It pairs the shared TextScaleCycler with
   * a fresh module BarStyleApplier.
   */
  private ScreenViewModelEntry getProvidesCollectionScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Article screen entry, built from the shared TextScaleCycler and EventBus singletons plus fresh
   * NewsKit module calls for the BookmarkManager and the RecentlyViewedManager, and a module
   * BarStyleApplier.
   */
  private ScreenViewModelEntry getProvidesArticleScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule), eventBusProvider.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Set of the four screen entries (simple, empty, collection, article), sized for four. It is
   * rebuilt on each call, so every BaseContainerScreenFragment.Injected injection constructs four
   * new entries and five module calls.
   */
  private Set<ScreenViewModelEntry> getSetOfScreenViewModelEntry() {
    return SetBuilder.<ScreenViewModelEntry>newSetBuilder(4).add(getProvidesSimpleScreenViewModelEntry()).add(getProvidesEmptyScreenViewModelEntry()).add(getProvidesCollectionScreenViewModelEntry()).add(getProvidesArticleScreenViewModelEntry()).build();
  }

  /**
   * Factory provider over the four-entry screen set. Its only caller is injectInjected5.
   */
  private ScreenViewModelFactoryProvider getScreenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, getSetOfScreenViewModelEntry());
  }

  /**
   * Asks C3poModule for a repository using the stored Application and the memoized AuthAPI. It is
   * called on every MEApp and FacetFollowButton injection, so the module call runs each time.
   */
  private C3poRepo getC3poRepo() {
    return C3poModule_GetRepoFactory.getRepo(c3poModule, application, providesAuthAPIProvider.get());
  }

  /**
   * Creates a new MERouter over a module IntentHelper on each call. MESettingsActivity,
   * MESplashActivity, MEHomeHeaderView and MEOnboardingActivity each receive their own router.
   */
  private MERouter getMERouter() {
    return new MERouter(ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
  }

  /**
   * Assigns the first batch of provider fields. Each factory create call captures the Provider
   * references it is given at that moment, so a field must be assigned before any line passes it
   * on. For example, applicationProvider is set before the SharedPreferences factory reads it, and
   * Gson is built only after its builder and seven adapter factories exist.
   */
  private void initialize(
      final FragmentsModule fragmentsModuleParam,
      final GsonModule gsonModuleParam,
      final DataModule dataModuleParam,
      final NetworkModule networkModuleParam,
      final PreferenceModule preferenceModuleParam,
      final SKUtilsModule sKUtilsModuleParam,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      final NKGsonModule nKGsonModuleParam,
      final FileModule fileModuleParam,
      final UtilsModule utilsModuleParam,
      final NewsKitFragmentsModule newsKitFragmentsModuleParam,
      final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
      final C3poModule c3poModuleParam,
      final WeatherModule weatherModuleParam,
      final Application applicationParam,
      final SKAppConfig sKAppConfigParam,
      final FrameRegistry frameRegistryParam,
      final TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      final TypeRegistry<Addition> additionsRegistryParam,
      final TypeRegistry<Action> actionsRegistryParam,
      final Class<? extends VendorExtensions> vendorExtensionsTypeParam,
      final NKAppConfig nKAppConfigParam) {

    // EventBus is assigned first. The bookmark and analytics managers created later capture this
    // field, and the audio player manager factories read it through the outer instance.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Builds a chain of SharedPreferences, then its Rx wrapper, then the text scale preference.
    // Each memoized provider wraps the one assigned on the line before, so the chain resolves from
    // the Application once.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam, applicationProvider));
    this.provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModuleParam, provideSharedPreferencesProvider));
    this.provideTextScaleProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleFactory.create(provideRxSharedPreferencesProvider));
    // frameRegistryProvider is assigned before the view-holder registry here and before the frames
    // type adapter factory at the Gson step, since both capture it.
    this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
    this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    // The HTTP cache directory is derived once. It is reused by the Cache below, the file cache
    // directory further down and VimeoFrame injection.
    this.provideHttpCacheDirProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModuleParam, applicationProvider));
    this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModuleParam, provideHttpCacheDirProvider));
    this.appConfigProvider = InstanceFactory.create(sKAppConfigParam);
    // The device info interceptor is bare, yet it is resolved only when the memoized default
    // client first builds its interceptor set.
    this.provideDeviceInfoInterceptorProvider = NetworkModule_ProvideDeviceInfoInterceptorFactory.create(networkModuleParam, applicationProvider);
    this.namedSetOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(ApplicationModule_ProvideAccessTokenInterceptorFactory.create()).addProvider(provideDeviceInfoInterceptorProvider).build();
    this.provideStethoInterceptorProvider = NetworkModule_ProvideStethoInterceptorFactory.create(networkModuleParam);
    this.namedSetOfInterceptorProvider2 = SetFactory.<Interceptor>builder(2, 0).addProvider(ApplicationModule_ProvideAppVersionInterceptorFactory.create()).addProvider(provideStethoInterceptorProvider).build();
    // The default client takes both interceptor sets. Because this provider is memoized, each
    // set's get(), which rebuilds the set and calls every entry, runs once.
    this.provideDefaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModuleParam, provideHttpCacheProvider, appConfigProvider, namedSetOfInterceptorProvider, namedSetOfInterceptorProvider2));
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    // Gson inputs are assembled in dependency order: each registry InstanceFactory is assigned
    // before the adapter factory that captures it, and the validator map before the verify
    // factory.
    this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
    this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsTypeProvider);
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistryParam);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, theaterRegistryProvider);
    this.additionsRegistryProvider = InstanceFactory.create(additionsRegistryParam);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, additionsRegistryProvider);
    this.actionsRegistryProvider = InstanceFactory.create(actionsRegistryParam);
    this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, actionsRegistryProvider);
    this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam);
    this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, providesColorParserProvider);
    // Only ColorString.class is mapped here, so it is the sole annotation class with a validator
    // registered through this map.
    this.namedMapOfClassOfAndFieldValidatorProvider = MapFactory.<Class<?>, FieldValidator>builder(1).put(ColorString.class, provideColorStringValidatorProvider).build();
    this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, namedMapOfClassOfAndFieldValidatorProvider);
    // Memoized Gson built from SKAppConfig, the module GsonBuilder and the seven adapter factory
    // providers. Each of those bare providers is called once, when this Gson is first requested.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, appConfigProvider, providesGsonBuilderProvider, provideFramesRuntimeTypeAdapterFactoryProvider, provideContentEntryRuntimeTypeAdapterFactoryProvider, provideVendorExtensionsTypeAdapterProvider, providesTheaterRuntimeTypeAdapterFactoryProvider, provideAdditionsRuntimeTypeAdapterFactoryProvider, provideActionsRuntimeTypeAdapterFactoryProvider, provideVerifyTypeAdapterFactoryProvider));
    this.provideNetworkReceiverProvider = DoubleCheck.provider(ScreenKitModule_ProvideNetworkReceiverFactory.create(applicationProvider));
    // The ticker and weather services are bare module factories, but their updaters are memoized.
    // Each service is therefore fetched once, when its updater is first built.
    this.provideTickerServiceProvider = NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModuleParam);
    this.provideTickerUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideTickerUpdaterFactory.create(provideTickerServiceProvider, provideSchedulersProvider));
    this.provideWeatherServiceProvider = NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModuleParam);
    this.provideWeatherUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideWeatherUpdaterFactory.create(provideWeatherServiceProvider, provideSchedulersProvider));
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));
    // AuthAPI is memoized over the Application. It must exist before the comments subcomponent
    // builds an OkHttp client from it.
    this.providesAuthAPIProvider = DoubleCheck.provider(ApplicationModule_ProvidesAuthAPIFactory.create(applicationProvider));
    // Weather chain, assigned in this order: interceptor, client, Gson, Retrofit, API, repository.
    // Each step captures the provider assigned on the line above it.
    this.provideWeatherAuthInterceptorProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherAuthInterceptorFactory.create(weatherModuleParam));
    this.provideWeatherHttpClientProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherHttpClientFactory.create(weatherModuleParam, appConfigProvider, provideWeatherAuthInterceptorProvider));
    this.provideWeatherGsonProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherGsonFactory.create(weatherModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(WeatherModule_ProvideRetrofitFactory.create(weatherModuleParam, provideWeatherHttpClientProvider, provideWeatherGsonProvider));
    this.provideWeatherApiProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherApiFactory.create(weatherModuleParam, provideRetrofitProvider));
    this.provideWeatherRepositoryProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherRepositoryFactory.create(weatherModuleParam, provideWeatherApiProvider));
    // Weather preferences are built from the Application alone and memoized, independent of the
    // shared SharedPreferences field.
    this.providesMEWeatherSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvidesMEWeatherSharedPreferencesFactory.create(applicationProvider));
    // Main persistence stack: the module storage provider, a file cache directory derived from the
    // HTTP cache directory, StatFs and module domain keys all come before the memoized
    // PersistenceManager that captures them.
    this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModuleParam, provideHttpCacheDirProvider));
    this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModuleParam));
    this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModuleParam, providesStorageProvider, providesFileCacheDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    // provideConfigProvider is assigned before the MERequestParamsBuilderImpl below and the
    // ApplicationModule request params builder further down, because both capture it.
    this.provideConfigProvider = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesMERequestParamsBuilderImplProvider = DoubleCheck.provider(ApplicationModule_ProvidesMERequestParamsBuilderImplFactory.create(appConfigProvider, provideConfigProvider));
    // MEBookmarkManager needs the Application, Gson, the module UserManager, NKAppConfig and
    // EventBus, so appConfigProvider2 is assigned on the line just before it.
    this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.appConfigProvider2 = InstanceFactory.create(nKAppConfigParam);
    this.providesBookmarkManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesBookmarkManagerFactory.create(applicationProvider, provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
    // Inputs of the kill-list manager: MEBookmarkManager, the module theater repository, the
    // module request params builder and the schedulers, all assigned above it.
    this.providesTheaterRepositoryProvider = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesKillListManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesKillListManagerFactory.create(providesBookmarkManagerProvider, providesTheaterRepositoryProvider, providesRequestParamsBuilderProvider, provideSchedulersProvider));
    this.providesAppParserProvider = ApplicationModule_ProvidesAppParserFactory.create(provideGsonProvider);
    this.providesRequestParamsBuilderProvider2 = DoubleCheck.provider(ApplicationModule_ProvidesRequestParamsBuilderFactory.create(appConfigProvider, provideConfigProvider));
    // Four module providers feed the ApplicationModule TextStyleHelper. Unlike the default text
    // style helper in initialize2, this one also takes a VersionChecker.
    this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.providesVersionCheckerProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTextStyleHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidesTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesVersionCheckerProvider, providesIntentHelperProvider));
    // The time provider has to come before the MemoryCache, which is built from SKAppConfig and
    // this provider and is memoized.
    this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModuleParam);
    this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModuleParam, appConfigProvider, providesTimeProvider));
    // The Network wraps the default client and the RequestBuilder, and every repository assigned
    // below captures this field.
    this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModuleParam));
    this.provideNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModuleParam, provideDefaultClientProvider, provideRequestBuilderProvider));
    // The ApplicationModule theater repository takes ten inputs. The module parser, follow manager
    // and app repository are assigned just before it so that the repository captures non-null
    // providers.
    this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesAppRepositoryProvider = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTheaterRepositoryProvider2 = DoubleCheck.provider(ApplicationModule_ProvidesTheaterRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider, provideFollowManagerProvider, providesAppRepositoryProvider, providesRequestParamsBuilderProvider));
    // ApplicationModule router and intent helper. The router is built on the module IntentHelper,
    // while this intent helper takes the Application and the video URI transformer.
    this.provideRouterProvider = DoubleCheck.provider(ApplicationModule_ProvideRouterFactory.create(providesIntentHelperProvider));
    this.provideVideoUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideVideoUriTransformerFactory.create());
    this.provideIntentHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideIntentHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider));
    this.providesImageLoaderProvider = DoubleCheck.provider(ApplicationModule_ProvidesImageLoaderFactory.create(provideImageUriTransformerProvider));
    // From here on, most lines build defaults-module providers that are later handed to the
    // dynamic provider. Because they are memoized, each default is created at most once, however
    // many dynamic providers are made.
    this.provideConfigProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.provideIntentHelperProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    this.providesAppParserProvider2 = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
    // The default app repository is built with the module app parser (providesAppParserProvider2),
    // not with the memoized default parser assigned a few lines earlier.
    this.providesAppRepositoryProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    // The default theater repository takes exactly the same ten providers as the ApplicationModule
    // one, so the two share their inputs but are distinct memoized providers.
    this.providesTheaterRepositoryProvider3 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider, provideFollowManagerProvider, providesAppRepositoryProvider, providesRequestParamsBuilderProvider));
    this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    this.provideImageLoaderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    this.provideFollowManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider));
    // The module PaywallManager is assigned just before the default UserManager that takes it.
    this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    // Last assignment of initialize. initialize2 uses it as the first input it wires.
    this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
  }

  /**
   * Second batch of provider assignments. It reads several fields that initialize set, so it must
   * run after it. Its parameters shadow the stored module fields but hold the same objects the
   * constructor received.
   */
  private void initialize2(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, PreferenceModule preferenceModule, SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule, C3poModule c3poModule, WeatherModule weatherModule, Application application, SKAppConfig appConfig, FrameRegistry frameRegistry, TypeRegistry<Theater<?, ?>> theaterRegistry, TypeRegistry<Addition> additionRegistry, TypeRegistry<Action> actionRegistry, Class<? extends VendorExtensions> vendorExtensionsClass, NKAppConfig nkAppConfig) {
    // Uses providesUiModeHelperProvider and providesColorParserProvider from initialize. Running
    // initialize2 first would wire null references into this memoized helper.
    this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(providesUiModeHelperProvider, providesColorParserProvider));
    this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // The repository cache directory, then the default DiskCache built over it. Both are memoized
    // and reach only the dynamic provider.
    this.provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModule, applicationProvider));
    this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(provideRepositoryCacheDirProvider, appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    // The module DiskCache and the module DomainKeyProvider, not the defaults just built, feed the
    // default StorageProvider.
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModule);
    this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
    this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(appConfigProvider, provideConfigProvider));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    // The bitmap saver and its file manager are both bare, so each get() of the saver runs both
    // factories again.
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModule);
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    // The module image loader is assigned before the bare bar style applier that combines it with
    // the module color style helper.
    this.providesImageLoaderProvider2 = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModule);
    this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider2, providesColorStyleHelperProvider);
    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    // The module Twitter parser feeds the memoized default TwitterNetwork; the default Twitter
    // parser on the following line is built from Gson instead.
    this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModule);
    this.provideTwitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(provideNetworkProvider, providesTwitterParserProvider));
    this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(provideGsonProvider));
    // The ad type adapter factory over NKAppConfig feeds the memoized NewsKit default GsonBuilder.
    // It is not registered on provideGsonProvider.
    this.provideAdRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModule, appConfigProvider2);
    this.provideGsonBuilderProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(provideAdRuntimeTypeAdapterFactoryProvider));
    // The NewsKit app parser, router and intent helper are bare. The dynamic provider receives the
    // Providers, so each get() runs the NewsKit module method again.
    this.provideAppParserProvider2 = NewsKitModule_ProvideAppParserFactory.create(provideGsonProvider);
    this.providesRouterProvider2 = NewsKitModule_ProvidesRouterFactory.create(providesIntentHelperProvider);
    this.provideIntentHelperProvider3 = NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider);
    // Four bare NewsKit module repositories are assigned ahead of the offline manager, which
    // captures all four.
    this.provideArticleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideEditionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideManifestRepositoryProvider = NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideCollectionRepositoryProvider = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModule);
    // Memoized NewsKit offline manager with fifteen inputs: Application, NKAppConfig, network
    // receiver, persistence manager, SharedPreferences, time, six module repositories (app,
    // theater, article, edition, manifest, collection), request params builder, module image
    // loader and the HTTP Cache.
    this.provideNkOfflineManagerProvider = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(applicationProvider, appConfigProvider2, provideNetworkReceiverProvider, providePersistenceManagerProvider, provideSharedPreferencesProvider, providesTimeProvider, providesAppRepositoryProvider, providesTheaterRepositoryProvider, provideArticleRepositoryProvider, provideEditionRepositoryProvider, provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider, providesImageLoaderProvider2, provideHttpCacheProvider));
    // Parser and repository pairs follow one pattern: the default parser is built on Gson and goes
    // only to the dynamic provider, while the default repository is built with the module parser.
    // For example, provideArticleRepositoryProvider2 takes provideArticleParserProvider2, not
    // provideArticleParserProvider.
    this.provideArticleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(provideGsonProvider));
    this.provideArticleParserProvider2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModule);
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
    // Search follows the same pattern under different names: provideSearchParserProvider is the
    // default parser, and provideSearchResultParserProvider, the module one, goes into the search
    // repository.
    this.provideSearchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(provideGsonProvider));
    this.provideSearchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModule);
    this.provideSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    this.provideFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(provideGsonProvider));
    // The default BookmarkManager takes the same Gson, UserManager, NKAppConfig and EventBus as
    // MEBookmarkManager, but not the Application.
    this.provideBookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
    this.provideRecentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
    // The app rating, interstitial trigger, location manager and permissions manager defaults are
    // memoized and reach only the dynamic provider.
    this.provideAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(applicationProvider, appConfigProvider2, provideSharedPreferencesProvider));
    this.provideInterstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, appConfigProvider2));
    this.provideLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.providePermissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    // The module OfflineManager is assigned just before the default push intent handler, which
    // captures it.
    this.providesOfflineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModule);
    this.providePushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(providesOfflineManagerProvider));
    this.provideFileParserProvider2 = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModule);
    // Media storage chain, assigned in this order: directory, storage provider, persistence
    // manager, default media repository. Each step captures the one above it.
    this.provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModule, applicationProvider));
    this.provideMediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModule, provideMediaDirProvider, providesDomainKeyProvider));
    this.provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModule, provideMediaStorageProvider, provideMediaDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    this.provideMediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModule, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideFileParserProvider2, provideMediaPersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
    // The media FileManager is built from module providers for repository, scheduler and helper,
    // not from the FileModule defaults assigned further down.
    this.provideMediaFileRepositoryProvider2 = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModule);
    this.provideDownloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModule);
    this.providesDownloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModule);
    this.providesMediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModule, provideMediaFileRepositoryProvider2, provideDownloadsSchedulerProvider, providesDownloadsHelperProvider));
    // The FileModule work constraints and back-off providers are memoized defaults for the dynamic
    // provider. The downloads scheduler below takes the NewsKit module factories instead.
    this.provideWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModule));
    this.provideWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModule));
    this.providesWorkManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModule, applicationProvider));
    this.provideWorkConstraintsProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModule);
    this.provideWorkBackOffProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModule);
    // The downloads scheduler combines the WorkManager with the module constraint and back-off
    // factories assigned on the two lines above it.
    this.providesDownloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModule, providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider, provideWorkBackOffProviderFactoryProvider));
    this.providesIdentifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModule);
    // Last line: the downloads helper, built over the Rx SharedPreferences and the module
    // identifier provider, memoized.
    this.providesDownloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModule, provideRxSharedPreferencesProvider, providesIdentifierProvider));
  }

  /**
   * From here, the public void overrides each forward to one private helper below and discard the
   * reference the helper returns.
   */
  @Override
  public void inject(ContainerInjected containerInjected) {
    injectContainerInjected(containerInjected);
  }

  /**
   * DataTransforms receives only the frame registry, the same object the Builder was given.
   */
  @Override
  public void inject(DataTransforms dataTransforms) {
    injectDataTransforms(dataTransforms);
  }

  @Override
  public void inject(FrameAdapter.Injected injected) {
    injectInjected(injected);
  }

  /**
   * FrameInjected is filled with ten members, listed on the helper.
   */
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

  /**
   * BaseTheaterFragment.Injected gets a theater view-model factory provider built at injection
   * time.
   */
  @Override
  public void inject(BaseTheaterFragment.Injected injected) {
    injectInjected2(injected);
  }

  /**
   * Calls the module method on every request rather than a memoized field, so two calls need not
   * return the same TypefaceCache.
   */
  @Override
  public TypefaceCache typefaceCache() {
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  /**
   * Returns the memoized EventBus, so every caller and every injected target share one bus.
   */
  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  /**
   * Returns the memoized Gson, the same one injected into NewsKitApplication and MEApp.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Goes to the module on each call, as the FollowFrame and NACategoryHeaderFrame injections do,
   * rather than to either follow manager Provider field.
   */
  @Override
  public FollowManager followManager() {
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  /**
   * Fills the six NewsKitApplication members; MEApp injection repeats the same calls.
   */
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

  /**
   * Widget factory receives NKAppConfig along with module-supplied image loader, collection
   * repository and config provider.
   */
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

  /**
   * WorkerFactoryImpl receives the one-element worker provider set built at injection time.
   */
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

  /**
   * Builds the four-entry screen view-model set afresh for this fragment.
   */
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

  /**
   * MEApp is filled with the NewsKitApplication members first, then its own.
   */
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

  /**
   * MEBookmarkScreenView receives two bookmark managers through two different injectors.
   */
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

  /**
   * Creates a new builder on each call. Every NAComponent built from it gets a fresh NAAppModule
   * and therefore its own memoized SharedPreferencesManager.
   */
  @Override
  public NAComponent.Builder naComponentBuilder() {
    return new NAComponentBuilder();
  }

  /**
   * Builds a new ApplicationDynamicProvider on each call from eight ApplicationModule Provider
   * fields, then pushes the default providers into it. Because Providers rather than instances are
   * passed, the memoized ones still yield one object across every dynamic provider this method
   * creates.
   */
  @Override
  protected ApplicationDynamicProvider dynamicProvider() {
    return injectApplicationDynamicProvider(ApplicationDynamicProvider_Factory.newInstance(providesAppParserProvider, providesRequestParamsBuilderProvider2, providesBookmarkManagerProvider, providesTextStyleHelperProvider, providesTheaterRepositoryProvider2, provideRouterProvider, provideIntentHelperProvider, providesImageLoaderProvider));
  }

  /**
   * Each call returns a new builder; the theater subcomponent it builds requires an Activity.
   */
  @Override
  public TheaterSubcomponent.Builder theaterSubcomponentBuilder() {
    return new TheaterSubcomponentBuilder();
  }

  /**
   * Each call returns a new builder, and every build gets its own MECommentsModule, so comment
   * singletons are per subcomponent.
   */
  @Override
  public MECommentsSubcomponent.Builder commentsSubcomponentBuilder() {
    return new MECommentsSubcomponentBuilder();
  }

  /**
   * Each call returns a new builder, and every build needs an AudioConfig.
   */
  @Override
  public MEAudioSubComponent.Builder audioSubcomponentBuilder() {
    return new MEAudioSubComponentBuilder();
  }

  /**
   * Container injection: SKAppConfig, the shared EventBus and schedulers, and fresh module calls
   * for the recycler view strategy and the color style helper.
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

  /**
   * Fills a new TextScale with the shared text scale preference and a module TextStyleHelper. Its
   * only caller is getTextScale.
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The frame adapter gets SKAppConfig, its own TextScale, the shared view-holder registry and a
   * module color style helper.
   */
  private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
    FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameAdapter_Injected_MembersInjector.injectTextScale(instance, getTextScale());
    FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

    /**
     * FrameInjected receives ten members. The HTTP client, EventBus, image URI transformer and
     * schedulers are shared singletons, while the router, intent helper, image loader, app
     * repository and state manager come from fresh module calls.
     */
    private FrameInjected injectFrameInjected(FrameInjected instance) {
        FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
        FrameInjected_MembersInjector.injectRouter(
                instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
        FrameInjected_MembersInjector.injectIntentHelper(
                instance,
                ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
                        screenKitDynamicProviderModule));
        FrameInjected_MembersInjector.injectHttpClient(instance, provideDefaultClientProvider.get());
        FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        FrameInjected_MembersInjector.injectImageUriTransformer(
                instance, provideImageUriTransformerProvider.get());
        FrameInjected_MembersInjector.injectSchedulersProvider(
                instance, provideSchedulersProvider.get());
        FrameInjected_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        FrameInjected_MembersInjector.injectAppRepository(
                instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
        FrameInjected_MembersInjector.injectStateManager(
                instance,
                ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * View-holder base injection: the text style helper, version checker and color style helper,
     * each from its own module call.
     */
    private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
        FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(
                instance,
                ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(
                        screenKitDynamicProviderModule));
        FrameViewHolderInjected_MembersInjector.injectVersionChecker(
                instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
        FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(
                instance,
                ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * WebViewActivity gets the module web view and chrome clients, the shared EventBus, and a
     * module version checker and UI mode helper.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
        WebViewActivity_MembersInjector.injectSKWebViewClient(
                instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
        WebViewActivity_MembersInjector.injectSkWebChromeClient(
                instance,
                ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(
                        screenKitDynamicProviderModule));
        WebViewActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        WebViewActivity_MembersInjector.injectVersionChecker(
                instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
        WebViewActivity_MembersInjector.injectUiModeHelper(
                instance,
                ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * BaseTheaterFragment.Injected receives SKAppConfig, a newly built theater view-model factory
     * provider with its two entries, and a module error handler and persisted screen manager.
     */
    private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
        BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
        BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(
                instance, getTheaterViewModelFactoryProvider());
        BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(
                instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
        BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(
                instance,
                ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * NewsKitApplication members: NKAppConfig, the shared network receiver, Gson and schedulers,
     * and the module analytics and offline managers.
     */
    private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
        NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
        NewsKitApplication_MembersInjector.injectNetworkReceiver(
                instance, provideNetworkReceiverProvider.get());
        NewsKitApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
        NewsKitApplication_MembersInjector.injectSchedulersProvider(
                instance, provideSchedulersProvider.get());
        NewsKitApplication_MembersInjector.injectAnalyticsManager(
                instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
        NewsKitApplication_MembersInjector.injectOfflineManager(
                instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * Only NKAppConfig is set on this activity.
     */
    private BrightcoveFrameActivity injectBrightcoveFrameActivity(BrightcoveFrameActivity instance) {
        BrightcoveFrameActivity_MembersInjector.injectAppConfig(instance, appConfig2);
        return instance;
    }

    /**
     * Gallery injection: its own TextScale, a module image loader, and the shared URI transformer
     * and EventBus.
     */
    private FullscreenImageGalleryActivity.Injected injectInjected3(FullscreenImageGalleryActivity.Injected instance) {
        FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(
                instance, getTextScale());
        FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(
                instance, provideImageUriTransformerProvider.get());
        FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(
                instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Same members as the FullscreenImageGalleryActivity.Injected helper, minus the EventBus.
     */
    private FullscreenGalleryActivity injectFullscreenGalleryActivity(FullscreenGalleryActivity instance) {
        FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, getTextScale());
        FullscreenGalleryActivity_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(
                instance, provideImageUriTransformerProvider.get());
        return instance;
    }

    /**
     * Share content gets the shared EventBus and module image loader, bitmap saver and version
     * checker.
     */
    private ArticleShareContent.Injected injectInjected4(ArticleShareContent.Injected instance) {
        ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        ArticleShareContent_Injected_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(
                instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
        ArticleShareContent_Injected_MembersInjector.injectVersionChecker(
                instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
        return instance;
    }

    private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
            TabImageBackgroundAnimator instance) {
        TabImageBackgroundAnimator_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * Article frame: the NewsKit module bookmark manager and article repository, the shared
     * schedulers, and the ScreenKit module config provider.
     */
    private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(BaseArticleFrame.ArticleFrameInjected instance) {
        BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(
                instance,
                NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                        newsKitDynamicProviderModule));
        BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(
                instance,
                NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(
                        newsKitDynamicProviderModule));
        BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(
                instance, provideSchedulersProvider.get());
        BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(
                instance,
                ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(
                        screenKitDynamicProviderModule));
        return instance;
    }

    private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
            BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
        BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(
                instance,
                NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                        newsKitDynamicProviderModule));
        return instance;
    }

    /**
     * Widget factory: a module image loader, NKAppConfig, a NewsKit module collection repository
     * and the ScreenKit module config provider.
     */
    private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
        LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(
                instance, appConfig2);
        LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector
                .injectсollectionRepository(
                        instance,
                        NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(
                                newsKitDynamicProviderModule));
        LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(
                instance,
                ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(
                        screenKitDynamicProviderModule));
        return instance;
    }

    private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(LatestNewsRemoteViewService instance) {
        LatestNewsRemoteViewService_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * BannerFrame reads the NewsKit module media file repository, not the memoized FileModule one,
     * plus the schedulers.
     */
    private BannerFrame injectBannerFrame(BannerFrame instance) {
        BannerFrame_MembersInjector.injectFileRepository(
                instance,
                NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(
                        newsKitDynamicProviderModule));
        BannerFrame_MembersInjector.injectSchedulersProvider(
                instance, provideSchedulersProvider.get());
        return instance;
    }

    /**
     * The Brightcove frame gets NKAppConfig and a new util Network from getNetwork.
     */
    private BrightcoveFrame.BrightcoveFrameInjected injectBrightcoveFrameInjected(BrightcoveFrame.BrightcoveFrameInjected instance) {
        BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectAppConfig(instance, appConfig2);
        BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectNetwork(instance, getNetwork());
        return instance;
    }

    private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
        EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(
                instance,
                NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                        newsKitDynamicProviderModule));
        return instance;
    }

    private FacebookFrame.ViewHolder injectViewHolder(FacebookFrame.ViewHolder instance) {
        FacebookFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
        return instance;
    }

    /**
     * The VimeoFrame holder receives the memoized HTTP cache directory, the same File the OkHttp
     * Cache is built on.
     */
    private VimeoFrame.ViewHolder injectViewHolder2(VimeoFrame.ViewHolder instance) {
        VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
        VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(instance, provideHttpCacheDirProvider.get());
        return instance;
    }

    private OoyalaFrame.ViewHolder injectViewHolder3(OoyalaFrame.ViewHolder instance) {
        OoyalaFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
        return instance;
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
        DeepLinkActivity_MembersInjector.injectIntentHelper(
                instance,
                ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
                        screenKitDynamicProviderModule));
        return instance;
    }

  /**
   * Ticker frames share one memoized updater, but each one gets a new util Network.
   */
  private TickerListFrame injectTickerListFrame(TickerListFrame instance) {
    TickerListFrame_MembersInjector.injectTickerDataUpdater(instance, provideTickerUpdaterProvider.get());
    TickerListFrame_MembersInjector.injectNetwork(instance, getNetwork());
    return instance;
  }

  /**
   * Weather frames share one memoized updater, but each one gets a new util Network.
   */
  private WeatherFrame injectWeatherFrame(WeatherFrame instance) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, provideWeatherUpdaterProvider.get());
    WeatherFrame_MembersInjector.injectNetwork(instance, getNetwork());
    return instance;
  }

  private ScreenFrame.ViewHolder injectViewHolder4(ScreenFrame.ViewHolder instance) {
    ScreenFrame_ViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The ExpandableFrame holder uses the shared view-holder registry, the same object FrameAdapter
   * receives.
   */
  private ExpandableFrame.ViewHolder injectViewHolder5(ExpandableFrame.ViewHolder instance) {
    ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    return instance;
  }

  private LocationFrame.LocationFrameInjected injectLocationFrameInjected(
      LocationFrame.LocationFrameInjected instance) {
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

  /**
   * Installs the one-element worker provider set, which is built afresh for this call.
   */
  private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, getSetOfWorkerProvider());
    return instance;
  }

  private RadioListFrame.RadioListInjected injectRadioListInjected(
      RadioListFrame.RadioListInjected instance) {
    // RadioListFrame receives the memoized SharedPreferences, the same object the offline manager
    // and app rating hold.
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Screen views are filled base class first: seven BaseContainerView members, then the
   * ArticleScreenView theater repository.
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
   * CollectionScreenView gets both configs, SKAppConfig through BaseContainerView and NKAppConfig
   * through its own injector, then a module theater repository and a NewsKit module search
   * repository.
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
   * BookmarkScreenView repeats the CollectionScreenView sequence, following its class chain, and
   * then adds a NewsKit module bookmark manager.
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

  /**
   * Builds the four-entry screen view-model factory provider for this fragment.
   */
  private BaseContainerScreenFragment.Injected injectInjected5(
      BaseContainerScreenFragment.Injected instance) {
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, getScreenViewModelFactoryProvider());
    return instance;
  }

  private WebViewFrame.Injected injectInjected6(WebViewFrame.Injected instance) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * TwitterFrame gets its TwitterNetwork from the module, not from the memoized default network.
   */
  private TwitterFrame.Injected injectInjected7(TwitterFrame.Injected instance) {
    TwitterFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
    TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * MEApp repeats the six NewsKitApplication members, then sets AuthAPI, Gson and a C3poRepo. Both
   * Gson injections hand over the same memoized instance.
   */
  private MEApp injectMEApp(MEApp instance) {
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

  /**
   * Both sport frame holders take a module theater repository and request params builder, each
   * from its own module call.
   */
  private MESportEventFrame.MESportEventFrameViewHolder injectMESportEventFrameViewHolder(
      MESportEventFrame.MESportEventFrameViewHolder instance) {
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

  /**
   * The weather frame shares the memoized WeatherRepository and weather preferences with the other
   * weather targets.
   */
  private MEWeatherFrame.MEWeatherFrameInjection injectMEWeatherFrameInjection(
      MEWeatherFrame.MEWeatherFrameInjection instance) {
    MEWeatherFrame_MEWeatherFrameInjection_MembersInjector.injectWeatherRepo(instance, provideWeatherRepositoryProvider.get());
    MEWeatherFrame_MEWeatherFrameInjection_MembersInjector.injectMeWeatherSharedPreferences(instance, providesMEWeatherSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Set-location injection: the shared weather repository and preferences, NewsKit module
   * permissions and location managers, and the EventBus.
   */
  private MESetLocationActivity.MESetLocationInjection injectMESetLocationInjection(
      MESetLocationActivity.MESetLocationInjection instance) {
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectWeatherRepo(
        instance, provideWeatherRepositoryProvider.get());
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectMeWeatherSharedPreferences(
        instance, providesMEWeatherSharedPreferencesProvider.get());
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectPermissionManager(
        instance, NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory.providePermissionsManager(newsKitDynamicProviderModule));
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectLocationManager(
        instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
    MESetLocationActivity_MESetLocationInjection_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    return instance;
  }

  private MEWeatherActivity.MEWeatherActivityInjection injectMEWeatherActivityInjection(
      MEWeatherActivity.MEWeatherActivityInjection instance) {
    MEWeatherActivity_MEWeatherActivityInjection_MembersInjector.injectWeatherRepo(
        instance, provideWeatherRepositoryProvider.get());
    MEWeatherActivity_MEWeatherActivityInjection_MembersInjector.injectMeWeatherSharedPreferences(
        instance, providesMEWeatherSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Settings get the memoized main PersistenceManager and a new MERouter.
   */
  private MESettingsActivity injectMESettingsActivity(MESettingsActivity instance) {
    MESettingsActivity_MembersInjector.injectPersistenceManager(
        instance, providePersistenceManagerProvider.get());
    MESettingsActivity_MembersInjector.injectRouter(instance, getMERouter());
    return instance;
  }

  /**
   * The paginator is the only target given the memoized MERequestParamsBuilderImpl.
   */
  private MECollectionPaginator injectMECollectionPaginator(MECollectionPaginator instance) {
    MECollectionPaginator_MembersInjector.injectRequestParamsBuilder(
        instance, providesMERequestParamsBuilderImplProvider.get());
    return instance;
  }

  /**
   * MECollectionView runs the CollectionScreenView sequence and then its own request params
   * builder setter. That setter calls the module again, separately from the base-class call.
   */
  private MEBaseCollectionActivity.MECollectionView injectMECollectionView(MEBaseCollectionActivity.MECollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(
        instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(
        instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    MEBaseCollectionActivity_MECollectionView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The comment-related ME frames each receive only the memoized AuthAPI.
   */
  private MEEmptyCommentsFrame.MEEmptyContentFrameInjected injectMEEmptyContentFrameInjected(
      MEEmptyCommentsFrame.MEEmptyContentFrameInjected instance) {
    MEEmptyCommentsFrame_MEEmptyContentFrameInjected_MembersInjector.injectAuthAPI(
        instance, providesAuthAPIProvider.get());
    return instance;
  }

  private MECommentFrame.MEInjected injectMEInjected(MECommentFrame.MEInjected instance) {
    MECommentFrame_MEInjected_MembersInjector.injectAuthAPI(instance, providesAuthAPIProvider.get());
    return instance;
  }

  private MENewCommentFrame.MEInjected injectMEInjected2(MENewCommentFrame.MEInjected instance) {
    MENewCommentFrame_MEInjected_MembersInjector.injectAuthAPI(
        instance, providesAuthAPIProvider.get());
    return instance;
  }

  /**
   * Saved articles get the memoized MEBookmarkManager rather than the NewsKit module
   * BookmarkManager.
   */
  private MESavedArticlesActivity.MESavedArticlesInjection injectMESavedArticlesInjection(
      MESavedArticlesActivity.MESavedArticlesInjection instance) {
    MESavedArticlesActivity_MESavedArticlesInjection_MembersInjector.injectBookmarkManager(
        instance, providesBookmarkManagerProvider.get());
    return instance;
  }

  private MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected
      injectMEBookmarkedArticleFrameInjected(
          MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected instance) {
    MEBookmarkedArticleFrame_MEBookmarkedArticleFrameInjected_MembersInjector
        .injectBookmarkManager(instance, providesBookmarkManagerProvider.get());
    return instance;
  }

  /**
   * Splash injection: a new MERouter, a new util Network, a module app repository and SKAppConfig.
   */
  private MESplashActivity injectMESplashActivity(MESplashActivity instance) {
    MESplashActivity_MembersInjector.injectRouter(instance, getMERouter());
    MESplashActivity_MembersInjector.injectNetwork(instance, getNetwork());
    MESplashActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    MESplashActivity_MembersInjector.injectAppConfig(
        instance, appConfig);
    return instance;
  }

  /**
   * MEBookmarkScreenView receives two bookmark managers through different injectors: the NewsKit
   * module BookmarkManager through BookmarkScreenView, and the memoized MEBookmarkManager through
   * its own injector. It also gets the EventBus and the kill-list manager.
   */
  private MEBookmarkScreenView injectMEBookmarkScreenView(MEBookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(
        instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(
        instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(
        instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(
        instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(
        instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(
        instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    BookmarkScreenView_MembersInjector.injectBookmarkManager(
        instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    MEBookmarkScreenView_MembersInjector.injectBookmarkManager(
        instance, providesBookmarkManagerProvider.get());
    MEBookmarkScreenView_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    MEBookmarkScreenView_MembersInjector.injectKillListManager(
        instance, providesKillListManagerProvider.get());
    return instance;
  }

  /**
   * Activity sequence: the eleven TheaterActivity members, then NKAppConfig through the
   * CollectionTheaterActivity injector.
   */
  private MEBaseCollectionActivity injectMEBaseCollectionActivity(
      MEBaseCollectionActivity instance) {
    TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectAppConfig(
        instance, appConfig);
    TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectSchedulersProvider(
        instance, provideSchedulersProvider.get());
    TheaterActivity_MembersInjector.injectImageLoader(
        instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectTextScaleCycler(
        instance, provideTextScaleCyclerProvider.get());
    TheaterActivity_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
    TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    CollectionTheaterActivity_MembersInjector.injectNkAppConfig(
        instance, appConfig2);
    return instance;
  }

  /**
   * Article activity: the eleven TheaterActivity members and the five ArticleTheaterActivity
   * members, then a theater repository and request params builder again through its own injector,
   * each from a separate module call.
   */
  private MEDefaultArticleActivity injectMEDefaultArticleActivity(
      MEDefaultArticleActivity instance) {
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
   * Sports statistics: the TheaterActivity and CollectionTheaterActivity members, then its own
   * theater repository and request params builder.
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
   * The font settings fragment shares the memoized TextScaleCycler and gets a module text style
   * helper.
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
   * The bookmark menu action pairs the memoized MEBookmarkManager with a module theater repository
   * and request params builder.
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

  private MEDeleteFrameMenuAction injectMEDeleteFrameMenuAction(MEDeleteFrameMenuAction instance) {
    MEDeleteFrameMenuAction_MembersInjector.injectBookmarkManager(
        instance,
        providesBookmarkManagerProvider.get());
    return instance;
  }

  private FrameMenuPresenter injectFrameMenuPresenter(FrameMenuPresenter instance) {
    FrameMenuPresenter_MembersInjector.injectBookmarkManager(
        instance,
        providesBookmarkManagerProvider.get());
    return instance;
  }

  /**
   * The bottom bar gets the memoized MEBookmarkManager, the EventBus and a module Router; unlike
   * MEHomeHeaderView it does not use getMERouter.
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

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    return instance;
  }

  private MELoginActivity injectMELoginActivity(MELoginActivity instance) {
    MELoginActivity_MembersInjector.injectEventBus(
        instance,
        eventBusProvider.get());
    return instance;
  }

  /**
   * Home header: the shared weather repository, weather preferences and EventBus, plus a new
   * MERouter.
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
   * MEDefconFrame's factory holds the shared view-holder registry.
   */
  private MEDefconFrame.ViewHolderFactory injectViewHolderFactory(
      MEDefconFrame.ViewHolderFactory instance) {
    MEDefconFrame_ViewHolderFactory_MembersInjector.injectViewHolderFactory(
        instance,
        provideFrameViewHolderRegistryProvider.get());
    return instance;
  }

  private MEBrightCoveFrame.MEInlineBrightcoveViewHolder injectMEInlineBrightcoveViewHolder(
      MEBrightCoveFrame.MEInlineBrightcoveViewHolder instance) {
    MEBrightCoveFrame_MEInlineBrightcoveViewHolder_MembersInjector.injectAuthAPI(
        instance,
        providesAuthAPIProvider.get());
    return instance;
  }

  private MEOnboardingActivity injectMEOnboardingActivity(MEOnboardingActivity instance) {
    MEOnboardingActivity_MembersInjector.injectRouter(
        instance,
        getMERouter());
    return instance;
  }

  /**
   * Local setup: a module app repository, SKAppConfig, schedulers, and a module theater repository
   * and request params builder.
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
   * Same members as local setup, except that no schedulers are injected.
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
   * FacetFollowButton gets the memoized AuthAPI and a C3poRepo from its own getRepo call.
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

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectVersionChecker(
        instance,
        ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(
            screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Fills a new dynamic provider with default Providers, ScreenKit defaults first and NewsKit
   * defaults after. Memoized fields keep one instance across calls, while the seven defaults
   * created inline with create() are new bare factories on each call.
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
    // The recycler view strategy default is created here on each call rather than stored in a
    // field.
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
    // The bitmap file manager default is a new inline factory, while the bitmap saver default uses
    // the bare field built over the module file manager.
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
    // The NewsKit section starts with the NewsKit GsonBuilder, app parser, router, intent helper
    // and offline manager, then the default parsers and repositories.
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
    // The ticker and weather service defaults are created inline with no inputs; the memoized
    // updaters use the module services instead.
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
    return instance;
  }

  @Override
  public void inject(ScrollingGalleryFrame.ViewHolder holder) {

  }

  /**
   * Subcomponent for audio playback, nested in the application component so it can reach the outer
   * component's providers. Several audio types have two providers, one named provide and one named
   * provides, and MediaBrowserHelper and PlayerManager have a third. Which one backs which binding
   * is set by how each is built, so check that before merging any of them.
   * Audio subcomponent. Two parallel sets of providers are kept. The "provides..." ones come from
   * AudioDynamicProviderModule and feed the injected frames and service. The "provide..." ones
   * come from the defaults module and are handed, unresolved, to MEAudioDynamicProvider as its
   * fallbacks.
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
     * The same AudioConfig that audioConfigProvider wraps. AudioService injection reads this field
     * directly.
     */
    private final AudioConfig audioConfig;
    /**
     * Kept for getPodcastSharePreferenceManager; initialize also uses the parameter for two bare
     * providers.
     */
    private final MEAudioModule mEAudioModule;

    /**
     * Stores the config and module, then wires all providers once for the life of this
     * subcomponent.
     */
    private MEAudioSubComponentImpl(MEAudioModule mEAudioModuleParam, AudioDynamicProviderModule audioDynamicProviderModule, AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule, AudioConfig audioConfigParam) {
      this.audioConfig = audioConfigParam;
      this.mEAudioModule = mEAudioModuleParam;
      initialize(mEAudioModuleParam, audioDynamicProviderModule, audioDynamicProviderDefaultsModule, audioConfigParam);

    }

    @Override
    public void inject(AudioService.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(AudioFrame.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(SleepTimerFrame.SleepTimerInjected sleepTimerInjected) {
      injectSleepTimerInjected(sleepTimerInjected);
    }

    @Override
    public void inject(MEEpisodeFrame meEpisodeFrame) {
      injectMEEpisodeFrame(meEpisodeFrame);
    }

    @Override
    public void inject(MEAudioFrame meAudioFrame) {
    }

    @Override
    public void inject(MEAudioFrameInjected meAudioFrameInjected) {
      injectMEAudioFrameInjected(meAudioFrameInjected);
    }

    @Override
    public void inject(MEAudioPlayerService meAudioPlayerService) {
      injectMEAudioPlayerService(meAudioPlayerService);
    }

    @Override
    public void inject(PodcastFrameHelper podcastFrameHelper) {
      injectPodcastFrameHelper(podcastFrameHelper);
    }

    @Override
    public void inject(PodcastArticleFrame podcastArticleFrame) {
      injectPodcastArticleFrame(podcastArticleFrame);
    }

    @Override
    public void inject(PodcastArticleTrailFrame podcastArticleTrailFrame) {
      injectPodcastArticleTrailFrame(podcastArticleTrailFrame);
    }

    @Override
    public void inject(MEFavouriteListFrame meFavouriteListFrame) {
      injectMEFavouriteListFrame(meFavouriteListFrame);
    }

    @Override
    protected MEAudioDynamicProvider dynamicProvider() {
      return dynamicProvider_2();
    }

    @Override
    public void inject(MEAudioSubComponent meAudioSubComponent) {
    }

    /**
     * Memoizes the five AudioDynamicProviderModule providers first; they are per subcomponent, not
     * per application. The default notification helper captures providesAudioIntentHelperProvider
     * and audioConfigProvider, so both are assigned before it.
     */
    private void initialize(final MEAudioModule mEAudioModuleParam, AudioDynamicProviderModule audioDynamicProviderModule, AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule, AudioConfig audioConfigParam) {
      this.providesPlayerManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create(audioDynamicProviderModule));
      this.providesMediaSessionManagerFactoryProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory.create(audioDynamicProviderModule));
      this.providesMediaNotificationHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create(audioDynamicProviderModule));
      this.providesMediaBrowserHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create(audioDynamicProviderModule));
      this.providesAudioIntentHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create(audioDynamicProviderModule));
      // The MEAudioModule media browser helper and player manager are bare and go only into
      // MEAudioDynamicProvider_Factory.
      this.providesMediaBrowserHelperProvider2 = MEAudioModule_ProvidesMediaBrowserHelperFactory.create(mEAudioModuleParam, DaggerApplicationComponent.this.applicationProvider);
      this.providesPlayerManagerProvider2 = MEAudioModule_ProvidesPlayerManagerFactory.create(mEAudioModuleParam, DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.eventBusProvider);
      this.provideMediaSessionManagerFactoryProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider);
      this.providePlayerManagerProvider = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.eventBusProvider);
      this.audioConfigProvider = InstanceFactory.create(audioConfigParam);
      // The default notification helper reaches into the outer graph for the Application, the
      // module VersionChecker and the module image loader.
      this.provideMediaNotificationHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider, this.audioConfigProvider, DaggerApplicationComponent.this.providesVersionCheckerProvider, this.providesAudioIntentHelperProvider, DaggerApplicationComponent.this.providesImageLoaderProvider2);
      this.provideMediaBrowserHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider);
      this.provideAudioIntentHelperProvider = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider);
    }

    /**
     * Returns a new preference manager on each call, from MEAudioModule and the outer Application.
     * Seven injection helpers below call it.
     */
    private PodcastSharePreferenceManager getPodcastSharePreferenceManager() {
      return MEAudioModule_ProvidePodcastPreferenceManagerFactory.providePodcastPreferenceManager(mEAudioModule, DaggerApplicationComponent.this.application);
    }

    /**
     * AudioService gets the config, a module version checker, and the memoized player manager,
     * session factory and notification helper.
     */
    private AudioService.Injected injectInjected(AudioService.Injected injected) {
      AudioService_Injected_MembersInjector.injectAudioConfig(injected, audioConfig);
      AudioService_Injected_MembersInjector.injectVersionChecker(injected, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      AudioService_Injected_MembersInjector.injectPlayerManager(injected, providesPlayerManagerProvider.get());
      AudioService_Injected_MembersInjector.injectMediaSessionManagerFactory(injected, providesMediaSessionManagerFactoryProvider.get());
      AudioService_Injected_MembersInjector.injectNotificationHelper(injected, providesMediaNotificationHelperProvider.get());
      return injected;
    }

    /**
     * Audio frames share this subcomponent's memoized MediaBrowserHelper.
     */
    private AudioFrame.Injected injectInjected2(AudioFrame.Injected injected) {
      AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(injected, providesMediaBrowserHelperProvider.get());
      return injected;
    }

    /**
     * The sleep timer gets the memoized module AudioIntentHelper.
     */
    private SleepTimerFrame.SleepTimerInjected injectSleepTimerInjected(SleepTimerFrame.SleepTimerInjected sleepTimerInjected) {
      SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(sleepTimerInjected, providesAudioIntentHelperProvider.get());
      return sleepTimerInjected;
    }

    private MEEpisodeFrame injectMEEpisodeFrame(MEEpisodeFrame meEpisodeFrame) {
      MEEpisodeFrame_MembersInjector.injectSharedPreferencesManager(meEpisodeFrame, getPodcastSharePreferenceManager());
      return meEpisodeFrame;
    }

    /**
     * MEAudioFrameInjected gets the shared browser helper and its own preference manager.
     */
    private MEAudioFrameInjected injectMEAudioFrameInjected(MEAudioFrameInjected meAudioFrameInjected) {
      MEAudioFrameInjected_MembersInjector.injectMediaBrowserHelper(meAudioFrameInjected, providesMediaBrowserHelperProvider.get());
      MEAudioFrameInjected_MembersInjector.injectSharedPreferencesManager(meAudioFrameInjected, getPodcastSharePreferenceManager());
      return meAudioFrameInjected;
    }

    /**
     * The player service gets its own preference manager and the shared browser helper.
     */
    private MEAudioPlayerService injectMEAudioPlayerService(MEAudioPlayerService meAudioPlayerService) {
      MEAudioPlayerService_MembersInjector.injectSharedPreferencesManager(meAudioPlayerService, getPodcastSharePreferenceManager());
      MEAudioPlayerService_MembersInjector.injectMediaBrowserHelper(meAudioPlayerService, providesMediaBrowserHelperProvider.get());
      return meAudioPlayerService;
    }

    private PodcastFrameHelper injectPodcastFrameHelper(PodcastFrameHelper podcastFrameHelper) {
      PodcastFrameHelper_MembersInjector.injectSharedPreferencesManager(podcastFrameHelper, getPodcastSharePreferenceManager());
      return podcastFrameHelper;
    }

    private PodcastArticleFrame injectPodcastArticleFrame(PodcastArticleFrame podcastArticleFrame) {
      PodcastArticleFrame_MembersInjector.injectSharedPreferencesManager(podcastArticleFrame, getPodcastSharePreferenceManager());
      return podcastArticleFrame;
    }

    private PodcastArticleTrailFrame injectPodcastArticleTrailFrame(PodcastArticleTrailFrame podcastArticleTrailFrame) {
      PodcastArticleTrailFrame_MembersInjector.injectSharedPreferencesManager(podcastArticleTrailFrame, getPodcastSharePreferenceManager());
      return podcastArticleTrailFrame;
    }

    private MEFavouriteListFrame injectMEFavouriteListFrame(MEFavouriteListFrame meFavouriteListFrame) {
      MEFavouriteListFrame_MembersInjector.injectSharedPreferencesManager(meFavouriteListFrame, getPodcastSharePreferenceManager());
      return meFavouriteListFrame;
    }

    /**
     * Each call builds a new MEAudioDynamicProvider over the two bare MEAudioModule providers,
     * then injects the five defaults.
     */
    protected MEAudioDynamicProvider dynamicProvider_2() {
      return injectMEAudioDynamicProvider(MEAudioDynamicProvider_Factory.newInstance(providesMediaBrowserHelperProvider2, providesPlayerManagerProvider2));
    }

    /**
     * The five defaults are passed as Providers, so the dynamic provider resolves them only when
     * it needs them.
     */
    private MEAudioDynamicProvider injectMEAudioDynamicProvider(MEAudioDynamicProvider meAudioDynamicProvider) {
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerFactoryProvider(meAudioDynamicProvider, provideMediaSessionManagerFactoryProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(meAudioDynamicProvider, providePlayerManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(meAudioDynamicProvider, provideMediaNotificationHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(meAudioDynamicProvider, provideMediaBrowserHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(meAudioDynamicProvider, provideAudioIntentHelperProvider);
      return meAudioDynamicProvider;
    }
  }

  /**
   * Collects the optional module and the required config for one audio subcomponent.
   */
  private final class MEAudioSubComponentBuilder extends MEAudioSubComponent.Builder {
    private AudioDynamicProviderModule audioDynamicProviderModule;

    private AudioConfig audioConfig;

    @Override
    protected MEAudioSubComponentBuilder setAudioDynamicProviderModule(AudioDynamicProviderModule dynamicProviderModule) {
      // Null is rejected with a NullPointerException here rather than at build time.
      this.audioDynamicProviderModule = Preconditions.checkNotNull(dynamicProviderModule);
      return this;
    }

    @Override
    public MEAudioSubComponentBuilder audioConfig(AudioConfig audioConfig) {
      this.audioConfig = Preconditions.checkNotNull(audioConfig);
      return this;
    }

    /**
     * _build throws IllegalStateException if audioConfig was not set. The dynamic provider module
     * defaults to a new instance, and MEAudioModule and the defaults module are always new, so two
     * builds share no audio singletons.
     */
    @Override
    public MEAudioSubComponent _build() {
      Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
      if (audioDynamicProviderModule == null) {
        this.audioDynamicProviderModule = new AudioDynamicProviderModule();
      }
      return new MEAudioSubComponentImpl(new MEAudioModule(), audioDynamicProviderModule, new AudioDynamicProviderDefaultsModule(), audioConfig);
    }
  }

  /**
   * Comments subcomponent. Its service graph is built on demand with no scoping, so each call down
   * the getNamed chain constructs a new client, repository and service.
   * Comments subcomponent. It keeps two separate comment service bindings: one from the module the
   * caller may supply, used to inject frames, and one from the defaults module, handed to the
   * dynamic provider as its fallback.
   */
  private final class MECommentsSubcomponentImpl extends MECommentsSubcomponent {
    /**
     * Read by the getNamed chain and by dynamicProvider_2 for the frame factory.
     */
    private final MECommentsModule mECommentsModule;

    private Provider<CommentFrameFactory> providesCommentFrameFactoryProvider;

    private Provider<CommentService> providesCommentServiceProvider;

    private Provider<CommentService> providesCommentServiceProvider2;

    /**
     * Stores the MECommentsModule and wires the providers from the other two modules.
     */
    private MECommentsSubcomponentImpl(MECommentsModule module,
        CommentsDynamicProviderModule module1, CommentsDynamicProviderDefaultsModule module2) {
      this.mECommentsModule = module;
      initialize(module, module1, module2);
    }

    @Override
    protected MECommentsDynamicProvider dynamicProvider() {
      return dynamicProvider_2();
    }

    /**
     * The AuthAPI comes from the outer memoized provider, so every comments client built here is
     * given the same AuthAPI.
     */
    private OkHttpClient getNamedOkHttpClient() {
      return MECommentsModule_ProvidesCoralOkHttpClientFactory.providesCoralOkHttpClient(mECommentsModule, DaggerApplicationComponent.this.providesAuthAPIProvider.get());
    }

    /**
     * Combines a client from getNamedOkHttpClient with the endpoint value the module supplies.
     */
    private CommentRepository getNamedCommentRepository() {
      return MECommentsModule_ProvidesCommentRepositoryFactory.providesCommentRepository(mECommentsModule, getNamedOkHttpClient(), MECommentsModule_ProvidesCoralEndpointFactory.providesCoralEndpoint(mECommentsModule));
    }

    /**
     * Combines a module frame factory with a repository from the chain. Its only caller is
     * dynamicProvider_2.
     */
    private MECommentService getNamedMECommentService() {
      return MECommentsModule_ProvidesCommentServiceFactory.providesCommentService(mECommentsModule, MECommentsModule_ProvidesCommentFrameFactoryFactory.providesCommentFrameFactory(mECommentsModule), getNamedCommentRepository());
    }

    /**
     * Only the CommentsDynamicProviderModule service is memoized; both defaults-module providers
     * stay bare.
     */
    private void initialize(MECommentsModule module, CommentsDynamicProviderModule module1,
        CommentsDynamicProviderDefaultsModule module2) {
      this.providesCommentServiceProvider =
          DoubleCheck.provider(CommentsDynamicProviderModule_ProvidesCommentServiceFactory.create(module1));
      this.providesCommentServiceProvider2 =
          CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory.create(module2);
      this.providesCommentFrameFactoryProvider =
          CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory.create(module2);
    }

    @Override
    public void inject(CommentFrame.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(NewCommentFrame.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(CommentsListFrame.Injected injected) {
      injectInjected3(injected);
    }

    /**
     * Each call makes a new MECommentsDynamicProvider with its own frame factory and service, then
     * injects the two defaults.
     */
    protected MECommentsDynamicProvider dynamicProvider_2() {
      return injectMECommentsDynamicProvider(MECommentsDynamicProvider_Factory.newInstance(
          MECommentsModule_ProvidesCommentFrameFactoryFactory.providesCommentFrameFactory(mECommentsModule),
          getNamedMECommentService()));
    }

    /**
     * All three comment frame types within one subcomponent receive the same memoized module
     * CommentService; frames from a second subcomponent get a different one.
     */
    private CommentFrame.Injected injectInjected(CommentFrame.Injected instance) {
      CommentFrame_Injected_MembersInjector.injectCommentService(instance, providesCommentServiceProvider.get());
      CommentFrame_Injected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      return instance;
    }

    private NewCommentFrame.Injected injectInjected2(NewCommentFrame.Injected instance) {
      NewCommentFrame_Injected_MembersInjector.injectCommentService(instance, providesCommentServiceProvider.get());
      NewCommentFrame_Injected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      return instance;
    }

    private CommentsListFrame.Injected injectInjected3(CommentsListFrame.Injected instance) {
      CommentsListFrame_Injected_MembersInjector.injectCommentService(instance, providesCommentServiceProvider.get());
      CommentsListFrame_Injected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      return instance;
    }

    /**
     * Passes the defaults as Providers, so each get() on them runs the defaults module again.
     */
    private MECommentsDynamicProvider injectMECommentsDynamicProvider(MECommentsDynamicProvider instance) {
      CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentServiceProvider(instance,
          providesCommentServiceProvider2);
      CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentFrameFactory(instance,
          providesCommentFrameFactoryProvider);
      return instance;
    }
  }

  /**
   * The comments module setter is optional.
   */
  private final class MECommentsSubcomponentBuilder extends MECommentsSubcomponent.Builder {
    private CommentsDynamicProviderModule commentsDynamicProviderModule;

    @Override
    protected MECommentsSubcomponentBuilder setCommentsDynamicProviderModule(
        CommentsDynamicProviderModule commentsDynamicProviderModule) {
      this.commentsDynamicProviderModule = Preconditions.checkNotNull(commentsDynamicProviderModule);
      return this;
    }

    /**
     * Creates a default CommentsDynamicProviderModule if none was set. MECommentsModule and the
     * defaults module are always new.
     */
    @Override
    public MECommentsSubcomponent _build() {
      if (commentsDynamicProviderModule == null) {
        this.commentsDynamicProviderModule = new CommentsDynamicProviderModule();
      }
      return new MECommentsSubcomponentImpl(new MECommentsModule(), commentsDynamicProviderModule,
          new CommentsDynamicProviderDefaultsModule());
    }
  }

  /**
   * Theater-scoped graph; everything it injects comes from the outer component's fields and
   * modules.
   */
  private final class TheaterSubcomponentImpl extends TheaterSubcomponent {
    private Provider<NewsKitTheaterDynamicProvider> newsKitTheaterDynamicProvider;

    private TheaterSubcomponentImpl(Activity activityParam) {

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // The NewsKit theater dynamic provider is memoized per subcomponent, so each built
      // subcomponent holds one.
      this.newsKitTheaterDynamicProvider =
          DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    @Override
    public void inject(TheaterActivity theaterActivity) {
      injectTheaterActivity(theaterActivity);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected persistedScreenPresenterInjected) {
      injectPersistedScreenPresenterInjected(persistedScreenPresenterInjected);
    }

    @Override
    public void inject(ArticleTheaterActivity articleTheaterActivity) {
      injectArticleTheaterActivity(articleTheaterActivity);
    }

    /**
     * Returns the same memoized instance every time within this subcomponent.
     */
    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      return newsKitTheaterDynamicProvider.get();
    }

    /**
     * Returns a new screen builder on each call; each built screen subcomponent holds no state of
     * its own.
     */
    @Override
    public ScreenSubcomponent.Builder screenSubcomponentBuilder() {
      return new ScreenSubcomponentBuilder();
    }

    /**
     * Same eleven TheaterActivity members as the outer helpers, read through the outer instance.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The persisted screen positioner comes from a module call made at injection time.
     */
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance,
          ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The eleven TheaterActivity members followed by the five ArticleTheaterActivity members, all
     * resolved through the outer component.
     */
    private ArticleTheaterActivity injectArticleTheaterActivity(ArticleTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, DaggerApplicationComponent.this.appConfig2);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(instance,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(DaggerApplicationComponent.this.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(DaggerApplicationComponent.this.newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(instance,
          NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(DaggerApplicationComponent.this.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * The screen subcomponent has no fields; each helper reads the outer component's config and
     * modules.
     */
    private final class ScreenSubcomponentImpl extends ScreenSubcomponent {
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

      /**
       * Returns a new NewsKitScreenDynamicProvider on each call, with nothing injected into it.
       */
      @Override
      protected NewsKitScreenDynamicProvider dynamicProvider() {
        return NewsKitScreenDynamicProvider_Factory.newInstance();
      }

      /**
       * Reads the config and module through DaggerApplicationComponent.this explicitly; the
       * sibling helpers reach the same outer fields by plain names.
       */
      private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.appConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance,
            ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance,
            ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance,
            ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance,
            ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
        ArticleScreenView_MembersInjector.injectTheaterRepository(instance,
            ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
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

    private final class ScreenSubcomponentBuilder extends ScreenSubcomponent.Builder {
      @Deprecated
      @Override
      protected ScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
          ScreenKitScreenDynamicProviderModule screenDynamicProviderModule) {
        Preconditions.checkNotNull(screenDynamicProviderModule);
        return this;
      }

      @Deprecated
      @Override
      protected ScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
          NewsKitScreenDynamicProviderModule screenDynamicProviderModule) {
        Preconditions.checkNotNull(screenDynamicProviderModule);
        return this;
      }

      /**
       * Creates a stateless screen subcomponent.
       */
      @Override
      public ScreenSubcomponent _build() {
        return new ScreenSubcomponentImpl();
      }
    }
  }

  /**
   * Holds the required Activity for one theater subcomponent.
   */
  private final class TheaterSubcomponentBuilder extends TheaterSubcomponent.Builder {
    private Activity activity;

    @Override
    public TheaterSubcomponentBuilder activity(Activity activity) {
      // Null is rejected with a NullPointerException here.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Deprecated
    @Override
    protected TheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule theaterDynamicProviderModule) {
      Preconditions.checkNotNull(theaterDynamicProviderModule);
      return this;
    }

    @Deprecated
    @Override
    protected TheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule theaterDynamicProviderModule) {
      Preconditions.checkNotNull(theaterDynamicProviderModule);
      return this;
    }

    /**
     * _build throws IllegalStateException when no Activity was supplied.
     */
    @Override
    public TheaterSubcomponent _build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new TheaterSubcomponentImpl(activity);
    }
  }

  /**
   * Every build creates a fresh NAAppModule and NAComponentImpl.
   */
  private final class NAComponentBuilder implements NAComponent.Builder {
    @Override
    public NAComponent build() {
      return new NAComponentImpl(new NAAppModule());
    }
  }

  /**
   * NAComponent graph: one memoized SharedPreferencesManager per instance, with everything else
   * taken from the outer component.
   */
  private final class NAComponentImpl extends NAComponent {
    private Provider<SharedPreferencesManager> provideSharedPreferenceManagerProvider;

    private NAComponentImpl(NAAppModule nAAppModuleParam) {
      initialize(nAAppModuleParam);
    }

    /**
     * The preference manager is built from the outer applicationProvider and memoized for this
     * NAComponent.
     */
    private void initialize(final NAAppModule nAAppModuleParam) {
      this.provideSharedPreferenceManagerProvider = DoubleCheck.provider(NAAppModule_ProvideSharedPreferenceManagerFactory.create(nAAppModuleParam, applicationProvider));
    }

    /**
     * Combines a module FollowManager from the outer graph with this component's memoized
     * preference manager.
     */
    private NACategoryHeaderFrame.NACategoryHeaderFrameInjected injectNACategoryHeaderFrameInjected(
        NACategoryHeaderFrame.NACategoryHeaderFrameInjected instance) {
      NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
      NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(NACategoryHeaderFrame.NACategoryHeaderFrameInjected object) {
      injectNACategoryHeaderFrameInjected(object);
    }

    @Override
    public void inject(NAComponent naComponent) {
    }

    @Override
    public void inject(NACategoryBodyFrame nACategoryBodyFrame) {
    }

    @Override
    public void inject(PodcastArticleTrailFrame.BaseViewHolder baseViewHolder) {
    }

    @Override
    public void inject(PodcastArticleFrame.BaseViewHolder baseViewHolder) {
    }

    /**
     * Same eleven TheaterActivity members plus NKAppConfig through the CollectionTheaterActivity
     * injector.
     */
    private SubCategoryCollectionActivityPodcast injectSubCategoryCollectionActivityPodcast(
        SubCategoryCollectionActivityPodcast instance) {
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
      CollectionTheaterActivity_MembersInjector.injectNkAppConfig(instance, appConfig2);
      return instance;
    }

    @Override
    public void inject(SubCategoryCollectionActivityPodcast subCategoryCollectionActivityPodcast) {
      injectSubCategoryCollectionActivityPodcast(subCategoryCollectionActivityPodcast);
    }
  }

  /**
   * Collects the inputs for one application graph; _build passes them all to the private
   * constructor.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    private TypeRegistry<Action> actionsRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private SKAppConfig appConfig;

    private NKAppConfig appConfig2;

    private Application application;

    private FrameRegistry frameRegistry;

    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    /**
     * Each setter rejects null with a NullPointerException and returns this for chaining.
     */
    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * The SKAppConfig and NKAppConfig setters share the name appConfig and are told apart by
     * parameter type.
     */
    @Override
    public DaggerApplicationComponent.Builder appConfig(SKAppConfig config) {
      appConfig = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public DaggerApplicationComponent.Builder frameRegistry(FrameRegistry registry) {
      frameRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public DaggerApplicationComponent.Builder theaterRegistry(TypeRegistry<Theater<?, ?>> registry) {
      theaterRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public DaggerApplicationComponent.Builder additionsRegistry(TypeRegistry<Addition> registry) {
      additionsRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public DaggerApplicationComponent.Builder actionsRegistry(TypeRegistry<Action> registry) {
      actionsRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public DaggerApplicationComponent.Builder vendorExtensionsType(Class<? extends VendorExtensions> type) {
      vendorExtensionsType = Preconditions.checkNotNull(type);
      return this;
    }

    /**
     * Optional; if it is left unset, _build creates a default ScreenKitDynamicProviderModule.
     */
    @Override
    protected DaggerApplicationComponent.Builder setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule module) {
      screenKitDynamicProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerApplicationComponent.Builder appConfig(NKAppConfig config) {
      appConfig2 = Preconditions.checkNotNull(config);
      return this;
    }

    /**
     * Optional; if it is left unset, _build creates a default NewsKitDynamicProviderModule.
     */
    @Override
    protected DaggerApplicationComponent.Builder setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule module) {
      newsKitDynamicProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the eight required inputs in order and throws IllegalStateException at the first one
     * missing. For example, with both frameRegistry and NKAppConfig unset, the error names
     * FrameRegistry, because NKAppConfig is checked later.
     */
    @Override
    public ApplicationComponent _build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // The optional ScreenKit module gets a default before the NKAppConfig check runs.
      if (screenKitDynamicProviderModule == null) {
        screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      Preconditions.checkBuilderRequirement(appConfig2, NKAppConfig.class);
      if (newsKitDynamicProviderModule == null) {
        newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // Every module except the two dynamic provider modules is created new for this build, so all
      // the graph's module state starts fresh.
      return new DaggerApplicationComponent(new FragmentsModule(), new GsonModule(), new DataModule(),
          new NetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule,
          new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(),
          newsKitDynamicProviderModule, new C3poModule(), new WeatherModule(), application, appConfig,
          frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType,
          appConfig2);
    }
  }
}
