/*
 * Dagger module typed to the screen dynamic provider; all its behaviour comes from
 * DynamicProviderModule.
 */
package com.news.screens.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

@Module
public class ScreenKitScreenDynamicProviderModule extends DynamicProviderModule<ScreenKitScreenDynamicProvider> {

}
