/*
 * Root module of the screen subcomponent, which pulls in the default and dynamic-provider modules.
 */
package com.news.screens.di.screen;

import dagger.Module;

@Module(includes = {
        ScreenKitScreenDynamicProviderDefaultsModule.class,
        ScreenKitScreenDynamicProviderModule.class
})
public interface ScreenKitScreenModule {

}
