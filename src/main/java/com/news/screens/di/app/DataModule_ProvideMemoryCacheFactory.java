/*
 * Dagger factory for the in-memory cache, which the module builds from the app configuration and a
 * time provider. get() resolves the config first and the time provider second. The static helper
 * then calls DataModule.provideMemoryCache and throws if it returns null. No result is kept here,
 * so every get() yields whatever a fresh module call returns.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * In-memory cache
 *
 */

@SuppressWarnings("WeakerAccess")
public final class DataModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final DataModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TimeProvider> timeProvider;

  public DataModule_ProvideMemoryCacheFactory(DataModule module,
      Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MemoryCache get() {
    // Both providers are resolved on every call, whatever the module later does with them.
    return provideMemoryCache(module, appConfigProvider.get(), timeProvider.get());
  }

  public static DataModule_ProvideMemoryCacheFactory create(DataModule module,
      Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProvider) {
    return new DataModule_ProvideMemoryCacheFactory(module, appConfigProvider, timeProvider);
  }

  /**
   * Being static, this lets callers pass ready-made values without building the factory or any
   * provider.
   */
  public static MemoryCache provideMemoryCache(DataModule instance, SKAppConfig appConfig,
      TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCache(appConfig, timeProvider));
  }
}
