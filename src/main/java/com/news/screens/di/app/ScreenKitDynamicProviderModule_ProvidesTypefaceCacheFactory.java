/*
 * Dagger factory for the TypefaceCache that ScreenKitDynamicProviderModule provides. Both get()
 * and the static providesTypefaceCache call the module's method, so each call asks the module
 * again and this class keeps no instance of its own.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory implements Factory<TypefaceCache> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TypefaceCache get() {
    return providesTypefaceCache(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(module);
  }

  public static TypefaceCache providesTypefaceCache(ScreenKitDynamicProviderModule instance) {
    // A null from the module's method fails here with Dagger's NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesTypefaceCache());
  }
}
