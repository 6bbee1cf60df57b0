/*
 * Declares the singleton-scoped Dagger component of the app, built from NewsKitModule and
 * extending ScreenKitComponent. It narrows the base component's dynamic provider and theater
 * subcomponent builder to their NewsKit types. It also exposes members-injection methods for the
 * application, the worker factory, frames, screens, activities and the widget service, so those
 * objects can receive their injected fields. Its Builder resolves a circular dependency: the
 * NewsKitDynamicProviderModule is created and registered before the component is built, and only
 * afterwards receives the component's own dynamic provider.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.OoyalaFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Component(
        modules = {NewsKitModule.class}
)
@Singleton
public abstract class NewsKitComponent extends ScreenKitComponent {

    // Covariant override, so callers holding a NewsKitComponent get the NewsKitDynamicProvider
    // with its NewsKit-specific provides methods without a cast. build() relies on it to hand the
    // provider to the module.
    @Override
    protected abstract NewsKitDynamicProvider dynamicProvider();

    @Override
    public abstract void inject(BaseContainerScreenFragment.Injected injected);

    // Members injection fills the application's injected fields; until the application calls this
    // on itself, those fields stay unset.
    public abstract void inject(NewsKitApplication newsKitApplication);

    public abstract void inject(WorkerFactoryImpl workerFactoryImpl);

    //region Frames
    public abstract void inject(BannerFrame bannerFrame);

    // Several frames are injected through nested holder types, such as this ArticleFrameInjected
    // or the ViewHolder classes below, rather than through the frame class. Callers must pass the
    // nested object that carries the injected fields.
    public abstract void inject(
        BaseArticleFrame.ArticleFrameInjected articleFrameInjected);

    public abstract void inject(
        BookmarkedArticleFrame.BookmarkArticleFrameInjected
            bookmarkArticleFrameInjected);

    public abstract void inject(
        BrightcoveFrame.BrightcoveFrameInjected brightcoveFrameInjected);

    public abstract void inject(
        EmptyBookmarkFrame.EmptyBookmarkFrameInjected
            emptyBookmarkFrameInjected);

    public abstract void inject(ExpandableFrame.ViewHolder viewHolder);

    public abstract void inject(FacebookFrame.ViewHolder viewHolder);

    public abstract void inject(
        FollowFrame.FollowFrameInjected followFrameInjected);

    public abstract void inject(LocationFrame.LocationFrameInjected locationFrameInjected);

    public abstract void inject(OoyalaFrame.ViewHolder viewHolder);

    public abstract void inject(RadioListFrame.RadioListInjected radioListInjected);

    public abstract void inject(ScreenFrame.ViewHolder viewHolder);

    public abstract void inject(
        ScrollingGalleryFrame.ScrollingGalleryFrameInjected scrollingGalleryFrameInjected);

    // ScrollingGalleryFrame has two entry points, one for its injected holder and one for its
    // ViewHolder. Each injects the members of the object it is given, so both must be called if
    // both types carry injected fields.
    public abstract void inject(ScrollingGalleryFrame.ViewHolder viewHolder);

    public abstract void inject(TickerListFrame tickerListFrame);

    public abstract void inject(TwitterFrame.Injected injected);

    public abstract void inject(VimeoFrame.ViewHolder viewHolder);

    public abstract void inject(WeatherFrame weatherFrame);

    public abstract void inject(WebViewFrame.Injected injected);

    //endregion
    public abstract void inject(ArticleShareContent.Injected injected);

    public abstract void inject(DeepLinkActivity deepLinkActivity);

    //region Screens
    public abstract void inject(ArticleScreenView articleScreenView);

    public abstract void inject(BrightcoveFrameActivity brightcoveFrameActivity);

    public abstract void inject(FullscreenGalleryActivity fullscreenGalleryActivity);

    public abstract void inject(
        FullscreenImageGalleryActivity.Injected injected);

    public abstract void inject(BookmarkScreenView BookmarkScreenView);

    public abstract void inject(CollectionScreenView collectionScreenView);
    //endregion

    public abstract void inject(TabImageBackgroundAnimator tabImageBackgroundAnimator);

    public abstract void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory latestNewsRemoteViewFactory);

    public abstract void inject(LatestNewsRemoteViewService latestNewsRemoteViewService);

    // Covariant override of the base accessor, narrowed to the NewsKit theater subcomponent
    // builder.
    @Override
    public abstract NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();

    // Builder that Dagger implements for this component. It fixes C to NewsKitComponent and B to
    // itself, so build() yields a NewsKitComponent.
    @Component.Builder
    public abstract static class DefaultBuilder extends Builder<NewsKitComponent, DefaultBuilder> {
    }

    // Self-typed builder: B is the concrete builder type so chained setters return it, and C lets
    // components extending NewsKitComponent reuse the same build() wiring.
    public abstract static class Builder<C extends NewsKitComponent, B extends Builder<C, B>>
        extends ScreenKitComponent.Builder<C, B> {

        /**
         * In the code shown, only build() calls this. The module passed here is the one whose
         * dynamic provider is filled in once the component exists.
         */
        protected abstract B setNewsKitDynamicProviderModule(
            NewsKitDynamicProviderModule dynamicProviderModule);

        /**
         * Binds the given NKAppConfig into the graph as an instance, so anything that depends on
         * NKAppConfig, such as NKGsonModule's ad type adapter factory, receives this object.
         */
        @BindsInstance
        public abstract B appConfig(NKAppConfig appConfig);

        @Override
        @SuppressWarnings("unchecked")
        public C build() {
            // The module has to exist before super.build(), because the component built there uses
            // it as one of its modules. The dynamic provider cannot be given yet, since it is
            // obtained from that very component.
            final NewsKitDynamicProviderModule module = new NewsKitDynamicProviderModule();
            setNewsKitDynamicProviderModule(module);
            final NewsKitComponent component = (NewsKitComponent) super.build();
            // Closes the cycle: only from this point does the module hold the component's
            // NewsKitDynamicProvider.
            module.setDynamicProvider(component.dynamicProvider());
            // The cast is unchecked. It is correct only when super.build() returns an instance of
            // C, which a subclass builder declaring a narrower C must ensure.
            return (C) component;
        }
    }
}
