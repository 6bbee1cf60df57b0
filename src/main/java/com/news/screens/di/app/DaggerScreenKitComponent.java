/*
 * Builds the application-wide object graph for the screens library and hands out its shared
 * services. The builder collects the application, app config, frame and type registries and the
 * vendor-extensions class. The constructor then runs initialize, which wires the Provider fields
 * in dependency order and wraps most of them in DoubleCheck, so each object is created on the
 * first get() and reused for the component's life. The inject methods fill fields of frames,
 * adapters, fragments, activities and helpers, mixing those cached singletons with objects asked
 * fresh from ScreenKitDynamicProviderModule on every call. The theater and screen subcomponents
 * are inner classes that read the same fields, so what they inject shares this component's
 * singletons.
 */
package com.news.screens.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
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
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider_Factory;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider_Factory;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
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

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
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

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Concrete ScreenKitComponent whose accessors and inject overrides all resolve against fields set
 * during construction. No field is reassigned after initialize returns, so a built instance keeps
 * the same wiring for its whole life.
 */
public final class DaggerScreenKitComponent extends ScreenKitComponent {
  /**
   * Kept so that inject methods and accessors can call the module's providing methods directly.
   * Those calls are not cached here, so each injection asks the module again and may receive a
   * different object each time.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * Read by the view-model helper methods, which build view-model factory providers anew on each
   * fragment injection.
   */
  private final FragmentsModule fragmentsModule;

  /**
   * Held as a plain field, besides appConfigProvider, because the inject methods pass this exact
   * config object straight in without going through a Provider.
   */
  private final SKAppConfig appConfig;

  private final FrameRegistry frameRegistry;

  /**
   * Assigned inside the nested expression that builds provideTextScaleProvider. Later steps of
   * initialize read it, so that expression must stay ahead of them.
   */
  private Provider<Application> applicationProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * Like the Rx preferences field below, this is assigned inline while the text-scale chain is
   * built, not by a statement of its own.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  /**
   * The runtime type adapter factory providers here are unscoped. Only the Gson provider reads
   * them, and its result is cached.
   */
  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  private Provider<SKAppConfig> appConfigProvider;

  /**
   * Assigned inline while the view-holder registry provider is built. The frames type-adapter
   * factory reuses it afterwards.
   */
  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<FieldValidator> provideColorStringValidatorProvider;

  /**
   * Maps a field annotation class to the validator that checks fields carrying it. It holds one
   * entry, from ColorString to the color-string validator.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ConfigProvider> provideConfigProvider;

  /**
   * Cached default parser built over the shared Gson. Only the dynamic provider receives it; the
   * default AppRepository takes the module-backed parser declared further down instead.
   */
  private Provider<AppParser> provideAppParserProvider;

  private Provider<Router> providesRouterProvider;

  private Provider<IntentHelper> provideIntentHelperProvider;

  private Provider<TimeProvider> providesTimeProvider;

  private Provider<StatFsProvider> provideStatFsProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  /**
   * Assigned inline when the HTTP cache is built. The file cache directory provider is derived
   * from it as well.
   */
  private Provider<File> provideHttpCacheDirProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideFrameHttpClientProvider;

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  /**
   * Second interceptor set, holding only the device-info interceptor. The default client receives
   * both sets, the frame client only the first.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider2;

  private Provider<OkHttpClient> provideDefaultClientProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  /**
   * Module-backed twin of provideAppParserProvider. It asks ScreenKitDynamicProviderModule on
   * every get(), and the default AppRepository receives this one.
   */
  private Provider<AppParser> providesAppParserProvider;

  private Provider<File> providesFileCacheDirProvider;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<TheaterParser> provideTheaterParserProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  private Provider<FollowManager> provideFollowManagerProvider;

  /**
   * Module-backed AppRepository, handed to the default TheaterRepository. It is distinct from the
   * cached providesAppRepositoryProvider, which goes to the dynamic provider.
   */
  private Provider<AppRepository> providesAppRepositoryProvider2;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<FrameInjector> provideFrameInjectorProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<UserManager> providesUserManagerProvider;

