/*
 * Exposes the module's providesStorageProvider as a Factory of StorageProvider, forwarding every
 * get() through the static helper.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory implements Factory<StorageProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public StorageProvider get() {
    return providesStorageProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(module);
  }

  /**
   * Calls the module each time and returns its StorageProvider as is; checkNotNullFromProvides
   * throws NullPointerException on null, so no dependent receives a null provider from this path.
   */
  public static StorageProvider providesStorageProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStorageProvider());
  }
}
