/*
 * Copies a fixed set of 37 javax.inject Provider handles onto a ScreenKitDynamicProvider so that
 * object can later get its collaborators from them. The providers arrive once, through the
 * constructor or the static create factory, and are kept in final fields. Each run of
 * injectMembers writes them onto a target object. injectMembers does no work of its own: it calls
 * one public static inject method per provider, and each of those assigns a single field on the
 * target. Only Provider handles move here and get() is never called, so no dependency is built
 * while injecting.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no mutable state, because all 37 fields are final and are set once in the constructor. One
 * injector can therefore fill any number of ScreenKitDynamicProvider objects, and every object it
 * fills receives the very same Provider references.
 */
public final class ScreenKitDynamicProvider_MembersInjector implements MembersInjector<ScreenKitDynamicProvider> {
  /**
   * Like gsonBuilderProvider, this field has no default prefix; it is copied to the target field
   * of the same name, configProvider.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<AppParser> defaultAppParserProvider;

  private final Provider<Router> defaultRouterProvider;

  private final Provider<IntentHelper> defaultIntentHelperProvider;

  /**
   * Copied to the target's defaultAppRepositoryProvider field; the field names on both sides
   * match, as they do for most entries here.
   */
  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  /**
   * Unlike its neighbours, this field is copied to a target field without the Provider suffix,
   * defaultTheaterRepository, through injectDefaultTheaterRepository.
   */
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
   * The parameter and field names drop the SK prefix of the SKWebViewClient type; the target field
   * is defaultWebViewClientProvider.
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
   * The name ends in Provider because of the DomainKeyProvider type name, not because a suffix was
   * added; the target field has this same name.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  /**
   * Named after the StorageProvider type in the same way as defaultDomainKeyProvider, and copied
   * to the target field of the same name.
   */
  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * A Provider of a Gson GsonBuilder; only the Provider handle is passed on, so this class never
   * touches a builder itself.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Copied to the target field defaultBarStyleApplier, which has no Provider suffix, through
   * injectDefaultBarStyleApplier.
   */
  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  /**
   * Copied to the target field defaultPersistedScreenManager, which has no Provider suffix,
   * through injectDefaultPersistedScreenManager.
   */
  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;

  /**
   * Last of the 37 provider fields; the constructor, create and injectMembers all handle the
   * providers in this declaration order.
   */
  private final Provider<TwitterParser> defaultTwitterParserProvider;

  /**
   * Stores each argument in the field of the same name, unchanged and without null checks. A null
   * argument is kept and is later copied onto the target as null. Every parameter has a different
   * type argument, so passing two of them in swapped order is rejected at compile time.
   */
  public ScreenKitDynamicProvider_MembersInjector(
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
      Provider<TwitterParser> defaultTwitterParserProvider) {
    // Each of the following assignments copies one parameter straight into its field; none of them
    // reads another field or calls a provider.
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
    // The GsonBuilder provider sits between the bitmap and bar-style entries here too; keeping the
    // same order in every list makes a new entry easier to check against its neighbours.
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplierProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManagerProvider;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    this.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
    this.defaultTwitterParserProvider = defaultTwitterParserProvider;
  }

