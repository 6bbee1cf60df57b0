/*
 * Dagger subcomponent scoped to one screen, which injects the article, collection and bookmark
 * screen views. Its builder creates a NewsKitScreenDynamicProviderModule, registers it, and builds
 * the component. It then passes the component's own dynamic provider back into that module. The
 * module and the component therefore end up holding the same provider object.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.screen.ScreenScope;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = {
        NewsKitScreenModule.class
})
public abstract class NewsKitScreenSubcomponent extends ScreenKitScreenSubcomponent {

    public abstract void inject(ArticleScreenView articleItemScreenView);

    public abstract void inject(CollectionScreenView collectionScreenView);

    // Covariant override, so callers of this subcomponent get the NewsKit provider type without
    // casting.
    @Override
    protected abstract NewsKitScreenDynamicProvider dynamicProvider();

    public abstract void inject(BookmarkScreenView bookmarkScreenView);

    @Subcomponent.Builder
    public static abstract class DefaultBuilder extends Builder<NewsKitScreenSubcomponent, DefaultBuilder> {
    }

    // Self-typed builder: C is the component type and B is the concrete builder type, so chained
    // setters return the subclass and not this base class.
    public static abstract class Builder<C extends NewsKitScreenSubcomponent, B extends Builder<C, B>> extends ScreenKitScreenSubcomponent.Builder<C, B> {

        @SuppressWarnings("WeakerAccess")
        protected abstract B setNewsKitScreenDynamicProviderModule(NewsKitScreenDynamicProviderModule theNewsKitScreenDynamicProviderModule);

        @SuppressWarnings("unchecked")
        @Override
        public C build() {
            // Order matters here. The module has to be registered before super.build(), because
            // the component is created from it. The provider can be set only after the build,
            // because the provider comes from the finished component.
            final NewsKitScreenDynamicProviderModule newsKitScreenDynamicProviderModule = new NewsKitScreenDynamicProviderModule();
            setNewsKitScreenDynamicProviderModule(newsKitScreenDynamicProviderModule);

            final C result = super.build();

            // Closes the loop. After this call, the module's provider is the same @ScreenScope
            // instance that dynamicProvider() returns.
            newsKitScreenDynamicProviderModule.setDynamicProvider(result.dynamicProvider());

            return result;
        }
    }
}
