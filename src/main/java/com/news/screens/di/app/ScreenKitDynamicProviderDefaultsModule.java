/*
 * Supplies the default bindings for the screen kit's Dagger graph. Each @Provides method builds
 * one implementation from the objects it takes as parameters, so Dagger resolves chains such as
 * Gson to parser to repository, PaywallManager to UserManager to FollowManager to
 * TheaterRepository, and DiskCache to StorageProvider. Inputs that no method here provides, such
 * as Network, MemoryCache, TimeProvider, SKAppConfig, EventBus and the "repository-cache" File,
 * are taken from the rest of the graph. Every @Provides method carries the @ScreenKit qualifier.
 * Methods marked @Singleton give one shared instance per component, and the unscoped ones build a
 * new object on each injection.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.frames.states.RuntimeFrameStateManagerImpl;
import com.news.screens.paywall.BasicPaywallManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.RequestParamsBuilderImpl;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterNetworkImpl;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.network.twitter.TwitterParserImpl;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.offline.StubOfflineManager;
import com.news.screens.repository.parse.AppCoreParser;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterCoreParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.DiskLruStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.AppRepositoryImpl;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.repositories.TheaterRepositoryImpl;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.StubRouter;
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.misc.intent.StubIntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.ScreensLoad;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.PersistedScreenManagerImpl;
import com.news.screens.ui.theater.fragment.error.DefaultTheaterErrorHandler;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPositionerImpl;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.GlideImageLoader;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.BasicUserManager;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapFileManagerImpl;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.bitmaps.BitmapSaverImpl;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.config.SKConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.ColorStyleHelperImpl;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.TextStyleHelperImpl;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.styles.UiModeHelperImpl;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.news.screens.util.versions.VersionCheckerImpl;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.io.File;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public interface ScreenKitDynamicProviderDefaultsModule {
    @Provides
    @Singleton
    @ScreenKit
    static ConfigProvider provideConfigProvider() {
        // Returns the existing INSTANCE object rather than a new one, so injected code and code
        // that reads SKConfigProvider directly see the same configuration.
        return SKConfigProvider.INSTANCE;
    }

    /**
     * Declares the validator map without contributing entries, so it can be injected even when
     * nothing adds a validator; in that case it is an empty map instead of a missing-binding
     * error.
     */
    @Multibinds
    @Named("validators")
    Map<String, FieldValidator> provideFieldValidators();

    @Provides
    @Singleton
    @ScreenKit
    static IntentHelper provideIntentHelper() {
        return new StubIntentHelper();
    }

    @Provides
    @Singleton
    @ScreenKit
    static AppParser provideAppParser(Gson gson) {
        return new AppCoreParser(gson);
    }

    @Provides
    @Singleton
    @ScreenKit
    static AppRepository providesAppRepository(SKAppConfig appConfig, MemoryCache memoryCache, Network network,
                                               AppParser appParser, PersistenceManager persistenceManager,
                                               TimeProvider timeProvider, ConfigProvider configProvider) {
        // The default repository domain is read from ConfigProvider when this singleton is built
        // and passed in as a constructor argument.
        return new AppRepositoryImpl(appConfig, memoryCache, network, appParser, persistenceManager, timeProvider,
                configProvider.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @ScreenKit
    static TheaterParser provideTheaterParser(Gson gson) {
        return new TheaterCoreParser(gson);
    }

    @Provides
    @Singleton
    @ScreenKit
    static TheaterRepository providesTheaterRepository(SKAppConfig appConfig, MemoryCache memoryCache, Network network,
                                                       TheaterParser theaterParser, PersistenceManager persistenceManager,
                                                       TimeProvider timeProvider, ConfigProvider configProvider,
                                                       FollowManager followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {
        // Depends on AppRepository, FollowManager and RequestParamsBuilder, so the first request
        // for a TheaterRepository also builds those, and through FollowManager also UserManager
        // and PaywallManager.
        return new TheaterRepositoryImpl(appConfig, memoryCache, network, theaterParser, persistenceManager,
                timeProvider, configProvider.getDefaultRepositoryDomain(), followManager, appRepository, requestParamsBuilder);
    }

    @Provides
    @Singleton
    @ScreenKit
    static ImageLoader provideImageLoader(ImageUriTransformer imageUriTransformer) {
        return new GlideImageLoader(imageUriTransformer);
    }

    @Provides
    @Singleton
    @ScreenKit
    static OfflineManager provideOfflineManager() {
        return new StubOfflineManager();
    }

    @Provides
    @Singleton
    @ScreenKit
    static FrameInjector provideFrameInjector() {
        // Default injector leaves the frame list unchanged
        return (position, id, frames, vendorExtensions) -> frames;
    }

    @Provides
    @Singleton
    @ScreenKit
    static AnalyticsManager provideAnalyticsManager(EventBus eventBus) {
        return new AnalyticsManager(eventBus);
    }

    @Provides
    @Singleton
    @ScreenKit
    static PaywallManager providePaywallManager() {
        return new BasicPaywallManager();
    }

    @Provides
    @Singleton
    @ScreenKit
    static FollowManager provideFollowManager(Gson gson, UserManager userManager, SKAppConfig skAppConfig) {
        // The diamond takes its type argument from FollowMetadata.class, while the method returns
        // a raw FollowManager, which is the type TheaterRepository receives.
        return new FollowManager<>(FollowMetadata.class, gson, userManager, skAppConfig);
    }

    @Provides
    @ScreenKit
    static RecyclerViewStrategy provideRecyclerViewStrategy() {
        return new BasicRecyclerViewStrategy();
    }

    @Provides
    @Singleton
    @ScreenKit
    static Router providesRouter() {
        return new StubRouter();
    }

    @Provides
    @Singleton
    @ScreenKit
    static UserManager provideUserManager(Application application, PaywallManager paywallManager) {
        return new BasicUserManager(application, paywallManager);
    }

    @Provides
    @ScreenKit
    static SKWebViewClient provideWebViewClient() {
        // Unscoped like the chrome client below, so each request yields a fresh web client rather
        // than one shared between WebViews.
        return new SKWebViewClient();
    }

    @Provides
    @ScreenKit
    static SKWebChromeClient provideWebChromeClient() {
        return new SKWebChromeClient();
    }

    @Provides
    @Singleton
    @ScreenKit
    static TypefaceCache provideTypefaceCache() {
        return new TypefaceCache();
    }

    @Provides
    @Singleton
    @ScreenKit
    static TheaterScreensLoadConfig provideTheaterScreensLoadConfig() {
        // Default screen loading uses the PAGINATED mode.
        return new TheaterScreensLoadConfig(ScreensLoad.PAGINATED, 1);
    }

    @Provides
    @ScreenKit
    static PersistedScreenPositioner providesPersistedScreenPositioner() {
        // Unscoped, so every injection creates a new positioner.
        return new PersistedScreenPositionerImpl();
    }

    @Provides
    @Singleton
    @ScreenKit
    static RuntimeFrameStateManager provideRuntimeFrameStateManager() {
        // Like the config provider, this returns a process-wide INSTANCE, so @Singleton adds no
        // further sharing beyond that object.
        return RuntimeFrameStateManagerImpl.INSTANCE;
    }

    @Provides
    @Singleton
    @ScreenKit
    static UiModeHelper provideUiModeHelperProvider(Application context) {
        // Takes the Application rather than an Activity, so this long-lived singleton keeps no
        // reference to any one screen's context.
        return new UiModeHelperImpl(context);
    }

    @Provides
    @Singleton
    @ScreenKit
    static ColorStyleHelper provideColorStyleHelper(UiModeHelper uiModeHelper, ColorParser colorParser) {
        return new ColorStyleHelperImpl(uiModeHelper, colorParser);
    }

    @Provides
    @Singleton
    @ScreenKit
    static TextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper, TypefaceCache typefaceCache, IntentHelper intentHelper) {
        // ActionModeMonitorImpl is built inline rather than injected, so it cannot be replaced
        // through the graph and belongs only to this one TextStyleHelper.
        return new TextStyleHelperImpl(colorStyleHelper, typefaceCache, intentHelper, new ActionModeMonitorImpl());
    }

    @Provides
    @Singleton
    @ScreenKit
    static VersionChecker provideVersionChecker() {
        return new VersionCheckerImpl();
    }

    @Provides
    @Singleton
    @ScreenKit
    static DiskCache provideDiskCache(@Named("repository-cache") File cacheDir, SKAppConfig skAppConfig) {
        // getDiskCacheSize() is scaled by 1024 * 1024, turning megabytes into bytes; for example,
        // 50 gives 52,428,800 bytes.
        return new DiskCacheImpl(cacheDir, skAppConfig.getDiskCacheSize() * 1024 * 1024, 3);
    }

    @Provides
    @Singleton
    @ScreenKit
    static DomainKeyProvider provideDomainKeyProvider() {
        return new DomainKeyProviderImpl();
    }

    @Provides
    @Singleton
    @ScreenKit
    static StorageProvider provideStorageProvider(DiskCache diskCache, TimeProvider timeProvider, DomainKeyProvider domainKeyProvider) {
        // Persistent storage is layered on the DiskCache above, so its directory and byte limit
        // come from the "repository-cache" File and SKAppConfig.
        return new DiskLruStorageProvider(diskCache, timeProvider, domainKeyProvider);
    }

    @Provides
    @Singleton
    @ScreenKit
    static RequestParamsBuilder provideRequestParamsBuilderProvider(SKAppConfig appConfig, ConfigProvider configProvider) {
        return new RequestParamsBuilderImpl(appConfig, configProvider);
    }

    @Provides
    @Singleton
    @ScreenKit
    static TheaterErrorHandler provideTheaterErrorHandler() {
        return new DefaultTheaterErrorHandler();
    }

    @Provides
    @ScreenKit
    static BitmapFileManager provideBitmapFileManager() {
        // Unscoped, so each BitmapSaver built below normally receives its own file manager.
        return new BitmapFileManagerImpl();
    }

    @Provides
    @ScreenKit
    static BitmapSaver provideBitmapSaver(BitmapFileManager bitmapFileManager) {
        return new BitmapSaverImpl(bitmapFileManager);
    }

    @Provides
    @ScreenKit
    static BarStyleApplier provideBarStyleApplier(ImageLoader imageLoader, ColorStyleHelper colorStyleHelper) {
        return new BarStyleApplier(imageLoader, colorStyleHelper);
    }

    @Provides
    @Singleton
    @ScreenKit
    static GsonBuilder provideGsonBuilder() {
        // One GsonBuilder is shared as a singleton, so anything one consumer registers on it is
        // visible to every other consumer of the builder.
        return new GsonBuilder();
    }

    @Provides
    @Singleton
    @ScreenKit
    static PersistedScreenManager providePersistedScreenManager() {
        return new PersistedScreenManagerImpl();
    }

    @Provides
    @Singleton
    @ScreenKit
    static TwitterNetwork provideTwitterNetwork(Network network, TwitterParser twitterParser) {
        // Needs the TwitterParser provided below; Dagger resolves the graph regardless of the
        // order in which methods appear in the module.
        return new TwitterNetworkImpl(network, twitterParser);
    }

    @Provides
    @Singleton
    @ScreenKit
    static TwitterParser provideTwitterParser(Gson gson) {
        return new TwitterParserImpl(gson);
    }
}