  /**
   * Cached default FollowManager built from Gson, the module-backed user manager and the config.
   * The followManager() accessor does not return it; that accessor asks the module instead.
   */
  private Provider<FollowManager> provideFollowManagerProvider2;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  private Provider<UiModeHelper> provideUiModeHelperProvider;

  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  /**
   * Assigned inline while the default color style helper is built, and used only as that helper's
   * input.
   */
  private Provider<UiModeHelper> providesUiModeHelperProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  private Provider<IntentHelper> providesIntentHelperProvider;

  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  private Provider<VersionChecker> provideVersionCheckerProvider;

  /**
   * Assigned inline while the default disk cache is built, from the application.
   */
  private Provider<File> provideRepositoryCacheDirProvider;

  private Provider<DiskCache> provideDiskCacheProvider;

  private Provider<DiskCache> providesDiskCacheProvider;

  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  private Provider<StorageProvider> provideStorageProvider;

  private Provider<StorageProvider> providesStorageProvider;

  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  private Provider<BitmapSaver> provideBitmapSaverProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  private Provider<TwitterParser> providesTwitterParserProvider;

  private Provider<TwitterNetwork> provideTwitterNetworkProvider;

  private Provider<TwitterParser> provideTwitterParserProvider;

  /**
   * Holds the cached ScreenKitDynamicProvider that gathers the defaults-module services;
   * dynamicProvider() returns it.
   */
  private Provider<ScreenKitDynamicProvider> screenKitDynamicProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  /**
   * Module-backed ConfigProvider, shared by both default repositories and the default request
   * params builder. The cached provideConfigProvider feeds only the dynamic provider.
   */
  private Provider<ConfigProvider> provideConfigProvider2;

  /**
   * Private, so components come only from Builder._build, which has already checked every required
   * argument for null.
   */
  private DaggerScreenKitComponent(
      final FragmentsModule fragmentsModuleParam,
      final GsonModule gsonModule,
      final DataModule dataModule,
      final NetworkModule networkModule,
      final PreferenceModule preferenceModule,
      final SKUtilsModule sKUtilsModule,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      final Application applicationParam,
      final SKAppConfig appConfigParam,
      final FrameRegistry frameRegistryParam,
      final TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      final TypeRegistry<Addition> additionsRegistryParam,
      final TypeRegistry<Action> actionsRegistryParam,
      final Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
    // The four plain fields are set before initialize runs. initialize reads only its parameters,
    // but the inject methods and the per-call helper methods read these fields.
    this.appConfig = appConfigParam;
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
    this.frameRegistry = frameRegistryParam;
    this.fragmentsModule = fragmentsModuleParam;

    // Wires every Provider field. It must finish before any accessor or inject call, because those
    // read the fields without null checks.
    initialize(
        fragmentsModuleParam,
        gsonModule,
        dataModule,
        networkModule,
        preferenceModule,
        sKUtilsModule,
        screenKitDynamicProviderModuleParam,
        applicationParam,
        appConfigParam,
        frameRegistryParam,
        theaterRegistryParam,
        additionsRegistryParam,
        actionsRegistryParam,
        vendorExtensionsTypeParam);
  }

  /**
   * Returns the concrete Builder typed as its DefaultBuilder base. Callers set the required values
   * on it and finish with _build.
   */
  public static DefaultBuilder builder() {
    return new Builder();
  }

