/*
 * Dagger module typed to the theater dynamic provider; all its behaviour comes from
 * DynamicProviderModule.
 */
package com.news.screens.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

@Module
public class ScreenKitTheaterDynamicProviderModule extends DynamicProviderModule<ScreenKitTheaterDynamicProvider> {

}
