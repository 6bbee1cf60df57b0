/*
 * Provides a TypefaceCache from the module's no-argument provideTypefaceCache method. Having no
 * dependencies, the factory is one shared object that create() returns.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory implements Factory<TypefaceCache> {
  @Override
  public TypefaceCache get() {
    // Sharing the factory does not share the cache: each get() calls the module method again.
    return provideTypefaceCache();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypefaceCache provideTypefaceCache() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideTypefaceCache());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory();
  }
}
