package com.news.metroreel.di.app;

import android.app.Application;
import com.news.c3po.C3poRepo;
import com.news.metroreel.MERouter;
import com.news.metroreel.di.c3po.C3poModule;
import com.news.metroreel.di.c3po.C3poModule_GetRepoFactory;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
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
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.network.Network;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.util.TypeRegistry;
import com.news.weather.di.WeatherModule;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dependency graph for the application. Most getters below build a fresh object on every call
 * instead of caching it, so two calls to the same getter yield separate instances unless the
 * module's provider method itself returns a shared one.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
  private final FragmentsModule fragmentsModule;
  private final NewsKitFragmentsModule newsKitFragmentsModule;
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;
  private final Application application;
  private final FileModule fileModule;
  private final C3poModule c3poModule;
  private final SKAppConfig appConfig;
  private final FrameRegistry frameRegistry;
  private final NKAppConfig appConfig2;
  private Provider<AuthAPI> providesAuthAPIProvider;
  private Provider<EventBus> eventBusProvider;

  /**
   * Stores only the modules and values that later factory calls read, then wires the providers.
   * initialize runs before initialize2, so anything initialize2 builds can rely on providers set
   * up in initialize; swapping the two calls would leave those fields null when read.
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
    // Fills provider fields such as provideTextScaleCyclerProvider, providesAuthAPIProvider and
    // eventBusProvider, which the getters below dereference with get(); a getter called before
    // this completes throws NullPointerException.
    initialize(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, c3poModuleParam, weatherModuleParam, applicationParam, appConfigParam, frameRegistryParam, theaterTypeRegistryParam, additionTypeRegistryParam, actionTypeRegistryParam, vendorExtensionsClassParam, nkAppConfigParam);
    initialize2(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, c3poModuleParam, weatherModuleParam, applicationParam, appConfigParam, frameRegistryParam, theaterTypeRegistryParam, additionTypeRegistryParam, actionTypeRegistryParam, vendorExtensionsClassParam, nkAppConfigParam);
  }

  /**
   * Entry point for wiring the graph; the constructor is private, so instances come only through
   * the builder.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * TextScale is created bare and then passes through member injection, so its injected fields are
   * set before it is returned.
   */
  private TextScale getTextScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  private TheaterViewModelEntry getProvidesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Uses the NewsKit config (appConfig2) where the ScreenKit variant above uses appConfig; the
   * repositories and request params builder come from the same ScreenKit module in both.
   */
  private TheaterViewModelEntry getProvidesSimpleTheaterViewModelEntry2() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule, appConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Holds both the ScreenKit and NewsKit simple theater entries; the capacity of 2 matches the two
   * add calls, and adding a third entry needs the size raised with it.
   */
  private Set<TheaterViewModelEntry> getSetOfTheaterViewModelEntry() {
    return SetBuilder.<TheaterViewModelEntry>newSetBuilder(2).add(getProvidesSimpleTheaterViewModelEntry()).add(getProvidesSimpleTheaterViewModelEntry2()).build();
  }

  private TheaterViewModelFactoryProvider getTheaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, getSetOfTheaterViewModelEntry());
  }

  /**
   * A new Network wrapper around the application context on each call; the fully qualified name
   * keeps it apart from the imported ScreenKit Network type.
   */
  private com.sylavel.newskit.util.Network getNetwork() {
    return new com.sylavel.newskit.util.Network(application);
  }

  private WorkerProvider getProvideDownloadWorkerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }

  /**
   * A single download worker provider, so the set always has exactly one element and is immutable;
   * adding another worker provider means replacing singleton with a builder.
   */
  private Set<WorkerProvider> getSetOfWorkerProvider() {
    return Collections.<WorkerProvider>singleton(getProvideDownloadWorkerProvider());
  }

  private ScreenViewModelEntry getProvidesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  private ScreenViewModelEntry getProvidesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  private ScreenViewModelEntry getProvidesCollectionScreenViewModelEntry() {
    // The text scale cycler comes through a Provider field, not a direct factory call, so whether
    // entries share one cycler depends on how that provider was set up during initialization.
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  private ScreenViewModelEntry getProvidesArticleScreenViewModelEntry() {
    // Reads eventBusProvider and provideTextScaleCyclerProvider, both assigned during
    // initialization; this entry therefore cannot be built from within initialize itself.
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule), eventBusProvider.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Collects four screen entries; the builder size of 4 must track the number of add calls. Each
   * call rebuilds every entry, including a new bar style applier per entry.
   */
  private Set<ScreenViewModelEntry> getSetOfScreenViewModelEntry() {
    return SetBuilder.<ScreenViewModelEntry>newSetBuilder(4).add(getProvidesSimpleScreenViewModelEntry()).add(getProvidesEmptyScreenViewModelEntry()).add(getProvidesCollectionScreenViewModelEntry()).add(getProvidesArticleScreenViewModelEntry()).build();
  }

  private ScreenViewModelFactoryProvider getScreenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, getSetOfScreenViewModelEntry());
  }

  /**
   * Pulls the auth API from its provider at call time, so the repo receives whatever instance that
   * provider hands out then.
   */
  private C3poRepo getC3poRepo() {
    return C3poModule_GetRepoFactory.getRepo(c3poModule, application, providesAuthAPIProvider.get());
  }

  /**
   * The router takes only the intent helper from the ScreenKit module, built anew on each call.
   */
  private MERouter getMERouter() {
    return new MERouter(ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
  }
}
