/*
 * Empty Dagger module: it adds no bindings to the screen graph.
 */
package com.sylavel.newskit.di.screen;

import dagger.Module;

@Module
public interface NewsKitScreenDynamicProviderDefaultsModule {
}
