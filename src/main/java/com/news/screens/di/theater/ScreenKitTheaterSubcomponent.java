/*
 * Dagger subcomponent for a theater activity. It field-injects TheaterActivity and
 * PersistedScreenPresenterInjected from the theater graph, and it hands out builders for child
 * screen subcomponents. Its Builder takes the Activity before build. build then wires the theater
 * dynamic-provider module in the same order as the screen subcomponent: it creates the module,
 * runs _build, and passes the module the built provider.
 */
package com.news.screens.di.theater;

import android.app.Activity;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;

import dagger.BindsInstance;
import dagger.Subcomponent;

@TheaterScope
@Subcomponent(modules = ScreenKitTheaterModule.class)
public abstract class ScreenKitTheaterSubcomponent {

    /**
     * Fills the presenter's injectable members from this theater-scoped graph.
     */
    public abstract void inject(PersistedScreenPresenterInjected presenter);

    public abstract void inject(TheaterActivity theaterActivity);

    /**
     * Returns the builder that ScreenKitTheaterModule binds to the screen DefaultBuilder, so
     * screens built from it inherit theater bindings.
     */
    public abstract ScreenKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();

    protected abstract ScreenKitTheaterDynamicProvider dynamicProvider();

    public static abstract class Builder<C extends ScreenKitTheaterSubcomponent, B extends Builder<C, B>> {

        @BindsInstance
        public abstract B activity(Activity activity);

        abstract protected B setScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule module);

        abstract public C _build();

        public C build() {
            // Hand the built subcomponent's dynamic provider to the module it was built with.
            ScreenKitTheaterDynamicProviderModule dynamicProviderModule = new ScreenKitTheaterDynamicProviderModule();
            C subcomponent = setScreenKitTheaterDynamicProviderModule(dynamicProviderModule)._build();
            // This must follow _build, because dynamicProvider() is only available on the built
            // subcomponent.
            dynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider());
            return subcomponent;
        }
    }

    @Subcomponent.Builder
    public static abstract class DefaultBuilder extends Builder<ScreenKitTheaterSubcomponent, DefaultBuilder> {}

}
