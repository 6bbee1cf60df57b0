/*
 * Installs the base theater module and both theater dynamic provider modules, and declares
 * NewsKitScreenSubcomponent as a child of the theater component. Screen components are therefore
 * built inside the theater graph.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterModule;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import dagger.Binds;
import dagger.Module;

@Module(
        includes = {
                ScreenKitTheaterModule.class,
                NewsKitTheaterDynamicProviderModule.class,
                NewsKitTheaterDynamicProviderDefaultsModule.class
        },
        subcomponents = {
                NewsKitScreenSubcomponent.class
        }
)
public interface NewsKitTheaterModule {

    // Maps the generic screen builder type to the Dagger-generated DefaultBuilder. Any screen
    // built from a theater then runs NewsKitScreenSubcomponent.Builder.build() and gets its
    // provider wiring.
    @Binds
    NewsKitScreenSubcomponent.Builder<?, ?> bindScreenSubcomponentBuilder(NewsKitScreenSubcomponent.DefaultBuilder screenSubcomponentBuilder);
}
