/*
 * An empty Dagger module; including it adds no bindings to the graph.
 */
package com.news.screens.di.theater;

import dagger.Module;

@Module
public interface ScreenKitTheaterDynamicProviderDefaultsModule {

}
