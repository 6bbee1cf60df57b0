/*
 * Builds a DiskCache from a base directory File and the SKAppConfig, delegating to the module
 * method. The File field is whatever provider create() receives; the @Named("repository-cache")
 * qualifier is resolved where that provider is chosen, not here.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final Provider<File> baseDirProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(
      Provider<File> baseDirProvider, Provider<SKAppConfig> appConfigProvider) {
    this.baseDirProvider = baseDirProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DiskCache get() {
    // Both providers are read on each call; the megabyte-to-byte sizing happens inside the module
    // method.
    return provideDiskCache(baseDirProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory create(
      Provider<File> baseDirProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(baseDirProvider, appConfigProvider);
  }

  public static DiskCache provideDiskCache(File baseDir, SKAppConfig appConfig) {
    // Rejects a null cache from the module method by throwing instead of returning it.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideDiskCache(baseDir, appConfig));
  }
}
