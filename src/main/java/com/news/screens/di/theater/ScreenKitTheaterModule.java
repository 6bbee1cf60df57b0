/*
 * Theater-level Dagger module that declares the screen subcomponent as its child and includes both
 * theater dynamic-provider modules.
 */
package com.news.screens.di.theater;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;

import dagger.Binds;
import dagger.Module;

@Module(
        subcomponents = { ScreenKitScreenSubcomponent.class },
        includes = {
                ScreenKitTheaterDynamicProviderModule.class,
                ScreenKitTheaterDynamicProviderDefaultsModule.class
        }
)
public interface ScreenKitTheaterModule {

    // A request for the generic screen Builder is answered with DefaultBuilder, for example
    // through screenSubcomponentBuilder.
    @Binds
    ScreenKitScreenSubcomponent.Builder<?, ?> bindDefaultScreenSubcomponentBuilder(ScreenKitScreenSubcomponent.DefaultBuilder builder);

}
