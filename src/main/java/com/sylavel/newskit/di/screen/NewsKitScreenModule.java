/*
 * Collects the modules that a screen subcomponent installs: the base screen module, plus the
 * NewsKit dynamic provider's defaults module and provider module.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenModule;

import dagger.Module;

@Module(
        includes = {
                ScreenKitScreenModule.class,
                NewsKitScreenDynamicProviderDefaultsModule.class,
                NewsKitScreenDynamicProviderModule.class
        }
)
public interface NewsKitScreenModule {
}
