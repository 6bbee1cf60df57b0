package com.news.metroreel.di.app;

import android.app.Activity;
import android.app.Application;
import com.news.metroreel.di.c3po.C3poModule;
import com.news.metroreel.di.screen.ScreenSubcomponent;
import com.news.metroreel.di.theater.TheaterSubcomponent;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.util.TypeRegistry;
import com.news.weather.di.WeatherModule;
import com.sylavel.newscomau.app.di.components.NAComponent;
import com.sylavel.newscomau.app.di.modules.NAAppModule;
import com.sylavel.newscomau.app.di.modules.NAAppModule_ProvideSharedPreferenceManagerFactory;
import com.sylavel.newscomau.app.frames.NACategoryBodyFrame;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector;
import com.sylavel.newscomau.app.frames.PodcastArticleFrame;
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame;
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast;
import com.sylavel.newscomau.app.utils.SharedPreferencesManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated dependency injection component. It holds the builders and the member
 * injection helpers for the theater, screen and app-specific sub-components, and the
 * top-level builder that assembles the application component.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final SKAppConfig appConfig;

  private final FrameRegistry frameRegistry;

  private final NKAppConfig appConfig2;

  private final Application application;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<Application> applicationProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private final class TheaterSubcomponentImpl extends TheaterSubcomponent {
    /**
     * The activity passed in is not stored, so nothing inside this subcomponent can be given the
     * activity.
     */
    private TheaterSubcomponentImpl(Activity activityParam) {

    }

    private final class ScreenSubcomponentImpl extends ScreenSubcomponent {
      /**
       * Base container fields are set before the CollectionScreenView fields so subclass injection
       * sees a fully populated base. The two appConfig injections use different configs: the
       * ScreenKit one for the base view and the NewsKit one for the collection view.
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
       * Repeats the full CollectionScreenView injection, then adds the bookmark manager; keep both
       * methods in step when the collection view gains a dependency.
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
    }

    private final class ScreenSubcomponentBuilder extends ScreenSubcomponent.Builder {
      /**
       * The deprecated module setters only null-check their argument and drop it, so passing a
       * custom screen or theater module here has no effect on the built subcomponent.
       */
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

      @Override
      public ScreenSubcomponent _build() {
        return new ScreenSubcomponentImpl();
      }
    }
  }

  private final class TheaterSubcomponentBuilder extends TheaterSubcomponent.Builder {
    private Activity activity;

    @Override
    public TheaterSubcomponentBuilder activity(Activity activity) {
      // A null activity throws immediately instead of at build time.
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

    @Override
    public TheaterSubcomponent _build() {
      // Building without calling activity() throws here, naming Activity as the missing
      // requirement.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new TheaterSubcomponentImpl(activity);
    }
  }

  private final class NAComponentBuilder implements NAComponent.Builder {
    @Override
    public NAComponent build() {
      // Each build creates a new NAAppModule and a new NAComponentImpl, so separate NAComponent
      // instances each hold their own SharedPreferencesManager.
      return new NAComponentImpl(new NAAppModule());
    }
  }

  private final class NAComponentImpl extends NAComponent {
    private Provider<SharedPreferencesManager> provideSharedPreferenceManagerProvider;

    private NAComponentImpl(NAAppModule nAAppModuleParam) {
      initialize(nAAppModuleParam);
    }

    private void initialize(final NAAppModule nAAppModuleParam) {
      // DoubleCheck makes the SharedPreferencesManager a per-NAComponentImpl singleton: the first
      // get() creates it from the application provider and later calls return the same instance.
      // This relies on applicationProvider being set before any NAComponent is built.
      this.provideSharedPreferenceManagerProvider = DoubleCheck.provider(NAAppModule_ProvideSharedPreferenceManagerFactory.create(nAAppModuleParam, applicationProvider));
    }

    private NACategoryHeaderFrame.NACategoryHeaderFrameInjected injectNACategoryHeaderFrameInjected(
        NACategoryHeaderFrame.NACategoryHeaderFrameInjected instance) {
      // The follow manager comes straight from the module factory on every injection and is not
      // cached here, so each injected frame gets whatever the module returns per call.
      NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
      NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(NACategoryHeaderFrame.NACategoryHeaderFrameInjected object) {
      injectNACategoryHeaderFrameInjected(object);
    }

    /**
     * These inject overloads are deliberately empty: the types have no members this component
     * fills, so calling them has no effect.
     */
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

    private SubCategoryCollectionActivityPodcast injectSubCategoryCollectionActivityPodcast(
        SubCategoryCollectionActivityPodcast instance) {
      // Members are injected in TheaterActivity order first, then the CollectionTheaterActivity
      // field, matching the class hierarchy of the podcast activity.
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      // Text scale cycler, schedulers and event bus come from app-level providers, so all theater
      // activities share whatever scoping those providers apply.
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

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // Each setter rejects null at once; a setter called twice keeps the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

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

    @Override
    protected DaggerApplicationComponent.Builder setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule module) {
      newsKitDynamicProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ApplicationComponent _build() {
      // Required inputs are checked in this order, so when several are missing the exception names
      // the first missing one in this sequence (application before appConfig, and so on). Each
      // check throws rather than letting a null reach the component constructor.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      // The three registries all report TypeRegistry.class when missing, so a failure here does
      // not say which of theater, additions or actions registry was left unset; check all three
      // setters.
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // The ScreenKit provider module is optional: when the caller never set one, a default
      // instance is created here. A module passed through setScreenKitDynamicProviderModule
      // replaces every ScreenKit binding below, because the inject methods call its factory
      // methods directly.
      if (screenKitDynamicProviderModule == null) {
        screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      // NKAppConfig is checked after the ScreenKit default is filled in, but it is still
      // mandatory; both appConfig overloads must be called, one with SKAppConfig and one with
      // NKAppConfig.
      Preconditions.checkBuilderRequirement(appConfig2, NKAppConfig.class);
      // Like the ScreenKit module, the NewsKit provider module falls back to a fresh default when
      // none was supplied.
      if (newsKitDynamicProviderModule == null) {
        newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // Every other module is created fresh on each build, so no module state is shared between
      // two components built from separate builders.
      return new DaggerApplicationComponent(new FragmentsModule(), new GsonModule(), new DataModule(),
          new NetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule,
          new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(),
          newsKitDynamicProviderModule, new C3poModule(), new WeatherModule(), application, appConfig,
          frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType,
          appConfig2);
    }
  }
}
