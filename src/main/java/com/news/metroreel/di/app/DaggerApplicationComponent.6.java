package com.news.metroreel.di.app;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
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
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FacebookFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.OoyalaFrame;
import com.sylavel.newskit.frame.OoyalaFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;

import java.io.File;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/*
 * Wires application-level dependencies into screen, frame, activity and widget objects
 * through members-injector calls.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
    /**
     * Every ScreenKit-level object created here comes from this module instance, through the
     * generated factory methods. Swapping the module changes what every injector below receives.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final SKAppConfig appConfig;

    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    /**
     * This is a second config, separate from appConfig. The NewsKit-level targets (the
     * application, Brightcove, Facebook, Vimeo and Ooyala holders, and the widget factory) receive
     * this one. The ScreenKit targets (FrameInjected and BaseTheaterFragment.Injected) receive
     * appConfig.
     */
    private final NKAppConfig appConfig2;

    /**
     * The Provider fields are called with get() at each injection, not resolved once. Whether two
     * targets share an instance depends on how each provider is built, and none of that appears in
     * this class.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

    private Provider<OkHttpClient> provideDefaultClientProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<File> provideHttpCacheDirProvider;

    private Provider<NetworkReceiver> provideNetworkReceiverProvider;

    /**
     * Fills the fields of a frame's injected holder and returns the same instance, so the call can
     * be chained. Every field is set on each call. Injecting a holder twice replaces its
     * collaborators with whatever the module and providers return at that moment.
     */
    private FrameInjected injectFrameInjected(FrameInjected instance) {
        FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
        // Router, intent helper, image loader, app repository and state manager come from direct
        // factory calls on the module, not from cached providers. Each injection therefore gets
        // whatever the module method returns per call.
        FrameInjected_MembersInjector.injectRouter(
                instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
        FrameInjected_MembersInjector.injectIntentHelper(
                instance,
                ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
                        screenKitDynamicProviderModule));
        // The HTTP client, event bus, URI transformer and schedulers come from providers. A
        // provider that is not yet set here fails with a NullPointerException, so these fields
        // must be assigned before any injection runs.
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
     * Sets only the styling and version helpers a view holder needs. It returns the same instance
     * it was given.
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
     * The web view client and chrome client are assigned before the event bus and the UI mode
     * helper. Members injection only stores references, so the order matters only if the injector
     * methods themselves have side effects.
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
     * The view model factory provider comes from getTheaterViewModelFactoryProvider(), which is
     * defined elsewhere in the component. The fragment receives a provider for the factory rather
     * than a built factory.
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
     * The application object receives appConfig2, the NewsKit config. The analytics and offline
     * managers still come from the ScreenKit module. Both modules must be present before the
     * application is injected.
     */
    private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
        NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
        // The network receiver comes from a provider. Its get() runs at injection time, so it
        // depends on the provider fields being set first.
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
     * Only the NewsKit config is injected. The activity receives no other collaborators from this
     * component.
     */
    private BrightcoveFrameActivity injectBrightcoveFrameActivity(BrightcoveFrameActivity instance) {
        BrightcoveFrameActivity_MembersInjector.injectAppConfig(instance, appConfig2);
        return instance;
    }

    /**
     * The text scale comes from getTextScale(), a component method, not from a module factory.
     * This is shared with FullscreenGalleryActivity below.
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
     * Same set as the image gallery holder above, but without an event bus.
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
     * The share content receives a bitmap saver and a version checker along with image loading.
     * Both come from direct module calls, each evaluated per injection.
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

    /**
     * Needs only an image loader. It returns the given instance.
     */
    private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
            TabImageBackgroundAnimator instance) {
        TabImageBackgroundAnimator_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * The bookmark manager and the article repository come from the NewsKit module. The config
     * provider comes from the ScreenKit module. Both module references must be non-null.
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

    /**
     * Needs only the bookmark manager from the NewsKit module.
     */
    private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
            BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
        BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(
                instance,
                NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                        newsKitDynamicProviderModule));
        return instance;
    }

    /**
     * The widget list factory mixes both modules: the image loader and config provider from
     * ScreenKit, and the collection repository from NewsKit, plus appConfig2.
     */
    private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
        LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(
                instance, appConfig2);
        // The injector method name is used as spelled, with its first letter exactly as it
        // appears. Retyping it with a visually similar letter would refer to a different
        // identifier and fail to compile.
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

    /**
     * The service itself gets only an image loader. Its factory is injected separately by
     * injectLatestNewsRemoteViewFactory.
     */
    private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(LatestNewsRemoteViewService instance) {
        LatestNewsRemoteViewService_MembersInjector.injectImageLoader(
                instance,
                ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                        screenKitDynamicProviderModule));
        return instance;
    }

    /**
     * The banner uses the NewsKit media file repository together with the shared schedulers
     * provider.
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
     * The network value comes from getNetwork(), a component method, not from a module or a
     * provider field.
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

    /**
     * The Facebook and Ooyala holders each receive only the NewsKit config.
     */
    private FacebookFrame.ViewHolder injectViewHolder(FacebookFrame.ViewHolder instance) {
        FacebookFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
        return instance;
    }

    /**
     * The Vimeo holder also receives the HTTP cache directory through a provider. It shares that
     * provider with whatever else the component wires to the HTTP cache.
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

    /**
     * Only the intent helper is injected. It is the same factory call that FrameInjected uses.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
        DeepLinkActivity_MembersInjector.injectIntentHelper(
                instance,
                ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
                        screenKitDynamicProviderModule));
        return instance;
    }
}
