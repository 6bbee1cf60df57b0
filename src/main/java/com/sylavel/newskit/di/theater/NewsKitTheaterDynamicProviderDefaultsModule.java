/*
 * Empty Dagger module: it adds no bindings to the theater graph.
 */
package com.sylavel.newskit.di.theater;

import dagger.Module;

@Module
public interface NewsKitTheaterDynamicProviderDefaultsModule {
}
