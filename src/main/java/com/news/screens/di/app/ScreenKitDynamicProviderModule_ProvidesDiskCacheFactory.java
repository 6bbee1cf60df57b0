/*
 * Acts as a Factory of DiskCache that delegates every get() to the held module's providesDiskCache
 * method.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory implements Factory<DiskCache> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DiskCache get() {
    return providesDiskCache(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(module);
  }

  /**
   * The module is called each time with no caching in this class; a null DiskCache triggers
   * NullPointerException from checkNotNullFromProvides at the point of provision.
   */
  public static DiskCache providesDiskCache(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiskCache());
  }
}
