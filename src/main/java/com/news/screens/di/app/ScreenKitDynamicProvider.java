package com.news.screens.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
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

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ScreenKitDynamicProvider {

   /**
    * Fields are package-private because Dagger field injection cannot write private fields.
    * Holding a Provider instead of the object defers building each default until get() is called,
    * so a default whose method is overridden and never called is not built through this field.
    */
   @Inject @ScreenKit Provider<AppParser> defaultAppParserProvider;
   @Inject @ScreenKit Provider<ConfigProvider> configProvider;
   @Inject @ScreenKit Provider<Router> defaultRouterProvider;
   @Inject @ScreenKit Provider<IntentHelper> defaultIntentHelperProvider;
   @Inject @ScreenKit Provider<TheaterParser> defaultTheaterParserProvider;
   @Inject @ScreenKit Provider<AppRepository> defaultAppRepositoryProvider;
   /**
    * Named without the Provider suffix, but it is a Provider like the others.
    */
   @Inject @ScreenKit Provider<TheaterRepository> defaultTheaterRepository;
   @Inject @ScreenKit Provider<OfflineManager> defaultOfflineManagerProvider;
   @Inject @ScreenKit Provider<ImageLoader> defaultImageLoaderProvider;
   @Inject @ScreenKit Provider<FrameInjector> defaultFrameInjectorProvider;
   @Inject @ScreenKit Provider<AnalyticsManager> defaultAnalyticsManagerProvider;
   @Inject @ScreenKit Provider<PaywallManager> defaultPaywallManagerProvider;
   @Inject @ScreenKit Provider<FollowManager> defaultFollowManagerProvider;
   @Inject @ScreenKit Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;
   @Inject @ScreenKit Provider<UserManager> defaultUserManagerProvider;
   @Inject @ScreenKit Provider<SKWebViewClient> defaultWebViewClientProvider;
   @Inject @ScreenKit Provider<SKWebChromeClient> defaultWebChromeClientProvider;
   @Inject @ScreenKit Provider<TypefaceCache> defaultTypefaceCacheProvider;
   @Inject @ScreenKit Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;
   @Inject @ScreenKit Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;
   @Inject @ScreenKit Provider<UiModeHelper> defaultUiModeHelperProvider;
   @Inject @ScreenKit Provider<ColorStyleHelper> defaultColorStyleHelperProvider;
   @Inject @ScreenKit Provider<TextStyleHelper> defaultTextStyleHelperProvider;
   @Inject @ScreenKit Provider<VersionChecker> defaultVersionCheckerProvider;
   @Inject @ScreenKit Provider<DiskCache> defaultDiskCacheProvider;
   /**
    * A Provider of DomainKeyProvider; the field name drops the outer Provider.
    */
   @Inject @ScreenKit Provider<DomainKeyProvider> defaultDomainKeyProvider;
   @Inject @ScreenKit Provider<StorageProvider> defaultStorageProvider;
   @Inject @ScreenKit Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;
   @Inject @ScreenKit Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;
   @Inject @ScreenKit Provider<BitmapFileManager> defaultBitmapFileManagerProvider;
   @Inject @ScreenKit Provider<BitmapSaver> defaultBitmapSaverProvider;
   /**
    * Supplies the builder rather than a Gson, so callers still configure it and call create()
    * themselves.
    */
   @Inject @ScreenKit Provider<GsonBuilder> gsonBuilderProvider;
   /**
    * This field and the next also omit the Provider suffix; both still resolve on each get().
    */
   @Inject @ScreenKit Provider<BarStyleApplier> defaultBarStyleApplier;
   @Inject @ScreenKit Provider<PersistedScreenManager> defaultPersistedScreenManager;
   @Inject @ScreenKit Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;
   @Inject @ScreenKit Provider<TwitterNetwork> defaultTwitterNetworkProvider;
   @Inject @ScreenKit Provider<TwitterParser> defaultTwitterParserProvider;

   /**
    * Protected, so only subclasses and package code can create instances. Fields are injected
    * after construction, not inside it.
    */
   @Inject
   protected ScreenKitDynamicProvider() { }

   protected ConfigProvider providesConfigProvider() {
      return configProvider.get();
   }

   protected AppParser providesAppParser() {
      return defaultAppParserProvider.get();
   }

   protected Router providesRouter() {
      return defaultRouterProvider.get();
   }

   protected IntentHelper providesIntentHelper() {
      return defaultIntentHelperProvider.get();
   }

   protected TheaterParser providesTheaterParser() {
      return defaultTheaterParserProvider.get();
   }

   protected AppRepository providesAppRepository() {
      return defaultAppRepositoryProvider.get();
   }

   protected TheaterRepository providesTheaterRepository() {
      return defaultTheaterRepository.get();
   }

   protected OfflineManager providesOfflineManager() {
      return defaultOfflineManagerProvider.get();
   }

   protected ImageLoader providesImageLoader() {
      return defaultImageLoaderProvider.get();
   }

   protected FrameInjector providesFrameInjector() {
      return defaultFrameInjectorProvider.get();
   }

   protected AnalyticsManager providesAnalyticsManager() {
      return defaultAnalyticsManagerProvider.get();
   }

   protected PaywallManager providesPaywallManager() {
      return defaultPaywallManagerProvider.get();
   }

   protected FollowManager providesFollowManager() {
      return defaultFollowManagerProvider.get();
   }

   protected RecyclerViewStrategy providesRecyclerViewStrategy() {
      return defaultRecyclerViewStrategyProvider.get();
   }

   protected UserManager providesUserManager() {
      return defaultUserManagerProvider.get();
   }

   protected SKWebViewClient providesWebViewClient() {
      return defaultWebViewClientProvider.get();
   }

   protected SKWebChromeClient providesWebChromeClient() {
      return defaultWebChromeClientProvider.get();
   }

   protected TypefaceCache providesTypefaceCache() {
      return defaultTypefaceCacheProvider.get();
   }

   protected TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
      return defaultTheaterScreensLoadConfigProvider.get();
   }

   /**
    * The name says FrameStateManager, but it returns the RuntimeFrameStateManager binding.
    */
   protected RuntimeFrameStateManager providesFrameStateManager() {
      return defaultRuntimeFrameStateManagerProvider.get();
   }

   /**
    * Despite the Provider suffix in its name, this returns a UiModeHelper instance, not a
    * Provider.
    */
   protected UiModeHelper providesUiModeHelperProvider() {
      return defaultUiModeHelperProvider.get();
   }

   protected ColorStyleHelper providesColorStyleHelper() {
      return defaultColorStyleHelperProvider.get();
   }

   protected TextStyleHelper providesTextStyleHelper() {
      return defaultTextStyleHelperProvider.get();
   }

   protected VersionChecker providesVersionChecker() {
      return defaultVersionCheckerProvider.get();
   }

   protected DiskCache providesDiskCache() {
      return defaultDiskCacheProvider.get();
   }

   protected DomainKeyProvider providesDomainKeyProvider() {
      return defaultDomainKeyProvider.get();
   }

   protected StorageProvider providesStorageProvider() {
      return defaultStorageProvider.get();
   }

   protected RequestParamsBuilder providesRequestParamsBuilder() {
      return defaultRequestParamsBuilderProvider.get();
   }

   protected TheaterErrorHandler providesTheaterErrorHandler() {
      return defaultTheaterErrorHandlerProvider.get();
   }

   protected BitmapFileManager providesBitmapFileManager() {
      return defaultBitmapFileManagerProvider.get();
   }

   protected BitmapSaver providesBitmapSaver() {
      return defaultBitmapSaverProvider.get();
   }

   protected GsonBuilder providesGsonBuilder() {
      return gsonBuilderProvider.get();
   }

   protected BarStyleApplier providesBarStyleApplier() {
      return defaultBarStyleApplier.get();
   }

   protected PersistedScreenManager providesPersistedScreenManager() {
      return defaultPersistedScreenManager.get();
   }

   protected PersistedScreenPositioner providesPersistedScreenPositioner() {
      return defaultPersistedScreenPositionerProvider.get();
   }

   /**
    * Paired with providesTwitterParser below, but each reads its own provider, so overriding one
    * leaves the other on the default.
    */
   protected TwitterNetwork providesTwitterNetwork() {
      return defaultTwitterNetworkProvider.get();
   }

   protected TwitterParser providesTwitterParser() {
      return defaultTwitterParserProvider.get();
   }
}
