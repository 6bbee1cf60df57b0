/*
 * Dagger subcomponent for one screen, installed as a child of the theater module. Builder.build
 * creates a ScreenKitScreenDynamicProviderModule, passes it to the concrete builder and runs
 * _build. It then gives that module the subcomponent's own screen-scoped provider. Calling _build
 * alone skips both the module hand-off and the setDynamicProvider call.
 */
package com.news.screens.di.screen;

import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = { ScreenKitScreenModule.class })
public abstract class ScreenKitScreenSubcomponent {

    // Because the provider is @ScreenScope, this returns the same instance that other
    // screen-scoped injections of it receive.
    protected abstract ScreenKitScreenDynamicProvider dynamicProvider();

    // The self-referencing generics let subclass builder methods return their own builder type B,
    // and let build return their own subcomponent type C.
    public static abstract class Builder<C extends ScreenKitScreenSubcomponent, B extends Builder<C, B>> {

        protected abstract B setScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule module);

        abstract public C _build();

        public C build() {
            // Hand the built subcomponent's dynamic provider to the module it was built with.
            ScreenKitScreenDynamicProviderModule dynamicProviderModule = new ScreenKitScreenDynamicProviderModule();
            C subcomponent = setScreenKitScreenDynamicProviderModule(dynamicProviderModule)._build();
            // This must run after _build, because the provider only exists once the subcomponent
            // does.
            dynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider());
            return subcomponent;
        }
    }

    @Subcomponent.Builder
    public static abstract class DefaultBuilder extends Builder<ScreenKitScreenSubcomponent, DefaultBuilder> {}

}