  /**
   * Static factory that adds nothing over the constructor except its return type. Callers get the
   * result typed as MembersInjector of ScreenKitDynamicProvider rather than as this class.
   */
  public static MembersInjector<ScreenKitDynamicProvider> create(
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
      Provider<TwitterParser> defaultTwitterParserProvider) {
    // Forwards every argument in the constructor's positional order. To add a dependency, a field,
    // a constructor parameter, a create parameter, this argument, an inject method and an
    // injectMembers step must all change together.
    return new ScreenKitDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider);
  }

  /**
   * Sets 37 fields on the given instance, one per static inject method, in declaration order. Each
   * step writes a different field and reads nothing from the target, so in this code no step
   * depends on an earlier one.
   */
  @Override
  public void injectMembers(ScreenKitDynamicProvider instance) {
    // The Provider itself is stored, not its value, so the target decides when, or whether, to
    // call get(). If instance is null, this first step throws NullPointerException and no field is
    // set.
    injectConfigProvider(instance, configProvider);
    injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    injectDefaultRouterProvider(instance, defaultRouterProvider);
    injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // The inject method called here is named for the target field defaultTheaterRepository. It
    // takes the injector's defaultTheaterRepositoryProvider field as its argument.
    injectDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    // Passes the SKWebViewClient provider. Only the handle is copied, so the same client provider
    // object is shared by every target this injector fills.
    injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    // The disk cache provider is passed the same way as the others; whether the target gets one
    // cache or many depends on how the Provider behaves, which is decided outside this class.
    injectDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    injectDefaultStorageProvider(instance, defaultStorageProvider);
    injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProvider);
    injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    // Copies the GsonBuilder provider handle. The target sees whatever that Provider returns on
    // each get(), and this code never configures it.
    injectGsonBuilderProvider(instance, gsonBuilderProvider);
    // Its inject method and target field are named defaultBarStyleApplier; the argument is still
    // this injector's defaultBarStyleApplierProvider field.
    injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    // Writes the target field defaultPersistedScreenManager from the injector's
    // defaultPersistedScreenManagerProvider field.
    injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    injectDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    // Last step. When it finishes, each of the 37 target fields written here holds this injector's
    // reference. Calling injectMembers again on the same instance writes the same references a
    // second time.
    injectDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
  }

  /**
   * Writes the target's field directly, so that field must be non-final and visible from this
   * package. Because the method is public and static, it can set this one field without building
   * an injector.
   */
  @ScreenKit
  public static void injectConfigProvider(ScreenKitDynamicProvider instance,
      Provider<ConfigProvider> configProvider) {
    // Dereferencing instance here throws NullPointerException when the target is null. A null
    // configProvider is stored without complaint.
    instance.configProvider = configProvider;
  }

  @ScreenKit
  public static void injectDefaultAppParserProvider(ScreenKitDynamicProvider instance,
      Provider<AppParser> defaultAppParserProvider) {
    // Plain field write; the AppParser provider is not called, so no parser exists after this
    // method returns.
    instance.defaultAppParserProvider = defaultAppParserProvider;
  }

  @ScreenKit
  public static void injectDefaultRouterProvider(ScreenKitDynamicProvider instance,
      Provider<Router> defaultRouterProvider) {
    // Overwrites any Router provider the target already held; nothing here checks for or keeps a
    // previous value.
    instance.defaultRouterProvider = defaultRouterProvider;
  }

  @ScreenKit
  public static void injectDefaultIntentHelperProvider(ScreenKitDynamicProvider instance,
      Provider<IntentHelper> defaultIntentHelperProvider) {
    instance.defaultIntentHelperProvider = defaultIntentHelperProvider;
  }

  @ScreenKit
  public static void injectDefaultAppRepositoryProvider(ScreenKitDynamicProvider instance,
      Provider<AppRepository> defaultAppRepositoryProvider) {
    instance.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
  }

  @ScreenKit
  public static void injectDefaultTheaterParserProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterParser> defaultTheaterParserProvider) {
    instance.defaultTheaterParserProvider = defaultTheaterParserProvider;
  }

  /**
   * Both the parameter and the target field are named defaultTheaterRepository even though their
   * type is a Provider. Any rename must keep this name matching the field on
   * ScreenKitDynamicProvider.
   */
  @ScreenKit
  public static void injectDefaultTheaterRepository(ScreenKitDynamicProvider instance,
      Provider<TheaterRepository> defaultTheaterRepository) {
    instance.defaultTheaterRepository = defaultTheaterRepository;
  }

  @ScreenKit
  public static void injectDefaultOfflineManagerProvider(ScreenKitDynamicProvider instance,
      Provider<OfflineManager> defaultOfflineManagerProvider) {
    instance.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
  }

  @ScreenKit
  public static void injectDefaultImageLoaderProvider(ScreenKitDynamicProvider instance,
      Provider<ImageLoader> defaultImageLoaderProvider) {
    instance.defaultImageLoaderProvider = defaultImageLoaderProvider;
  }

  @ScreenKit
  public static void injectDefaultFrameInjectorProvider(ScreenKitDynamicProvider instance,
      Provider<FrameInjector> defaultFrameInjectorProvider) {
    // Assigns the FrameInjector provider; no FrameInjector is created, because get() is never
    // called in this class.
    instance.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
  }

  @ScreenKit
  public static void injectDefaultAnalyticsManagerProvider(ScreenKitDynamicProvider instance,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider) {
    instance.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
  }

  @ScreenKit
  public static void injectDefaultPaywallManagerProvider(ScreenKitDynamicProvider instance,
      Provider<PaywallManager> defaultPaywallManagerProvider) {
    instance.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
  }

  @ScreenKit
  public static void injectDefaultFollowManagerProvider(ScreenKitDynamicProvider instance,
      Provider<FollowManager> defaultFollowManagerProvider) {
    instance.defaultFollowManagerProvider = defaultFollowManagerProvider;
  }

  @ScreenKit
  public static void injectDefaultRecyclerViewStrategyProvider(ScreenKitDynamicProvider instance,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider) {
    // Assigns the RecyclerViewStrategy provider handle as given, null included.
    instance.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
  }

  @ScreenKit
  public static void injectDefaultUserManagerProvider(ScreenKitDynamicProvider instance,
      Provider<UserManager> defaultUserManagerProvider) {
    instance.defaultUserManagerProvider = defaultUserManagerProvider;
  }

  @ScreenKit
  public static void injectDefaultWebViewClientProvider(ScreenKitDynamicProvider instance,
      Provider<SKWebViewClient> defaultWebViewClientProvider) {
    instance.defaultWebViewClientProvider = defaultWebViewClientProvider;
  }

  @ScreenKit
  public static void injectDefaultWebChromeClientProvider(ScreenKitDynamicProvider instance,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider) {
    instance.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
  }

  @ScreenKit
  public static void injectDefaultTypefaceCacheProvider(ScreenKitDynamicProvider instance,
      Provider<TypefaceCache> defaultTypefaceCacheProvider) {
    instance.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
  }

  @ScreenKit
  public static void injectDefaultTheaterScreensLoadConfigProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider) {
    instance.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
  }

  /**
   * The signature wraps over extra lines only because of its length; it follows the same
   * one-field-write pattern as the other inject methods.
   */
  @ScreenKit
  public static void injectDefaultRuntimeFrameStateManagerProvider(
      ScreenKitDynamicProvider instance,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider) {
    // Stores the RuntimeFrameStateManager provider. Since only the handle is shared, any state
    // lives in what that Provider returns, not in this class.
    instance.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
  }

  @ScreenKit
  public static void injectDefaultUiModeHelperProvider(ScreenKitDynamicProvider instance,
      Provider<UiModeHelper> defaultUiModeHelperProvider) {
    instance.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
  }

  @ScreenKit
  public static void injectDefaultColorStyleHelperProvider(ScreenKitDynamicProvider instance,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider) {
    instance.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
  }

  @ScreenKit
  public static void injectDefaultTextStyleHelperProvider(ScreenKitDynamicProvider instance,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider) {
    instance.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
  }

  @ScreenKit
  public static void injectDefaultVersionCheckerProvider(ScreenKitDynamicProvider instance,
      Provider<VersionChecker> defaultVersionCheckerProvider) {
    instance.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
  }

  @ScreenKit
  public static void injectDefaultDiskCacheProvider(ScreenKitDynamicProvider instance,
      Provider<DiskCache> defaultDiskCacheProvider) {
    // Sets the DiskCache provider field; if it is called alone, the other 36 fields of the target
    // keep whatever values they had.
    instance.defaultDiskCacheProvider = defaultDiskCacheProvider;
  }

  @ScreenKit
  public static void injectDefaultDomainKeyProvider(ScreenKitDynamicProvider instance,
      Provider<DomainKeyProvider> defaultDomainKeyProvider) {
    // The target field shares the name defaultDomainKeyProvider with this parameter; the Provider
    // suffix comes from the DomainKeyProvider type name.
    instance.defaultDomainKeyProvider = defaultDomainKeyProvider;
  }

  @ScreenKit
  public static void injectDefaultStorageProvider(ScreenKitDynamicProvider instance,
      Provider<StorageProvider> defaultStorageProvider) {
    instance.defaultStorageProvider = defaultStorageProvider;
  }

  @ScreenKit
  public static void injectDefaultRequestParamsBuilderProvider(ScreenKitDynamicProvider instance,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider) {
    instance.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
  }

  @ScreenKit
  public static void injectDefaultTheaterErrorHandlerProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider) {
    instance.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
  }

  @ScreenKit
  public static void injectDefaultBitmapFileManagerProvider(ScreenKitDynamicProvider instance,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider) {
    instance.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
  }

  @ScreenKit
  public static void injectDefaultBitmapSaverProvider(ScreenKitDynamicProvider instance,
      Provider<BitmapSaver> defaultBitmapSaverProvider) {
    instance.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
  }

  @ScreenKit
  public static void injectGsonBuilderProvider(ScreenKitDynamicProvider instance,
      Provider<GsonBuilder> gsonBuilderProvider) {
    // The target keeps this GsonBuilder provider handle; building or configuring a GsonBuilder is
    // left to whoever calls get() on it.
    instance.gsonBuilderProvider = gsonBuilderProvider;
  }

  @ScreenKit
  public static void injectDefaultBarStyleApplier(ScreenKitDynamicProvider instance,
      Provider<BarStyleApplier> defaultBarStyleApplier) {
    // The target field is named defaultBarStyleApplier, without a Provider suffix, yet it holds a
    // Provider of BarStyleApplier rather than a BarStyleApplier.
    instance.defaultBarStyleApplier = defaultBarStyleApplier;
  }

  @ScreenKit
  public static void injectDefaultPersistedScreenManager(ScreenKitDynamicProvider instance,
      Provider<PersistedScreenManager> defaultPersistedScreenManager) {
    // The target field defaultPersistedScreenManager likewise holds a Provider, not a
    // PersistedScreenManager instance.
    instance.defaultPersistedScreenManager = defaultPersistedScreenManager;
  }

  @ScreenKit
  public static void injectDefaultPersistedScreenPositionerProvider(
      ScreenKitDynamicProvider instance,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider) {
    // Writes the PersistedScreenPositioner provider; the field name keeps its Provider suffix,
    // unlike the persisted screen manager just above.
    instance.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
  }

  @ScreenKit
  public static void injectDefaultTwitterNetworkProvider(ScreenKitDynamicProvider instance,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider) {
    // Stores the TwitterNetwork provider handle on the target; no network object is created here.
    instance.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
  }

  @ScreenKit
  public static void injectDefaultTwitterParserProvider(ScreenKitDynamicProvider instance,
      Provider<TwitterParser> defaultTwitterParserProvider) {
    // Last field write in the class; it leaves the TwitterParser provider on the target for later
    // lookups through get().
    instance.defaultTwitterParserProvider = defaultTwitterParserProvider;
  }
}
