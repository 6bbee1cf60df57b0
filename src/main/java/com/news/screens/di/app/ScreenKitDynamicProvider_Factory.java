/*
 * Builds ScreenKitDynamicProvider objects for Dagger by creating an empty instance and then
 * handing it one javax.inject.Provider per dependency. The constructor, or the static create()
 * that wraps it, captures the Providers in final fields. get() calls newInstance() and then passes
 * each stored Provider, unresolved, to the matching ScreenKitDynamicProvider_MembersInjector
 * method. Nothing is resolved here, so building the factory or its product creates no dependency.
 * The only state shared between calls is the fixed set of Providers, so every product of one
 * factory sees the same handles.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call returns a new object, and this class keeps no reference to what it built and
 * applies no scoping of its own.
 */
public final class ScreenKitDynamicProvider_Factory implements Factory<ScreenKitDynamicProvider> {
  /**
   * Like every field below, holds a Provider rather than a value; neither the constructor nor
   * get() calls get() on it, so no ConfigProvider is created by this class.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<AppParser> defaultAppParserProvider;

  private final Provider<Router> defaultRouterProvider;

  private final Provider<IntentHelper> defaultIntentHelperProvider;

  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  private final Provider<FollowManager> defaultFollowManagerProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  private final Provider<UserManager> defaultUserManagerProvider;

  /**
   * Holds a Provider of SKWebViewClient, separate from the chrome-client Provider below; each
   * reaches the instance through its own injection call in get(), so dropping one call leaves the
   * other dependency untouched.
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
   * The type is Provider<DomainKeyProvider>: the name says Provider once, but the stored object is
   * a Provider wrapping a DomainKeyProvider, so get() on it yields a DomainKeyProvider, not a key.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  /**
   * Same doubling as above: a Provider whose get() yields a StorageProvider.
   */
  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * Apart from configProvider, the only field without the default prefix;
   * injectGsonBuilderProvider receives it in get(). It stays unresolved here, so this class
   * neither builds nor configures any GsonBuilder.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * This field and the next are injected last in get(). The injection calls there follow the
   * declaration order here, so comparing the two lists quickly shows a missing call.
   */
  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;

  private final Provider<TwitterParser> defaultTwitterParserProvider;

  /**
   * Only assigns each argument to the field of the same name, with no null checks; a null Provider
   * is stored and later passed into the instance unchanged. Every parameter has a distinct
   * Provider type, so swapping two arguments at a call site fails to compile instead of crossing
   * dependencies.
   */
  public ScreenKitDynamicProvider_Factory(Provider<ConfigProvider> configProvider,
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
      Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider,
      Provider<TwitterParser> defaultTwitterParserProvider) {
    // Assignments follow parameter order one to one. Adding a dependency means adding a field, a
    // parameter here and in create(), and an injection call in get(); otherwise the instance
    // receives no Provider for it.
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
  }

  /**
   * Builds a new ScreenKitDynamicProvider on each call in two phases: construction with no
   * arguments, then member injection of every stored Provider.
   */
  @Override
  public ScreenKitDynamicProvider get() {
    // newInstance() leaves every dependency field unset. The object is complete only after the
    // injection calls below, and it is returned only after the last of them, so callers of get()
    // never see it half filled.
    ScreenKitDynamicProvider instance = newInstance();
    // Passes the Provider object itself, not configProvider.get(), so the instance receives a
    // handle it can resolve later, possibly more than once; what each resolution returns depends
    // on how that Provider was bound.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // This method name lacks the Provider suffix that most of its neighbours use, yet the argument
    // is still the unresolved TheaterRepository Provider.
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
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    // Like injectDefaultTheaterRepository, this call and the next leave Provider out of their
    // names but still take the stored Provider fields.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    // Last injection: after it, every Provider captured by the constructor has been handed to the
    // instance.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
    // Two get() calls return two distinct objects that share the same Provider handles, since the
    // fields never change after construction.
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same ordered parameters. It adds no checks or
   * caching, so each call yields a separate factory holding the given Providers.
   */
  public static ScreenKitDynamicProvider_Factory create(Provider<ConfigProvider> configProvider,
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
      Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider,
      Provider<TwitterParser> defaultTwitterParserProvider) {
    // Forwards the arguments in the constructor's order. Because each position has its own type,
    // the compiler catches a missing or misplaced argument.
    return new ScreenKitDynamicProvider_Factory(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider);
  }

  /**
   * Public and static, so the bare object can be built without a factory. An object made this way
   * has none of its Provider fields set until the members injector methods run on it, as they do
   * in get().
   */
  public static ScreenKitDynamicProvider newInstance() {
    // No-argument constructor; every dependency arrives later through member injection, never
    // through this call.
    return new ScreenKitDynamicProvider();
  }
}
