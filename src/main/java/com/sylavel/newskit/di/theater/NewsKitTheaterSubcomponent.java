/*
 * Dagger subcomponent scoped to one theater. It injects ArticleTheaterActivity and hands out
 * builders for child screen components. Its builder follows the same pattern as the screen
 * builder: it registers a fresh NewsKitTheaterDynamicProviderModule and builds the component. It
 * then stores the component's own theater dynamic provider in that module.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.di.theater.TheaterScope;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;

import dagger.Subcomponent;

@TheaterScope
@Subcomponent(modules = {
        NewsKitTheaterModule.class
})
public abstract class NewsKitTheaterSubcomponent extends ScreenKitTheaterSubcomponent {

    // Returns the builder bound in NewsKitTheaterModule, which is the screen DefaultBuilder.
    @Override
    public abstract NewsKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();

    public abstract void inject(ArticleTheaterActivity articleTheaterActivity);

    @Override
    public abstract NewsKitTheaterDynamicProvider dynamicProvider();

    @Subcomponent.Builder
    public static abstract class DefaultBuilder extends Builder<NewsKitTheaterSubcomponent, DefaultBuilder> {}

    // Self-typed builder so that subclasses keep their own component and builder types through
    // chained calls.
    public static abstract class Builder<C extends NewsKitTheaterSubcomponent, B extends Builder<C, B>> extends ScreenKitTheaterSubcomponent.Builder<C, B> {

        @SuppressWarnings("WeakerAccess")
        protected abstract B setNewsKitTheaterDynamicProviderModule(NewsKitTheaterDynamicProviderModule theNewsKitTheaterDynamicProviderModule);

        @SuppressWarnings("unchecked")
        @Override
        public C build() {
            // The module must be registered before super.build() creates the component. Its
            // provider can be filled only afterwards, from the built component.
            final NewsKitTheaterDynamicProviderModule newsKitTheaterDynamicProviderModule = new NewsKitTheaterDynamicProviderModule();
            setNewsKitTheaterDynamicProviderModule(newsKitTheaterDynamicProviderModule);

            final C result = super.build();

            newsKitTheaterDynamicProviderModule.setDynamicProvider(result.dynamicProvider());

            return result;
        }
    }
}
