package com.news.metroreel.di.app;

import android.app.Activity;
import com.news.metroreel.di.comments.MECommentsDynamicProvider;
import com.news.metroreel.di.comments.MECommentsDynamicProvider_Factory;
import com.news.metroreel.di.comments.MECommentsModule;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCommentFrameFactoryFactory;
import com.news.metroreel.di.comments.MECommentsSubcomponent;
import com.news.metroreel.di.screen.ScreenSubcomponent;
import com.news.metroreel.di.theater.TheaterSubcomponent;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_MembersInjector;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the whole app. Module instances and app configs are held as fields, so
 * every subcomponent built from it shares the same module objects and the same config references.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final SKAppConfig appConfig;

  private final NKAppConfig appConfig2;

  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  /**
   * Comments subcomponent. It keeps two separate comment service bindings: one from the module the
   * caller may supply, used to inject frames, and one from the defaults module, handed to the
   * dynamic provider as its fallback.
   */
  private final class MECommentsSubcomponentImpl extends MECommentsSubcomponent {
    private Provider<CommentFrameFactory> providesCommentFrameFactoryProvider;

    private Provider<CommentService> providesCommentServiceProvider;

    private Provider<CommentService> providesCommentServiceProvider2;

    private final MECommentsModule mECommentsModule;

    private MECommentsSubcomponentImpl(MECommentsModule module,
        CommentsDynamicProviderModule module1, CommentsDynamicProviderDefaultsModule module2) {
      this.mECommentsModule = module;
      initialize(module, module1, module2);
    }

    private void initialize(MECommentsModule module, CommentsDynamicProviderModule module1,
        CommentsDynamicProviderDefaultsModule module2) {
      // Only this provider is wrapped in DoubleCheck, so every comment frame injected through one
      // subcomponent instance gets the same CommentService. A second subcomponent builds its own.
      this.providesCommentServiceProvider =
          DoubleCheck.provider(CommentsDynamicProviderModule_ProvidesCommentServiceFactory.create(module1));
      // Not wrapped in DoubleCheck. Each get() on it calls the defaults module's provides method
      // again.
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

    @Override
    protected MECommentsDynamicProvider dynamicProvider_2() {
      // A new MECommentsDynamicProvider is built on every call; nothing here caches it. Its frame
      // factory comes straight from MECommentsModule, while the injected defaults come from the
      // defaults module.
      return injectMECommentsDynamicProvider(MECommentsDynamicProvider_Factory.newInstance(
          MECommentsModule_ProvidesCommentFrameFactoryFactory.providesCommentFrameFactory(mECommentsModule),
          getNamedMECommentService()));
    }

    /**
     * The comment service comes from the scoped provider, so it matches the instance given to the
     * other frame types. The schedulers provider comes from the outer component.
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
     * The defaults go in as Provider objects, not values, so the dynamic provider decides when, or
     * whether, to get a default service or frame factory.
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
   * Builder for the comments subcomponent. Only the CommentsDynamicProviderModule can be replaced;
   * the other two modules are always created fresh in _build().
   */
  private final class MECommentsSubcomponentBuilder extends MECommentsSubcomponent.Builder {
    private CommentsDynamicProviderModule commentsDynamicProviderModule;

    @Override
    protected MECommentsSubcomponentBuilder setCommentsDynamicProviderModule(
        CommentsDynamicProviderModule commentsDynamicProviderModule) {
      // A null module is rejected here, which leaves null in the field to mean the setter was
      // never called.
      this.commentsDynamicProviderModule = Preconditions.checkNotNull(commentsDynamicProviderModule);
      return this;
    }

    @Override
    public MECommentsSubcomponent _build() {
      // With no module set, a default instance is created, so the subcomponent builds even if
      // setCommentsDynamicProviderModule was never called.
      if (commentsDynamicProviderModule == null) {
        this.commentsDynamicProviderModule = new CommentsDynamicProviderModule();
      }
      return new MECommentsSubcomponentImpl(new MECommentsModule(), commentsDynamicProviderModule,
          new CommentsDynamicProviderDefaultsModule());
    }
  }

  /**
   * Per-activity subcomponent. The activity parameter is accepted but not used by any binding
   * created here.
   */
  private final class TheaterSubcomponentImpl extends TheaterSubcomponent {
    private Provider<NewsKitTheaterDynamicProvider> newsKitTheaterDynamicProvider;

    private TheaterSubcomponentImpl(Activity activityParam) {

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // DoubleCheck gives one NewsKitTheaterDynamicProvider per theater subcomponent, so repeated
      // dynamicProvider() calls return the same object.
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

    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      return newsKitTheaterDynamicProvider.get();
    }

    @Override
    public ScreenSubcomponent.Builder screenSubcomponentBuilder() {
      // Each call returns a new builder, which holds no state of its own.
      return new ScreenSubcomponentBuilder();
    }

    /**
     * Every provides-method call here goes to the shared module instance. The schedulers, text
     * scale cycler and event bus come from the outer component's providers. The TheaterActivity
     * fields are then set one by one through the members injector.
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
     * Only the persisted screen positioner is injected. It is fetched from the module at injection
     * time.
     */
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance,
          ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Sets the same base TheaterActivity fields as injectTheaterActivity, then the
     * ArticleTheaterActivity fields. A new dependency added to TheaterActivity has to be added in
     * both methods, or article theaters will be left without it.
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
      // The NewsKit config goes in as a separate field from the ScreenKit appConfig above; an
      // ArticleTheaterActivity gets both.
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
     * Screen subcomponent nested inside the theater one. It adds no bindings of its own and
     * reaches the outer component's fields and providers.
     */
    private final class ScreenSubcomponentImpl extends ScreenSubcomponent {
      @Override
      public void inject(ArticleScreenView articleScreenView) {
        injectArticleScreenView(articleScreenView);
      }

      @Override
      public void inject(CollectionScreenView collectionScreenView) {
        // The private method this calls is not among the methods defined in this class.
        injectCollectionScreenView(collectionScreenView);
      }

      @Override
      public void inject(BookmarkScreenView bookmarkScreenView) {
        // The private method this calls is not among the methods defined in this class.
        injectBookmarkScreenView(bookmarkScreenView);
      }

      @Override
      protected NewsKitScreenDynamicProvider dynamicProvider() {
        // Not scoped: every call returns a new NewsKitScreenDynamicProvider.
        return NewsKitScreenDynamicProvider_Factory.newInstance();
      }

      /**
       * The BaseContainerView fields are set first, then the ArticleScreenView theater repository.
       * The network receiver comes from the outer component's provider, not from the module.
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
    }
  }
}