  /**
   * Builds a new TextScale on each call, so each FrameAdapter.Injected gets its own instance. All
   * of them share the cached text-scale preference.
   */
  private TextScale textScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  /**
   * Assembles the one theater view-model entry from appConfig and three objects asked fresh from
   * the module: the app repository, the theater repository and the request params builder. It runs
   * every time a theater fragment is injected.
   */
  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(
        fragmentsModule,
        appConfig,
        ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule),
        ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule),
        ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Wraps that entry in an immutable singleton set, so the theater factory provider always sees
   * exactly one entry.
   */
  private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
    return Collections.<TheaterViewModelEntry>singleton(providesSimpleTheaterViewModelEntry());
  }

  /**
   * Creates a new TheaterViewModelFactoryProvider on every call, over a fresh entry set. Nothing
   * caches it, so two fragments injected one after the other get two separate providers.
   */
  private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, setOfTheaterViewModelEntry());
  }

  /**
   * The simple entry and the empty entry below each make their own call to the module for a
   * BarStyleApplier.
   */
  private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(
        fragmentsModule,
        ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(
        fragmentsModule,
        ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * A SetBuilder sized for two holds the simple entry and then the empty one. Entries that
   * compared equal would collapse to one element in the built set.
   */
  private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
    return SetBuilder.<ScreenViewModelEntry>newSetBuilder(2).add(providesSimpleScreenViewModelEntry()).add(providesEmptyScreenViewModelEntry()).build();
  }

  /**
   * Builds a fresh ScreenViewModelFactoryProvider over the two-entry set for each
   * BaseContainerScreenFragment injection.
   */
  private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, setOfScreenViewModelEntry());
  }

  /**
   * Order matters here. Each create call captures the Provider objects already held in fields, so
   * a field read before it is assigned would be captured as null and fail only on a later get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final FragmentsModule fragmentsModuleParam,
      final GsonModule gsonModule,
      final DataModule dataModule,
      final NetworkModule networkModule,
      final PreferenceModule preferenceModule,
      final SKUtilsModule sKUtilsModule,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      final Application applicationParam,
      final SKAppConfig appConfigParam,
      final FrameRegistry frameRegistryParam,
      final TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      final TypeRegistry<Addition> additionsRegistryParam,
      final TypeRegistry<Action> actionsRegistryParam,
      final Class<? extends VendorExtensions> vendorExtensionsTypeParam) {

    // DoubleCheck creates the instance on the first get() and returns that same instance
    // afterwards, with locking for concurrent first calls. So there is one EventBus and one
    // SchedulersProvider per component.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());

    // Builds the chain from Application to SharedPreferences to RxSharedPreferences to the
    // text-scale Preference<Float> in one expression, assigning three fields along the way. The
    // applicationProvider set here is read again by the HTTP cache directory, the device-info
    // interceptor, the user manager, the UI mode helper and the repository cache directory.
    this.provideTextScaleProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideTextScaleFactory.create(
                provideRxSharedPreferencesProvider = DoubleCheck.provider(
                    PreferenceModule_ProvideRxSharedPreferencesFactory.create(
                        preferenceModule,
                        provideSharedPreferencesProvider = DoubleCheck.provider(
                            PreferenceModule_ProvideSharedPreferencesFactory
                                .create(preferenceModule, applicationProvider = InstanceFactory.create(applicationParam)))))));
    // Also stores frameRegistryProvider as a side effect. The frames type-adapter factory reuses
    // that field, so this step must come before it.
    this.provideFrameViewHolderRegistryProvider =
        DoubleCheck.provider(
            ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider = InstanceFactory.create(frameRegistryParam)));
    // One cached Cache over one cached directory. Both HTTP clients receive this same provider, so
    // they share one cache. The directory provider set here is also the base of the file cache
    // directory.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            DataModule_ProvideHttpCacheFactory.create(
                dataModule, provideHttpCacheDirProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModule, applicationProvider))));

    // Unscoped, so each get() asks networkModule for a new interceptor. The set below is read only
    // when the cached frame and default clients are first built.
    this.provideStethoInterceptorProvider = NetworkModule_ProvideStethoInterceptorFactory.create(networkModule);
    // The arguments to builder(1, 0) mean one individual provider and no collection providers, so
    // each get() yields a one-element set.
    this.namedSetOfInterceptorProvider = SetFactory
        .<Interceptor>builder(1, 0).addProvider(provideStethoInterceptorProvider).build();
    // Frame client: the shared cache plus only the first interceptor set. Every FrameInjected
    // receives this client.
    this.provideFrameHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFrameHttpClientFactory.create(
                networkModule, provideHttpCacheProvider, namedSetOfInterceptorProvider));


    // Cached transformer, shared by frame injection and by the default image loader.
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());

    // InstanceFactory returns the exact appConfigParam on every get(), so one config object
    // reaches Gson, the caches, the clients and the repositories.
    this.appConfigProvider = InstanceFactory.create(appConfigParam);
    // Module-backed GsonBuilder, read by the Gson factory. It is separate from the cached default
    // GsonBuilder handed to the dynamic provider.
    this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
    // Uses the frameRegistryProvider assigned during the view-holder registry step. Moving this
    // line above that step would capture null.
    this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(
        gsonModule, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModule);
    // Wraps the VendorExtensions subclass supplied to the builder and passes it to the
    // vendor-extensions adapter factory.
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
    this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(
        gsonModule, vendorExtensionsTypeProvider);
    // Each registry supplied to the builder becomes the input of one runtime type adapter factory:
    // theaters, additions and actions.
    this.theaterRegistryProvider = InstanceFactory.<TypeRegistry<Theater<?, ?>>>create(theaterRegistryParam);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(
        gsonModule, theaterRegistryProvider);
    this.additionsRegistryProvider = InstanceFactory.<TypeRegistry<Addition>>create(additionsRegistryParam);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(
        gsonModule, additionsRegistryProvider);
    this.actionsRegistryProvider = InstanceFactory.<TypeRegistry<Action>>create(actionsRegistryParam);
    this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(
        gsonModule, actionsRegistryProvider);
    // The color parser is unscoped. The color-string validator and the default color style helper
    // each take it through this provider.
    this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModule);
    this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModule, providesColorParserProvider);
    // One-entry map from the ColorString annotation class to the color validator provider. Adding
    // another annotated validator needs another put and a larger builder size.
    this.namedMapOfClassOfAndFieldValidatorProvider =
        MapFactory.<Class<?>, FieldValidator>builder(1).put(ColorString.class, provideColorStringValidatorProvider).build();
    this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(
        gsonModule, namedMapOfClassOfAndFieldValidatorProvider);
    // Gson is built once, from appConfig, the module GsonBuilder and seven adapter factory
    // providers. The default app parser, theater parser, follow manager and other parser below all
    // share this instance through the same cached provider.
    this.provideGsonProvider = DoubleCheck.provider(
        GsonModule_ProvideGsonFactory.create(
            gsonModule,
            appConfigProvider,
            providesGsonBuilderProvider,
            provideFramesRuntimeTypeAdapterFactoryProvider,
            provideContentEntryRuntimeTypeAdapterFactoryProvider,
            provideVendorExtensionsTypeAdapterProvider,
            providesTheaterRuntimeTypeAdapterFactoryProvider,
            provideAdditionsRuntimeTypeAdapterFactoryProvider,
            provideActionsRuntimeTypeAdapterFactoryProvider,
            provideVerifyTypeAdapterFactoryProvider));
    // The defaults-module services created from here on are cached and later handed to
    // ScreenKitDynamicProvider. Each takes no inputs or only providers already set above.
    this.provideConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.provideIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    // Unscoped time provider; the memory cache, both repositories and the storage provider each
    // call it separately.
    this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModule);
    // Cached MemoryCache built from the config and the time provider. Both default repositories
    // share it.
    this.provideMemoryCacheProvider =
        DoubleCheck.provider(
            DataModule_ProvideMemoryCacheFactory.create(
                dataModule, appConfigProvider, providesTimeProvider));
    // The device-info interceptor reads the application. Like the first interceptor, it sits alone
    // in a one-element set.
    this.provideDeviceInfoInterceptorProvider = NetworkModule_ProvideDeviceInfoInterceptorFactory.create(networkModule, applicationProvider);
    this.namedSetOfInterceptorProvider2 =
        SetFactory.<Interceptor>builder(1, 0).addProvider(provideDeviceInfoInterceptorProvider).build();
    // The default client gets the shared cache, the config, then the device-info set followed by
    // the first interceptor set. With one element in each set, that is two interceptors in total.
    this.provideDefaultClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDefaultClientFactory.create(
                networkModule, provideHttpCacheProvider, appConfigProvider, namedSetOfInterceptorProvider2, namedSetOfInterceptorProvider));
    this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModule));
    // Network is cached over the default client and the request builder, so every network user
    // below shares one client.
    this.provideNetworkProvider =
        DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModule, provideDefaultClientProvider, provideRequestBuilderProvider));
    // The module-backed parser, storage provider and domain key provider are not cached here. The
    // persistence manager and the default app repository ask the module for them when they are
    // built.
    this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
    this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Derived from the HTTP cache directory provider set earlier, so that assignment must come
    // before this one.
    this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModule, provideHttpCacheDirProvider));
    this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModule));
    this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Cached PersistenceManager built from module storage, the file cache directory, StatFs and
    // the module domain key. Both default repositories share it.
    this.providePersistenceManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvidePersistenceManagerFactory.create(
                dataModule,
                providesStorageProvider,
                providesFileCacheDirProvider,
                provideStatFsProvider,
                providesDomainKeyProvider));
    this.provideConfigProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Cached default AppRepository. Its parser argument is the module-backed
    // providesAppParserProvider, not the Gson-built default above.
    this.providesAppRepositoryProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(
                appConfigProvider,
                provideMemoryCacheProvider,
                provideNetworkProvider,
                providesAppParserProvider,
                providePersistenceManagerProvider,
                providesTimeProvider,
                provideConfigProvider2));
    // Cached default TheaterParser over Gson, passed to the dynamic provider. The theater
    // repository instead receives the module-backed parser set on the next line.
    this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesAppRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
    // Cached default TheaterRepository over the shared memory cache, network and persistence
    // manager. It also takes the module-backed parser, config, follow manager, app repository and
    // request params builder.
    this.providesTheaterRepositoryProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(
                appConfigProvider,
                provideMemoryCacheProvider,
                provideNetworkProvider,
                providesTheaterParserProvider,
                providePersistenceManagerProvider,
                providesTimeProvider,
                provideConfigProvider2,
                provideFollowManagerProvider,
                providesAppRepositoryProvider2,
                providesRequestParamsBuilderProvider));
    this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    // Default image loader built over the cached URI transformer.
    this.provideImageLoaderProvider =
        DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    // The analytics manager receives the same EventBus instance that the inject methods hand out.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider2 =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(
                provideGsonProvider, providesUserManagerProvider, appConfigProvider));
    this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
    // Default UserManager over the application and the module-backed paywall manager, not the
    // cached default paywall manager above.
    this.provideUserManagerProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.provideTheaterScreensLoadConfigProvider =
        DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.provideRuntimeFrameStateManagerProvider =
        DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    // The default UI mode helper takes the application directly.
    this.provideUiModeHelperProvider =
        DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    // Assigns providesUiModeHelperProvider inline. The default color style helper is built on that
    // module-backed UI mode helper and the shared color parser.
    this.provideColorStyleHelperProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory
                .create(providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam), providesColorParserProvider));
    this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    // The default text style helper is fed only module-backed inputs: the color style helper, the
    // typeface cache and the intent helper.
    this.provideTextStyleHelperProvider =
        DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(
            providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // Assigns provideRepositoryCacheDirProvider inline from the application. The default disk
    // cache is cached over that directory and the config.
    this.provideDiskCacheProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(
                provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModule, applicationProvider)),
                appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
    // The default storage provider gets the module-backed disk cache and domain key provider, not
    // the cached defaults built just above.
    this.provideStorageProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(
                providesDiskCacheProvider,
                providesTimeProvider,
                providesDomainKeyProvider));
    // Default request params builder, from the config and the module-backed ConfigProvider.
    this.provideRequestParamsBuilderProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(
                appConfigProvider, provideConfigProvider2));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    // The bitmap saver is unscoped, over the module-backed file manager. The dynamic provider
    // receives a separate unscoped default file manager.
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.providesImageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);

    // Unscoped, so each get() builds a new applier from the module image loader and the module
    // color style helper.
    this.provideBarStyleApplierProvider =
        ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider, providesColorStyleHelperProvider);

    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam);
    // Reuses the cached Network, so these requests go through the default client. Its parser comes
    // from the module.
    this.provideTwitterNetworkProvider =
        DoubleCheck.provider(
            ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(
                provideNetworkProvider, providesTwitterParserProvider));
    this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(provideGsonProvider));
    // Collects the cached default services into one ScreenKitDynamicProvider, built on the first
    // dynamicProvider() call and reused after that. The argument order must match the factory's
    // parameters. The recycler view strategy, web view client, web chrome client, bitmap file
    // manager and persisted screen positioner go in as unscoped factories, so each get() on them
    // calls their providing method again.
    this.screenKitDynamicProvider = DoubleCheck.provider(
        ScreenKitDynamicProvider_Factory.create(
            provideConfigProvider,
            provideAppParserProvider,
            providesRouterProvider,
            provideIntentHelperProvider,
            providesAppRepositoryProvider,
            provideTheaterParserProvider,
            providesTheaterRepositoryProvider,
            provideOfflineManagerProvider,
            provideImageLoaderProvider,
            provideFrameInjectorProvider,
            provideAnalyticsManagerProvider,
            providePaywallManagerProvider,
            provideFollowManagerProvider2,
            ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(),
            provideUserManagerProvider,

            ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(),
            ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(),

            provideTypefaceCacheProvider,
            provideTheaterScreensLoadConfigProvider,
            provideRuntimeFrameStateManagerProvider,
            provideUiModeHelperProvider,
            provideColorStyleHelperProvider,
            provideTextStyleHelperProvider,
            provideVersionCheckerProvider,
            provideDiskCacheProvider,
            provideDomainKeyProvider,
            provideStorageProvider,
            provideRequestParamsBuilderProvider,
            provideTheaterErrorHandlerProvider,
            ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create(),
            provideBitmapSaverProvider,
            provideGsonBuilderProvider,
            provideBarStyleApplierProvider,
            providePersistedScreenManagerProvider,
            ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(),
            provideTwitterNetworkProvider,
            provideTwitterParserProvider));
    // Cached cycler over the text-scale preference set at the top. It is created last but depends
    // only on that early field.
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));
  }

  /**
   * Each public inject override hands off to a private method that sets the target's fields and
   * returns it. The return value is not used here.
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

  @Override
  public void inject(BaseContainerScreenFragment.Injected injected) {
    injectInjected3(injected);
  }

  /**
   * Asks the module on each call rather than returning the cached default typeface cache.
   */
  @Override
  public TypefaceCache typefaceCache() {
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  /**
   * Returns the same EventBus instance on every call, the one every inject method uses.
   */
  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  /**
   * Returns the single Gson built from the adapter factories on first use.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Returns the module-backed FollowManager, not the cached default passed to the dynamic
   * provider.
   */
  @Override
  public FollowManager followManager() {
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  /**
   * Returns a new builder on each call. The subcomponent it builds reads this component's fields.
   */
  @Override
  public ScreenKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() {
    return new ScreenKitTheaterSubcomponentBuilder();
  }


  /**
   * First call constructs the ScreenKitDynamicProvider along with every cached default it needs;
   * later calls return the same object.
   */
  @Override
  protected ScreenKitDynamicProvider dynamicProvider() {
    return screenKitDynamicProvider.get();
  }

  /**
   * Sets the config, recycler strategy, event bus, schedulers and color style helper. The recycler
   * strategy and color style helper come fresh from the module on each injection.
   */
  private ContainerInjected injectContainerInjected(ContainerInjected instance) {
    ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
    ContainerInjected_MembersInjector.injectRecyclerViewStrategy(
        instance,
        ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(
            screenKitDynamicProviderModule));
    ContainerInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ContainerInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    ContainerInjected_MembersInjector.injectColorStyleHelper(
        instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Only the frame registry is injected, the same instance the builder received.
   */
  private DataTransforms injectDataTransforms(DataTransforms instance) {
    DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
    return instance;
  }

  /**
   * The text-scale preference is the cached one shared with the text scale cycler; the style
   * helper is asked from the module.
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(
        instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Gives each adapter a new TextScale from textScale(), the cached view-holder registry and a
   * color style helper from the module.
   */
  private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
    FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
    FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(
        instance,
        ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * A frame gets the frame HTTP client, which lacks the device-info interceptor, plus the shared
   * event bus, transformer and schedulers. The router, intent helper, image loader, app repository
   * and state manager are asked from the module on each call.
   */
  private FrameInjected injectFrameInjected(FrameInjected instance) {
    FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(
        instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectHttpClient(instance, provideFrameHttpClientProvider.get());
    FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    FrameInjected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(
        instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return instance;
  }


  /**
   * All three fields come straight from the module on each injection; nothing here is cached.
   */
  private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(
        instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(
        instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(
        instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The web clients, version checker and UI mode helper come from the module on each call; only
   * the EventBus is cached.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(
        instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(
        instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WebViewActivity_MembersInjector.injectVersionChecker(
        instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(
        instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Each injection gets a new theater view-model factory provider, plus a module error handler and
   * persisted screen manager.
   */
  private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(
        instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(
        instance,
        ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Injects only the screen view-model factory provider, built fresh with its two entries.
   */
  private BaseContainerScreenFragment.Injected injectInjected3(BaseContainerScreenFragment.Injected instance) {
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider());
    return instance;
  }

  /**
   * Collects the required inputs. Each setter rejects null through checkNotNull, which throws
   * NullPointerException, and setters may be called in any order before _build.
   */
  private static final class Builder extends DefaultBuilder {
    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private Application application;

    private SKAppConfig appConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    /**
     * Returns this so calls chain; if a setter is called twice, the later value replaces the
     * earlier one.
     */
    @Override
    public Builder application(Application applicationParam) {
      this.application = checkNotNull(applicationParam); return this; }

    @Override
    public Builder appConfig(SKAppConfig appConfigParam) {
      this.appConfig = checkNotNull(appConfigParam);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry frameRegistryParam) {
      this.frameRegistry = checkNotNull(frameRegistryParam);
      return this;
    }

    @Override
    public Builder theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistryParam) {
      this.theaterRegistry = checkNotNull(theaterRegistryParam);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry<Addition> additionsRegistryParam) {
      this.additionsRegistry = checkNotNull(additionsRegistryParam);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry<Action> actionsRegistryParam) {
      this.actionsRegistry = checkNotNull(actionsRegistryParam);
      return this;
    }

    @Override
    public Builder vendorExtensionsType(Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
      this.vendorExtensionsType = checkNotNull(vendorExtensionsTypeParam);
      return this;
    }

    /**
     * Optional: when it is never called, _build substitutes a new default
     * ScreenKitDynamicProviderModule.
     */
    @Override
    protected Builder setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam) {
      this.screenKitDynamicProviderModule = checkNotNull(screenKitDynamicProviderModuleParam);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException if that value was never set, so a
     * missing registry fails here rather than during injection. The other six modules are always
     * created new here, so callers cannot replace them.
     */
    @Override
    public ScreenKitComponent _build() {
      checkBuilderRequirement(application, Application.class);
      checkBuilderRequirement(appConfig, SKAppConfig.class);
      checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      checkBuilderRequirement(vendorExtensionsType, Class.class);
      // Null only when the module setter was never called, since that setter rejects null.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      return new DaggerScreenKitComponent(
          new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule,
          application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType);
    }
  }

  /**
   * Inner class, so the subcomponent it builds can reach the outer component's fields.
   */
  private final class ScreenKitTheaterSubcomponentBuilder extends ScreenKitTheaterSubcomponent.DefaultBuilder {
    private Activity activity;

    /**
     * The activity is required; _build throws IllegalStateException when it was not set.
     */
    @Override
    public ScreenKitTheaterSubcomponentBuilder activity(Activity activityParam) {
      this.activity = checkNotNull(activityParam);
      return this;
    }

    @Override
    @Deprecated
    protected ScreenKitTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
      checkNotNull(screenKitTheaterDynamicProviderModule);
      return this;
      }

    @Override
    public ScreenKitTheaterSubcomponent _build() {
      checkBuilderRequirement(activity, Activity.class);
      return new ScreenKitTheaterSubcomponentImpl(activity);
    }
  }

  /**
   * Theater-level component. Its inject methods use the outer component's module, config and
   * cached schedulers, cycler and event bus, while its own dynamic provider is cached per
   * subcomponent instance.
   */
  private final class ScreenKitTheaterSubcomponentImpl extends ScreenKitTheaterSubcomponent {
    private Provider<ScreenKitTheaterDynamicProvider> screenKitTheaterDynamicProvider;

    private ScreenKitTheaterSubcomponentImpl(final Activity activityParam) {

      initialize(activityParam);
    }

    /**
     * Each theater subcomponent gets its own cached ScreenKitTheaterDynamicProvider, so two
     * subcomponents built for two activities hold different ones.
     */
    private void initialize(final Activity activityParam) {
      this.screenKitTheaterDynamicProvider = DoubleCheck.provider(ScreenKitTheaterDynamicProvider_Factory.create());
    }

    @Override
    public void inject(TheaterActivity theaterActivity) {
      injectTheaterActivity(theaterActivity);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected injected) {
      injectInjected(injected);
    }

    @Override
    protected ScreenKitTheaterDynamicProvider dynamicProvider() {
      return screenKitTheaterDynamicProvider.get();
    }

    /**
     * Returns a new screen subcomponent builder on each call, nested inside this theater
     * subcomponent.
     */
    @Override
    public ScreenKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder() {
      return new ScreenKitScreenSubcomponentBuilder();
    }

    /**
     * Fills a TheaterActivity from outer-component state. The repositories, request params
     * builder, router, image loader, load config and color style helper are asked from the module
     * on each call; the schedulers, text scale cycler and event bus are the shared cached ones.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(
          instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(
          instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(
          instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(
          instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Injects only the persisted screen positioner, asked from the outer component's module.
     */
    private PersistedScreenPresenterInjected injectInjected(PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(
          instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(screenKitDynamicProviderModule));
      return instance;
    }

    private final class ScreenKitScreenSubcomponentBuilder extends ScreenKitScreenSubcomponent.DefaultBuilder {
      @Override
      @Deprecated
      protected ScreenKitScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
        checkNotNull(screenKitScreenDynamicProviderModule);
        return this;
      }

      @Override
      public ScreenKitScreenSubcomponent _build() {
        return new ScreenKitScreenSubcomponentImpl();
      }
    }

    /**
     * Screen-level component with one piece of state: a ScreenKitScreenDynamicProvider cached per
     * instance.
     */
    private final class ScreenKitScreenSubcomponentImpl extends ScreenKitScreenSubcomponent {
      private Provider<ScreenKitScreenDynamicProvider> screenKitScreenDynamicProvider;

      private ScreenKitScreenSubcomponentImpl() {

        initialize();
      }

      private void initialize() {
        this.screenKitScreenDynamicProvider = DoubleCheck.provider(ScreenKitScreenDynamicProvider_Factory.create());
      }


      /**
       * Returns the same provider for the life of this screen subcomponent; a new subcomponent
       * gets a new one.
       */
      @Override
      protected ScreenKitScreenDynamicProvider dynamicProvider() {
        return screenKitScreenDynamicProvider.get();
      }
    }
  }
}
