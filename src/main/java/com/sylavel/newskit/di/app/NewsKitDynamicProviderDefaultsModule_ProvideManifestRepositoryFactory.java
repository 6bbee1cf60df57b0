/*
 * Supplies a ManifestRepository to the dependency graph. The factory holds providers for the app
 * config, memory cache, network, manifest parser, persistence manager, time source and config
 * provider. Each get resolves all seven and forwards them to
 * NewsKitDynamicProviderDefaultsModule.provideManifestRepository. The static
 * provideManifestRepository performs the same module call with objects already in hand and applies
 * the same null check.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory
    implements Factory<ManifestRepository> {
  /**
   * These providers are only stored by the constructor and only read by get, so creating the
   * factory triggers no dependency resolution.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<ManifestParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<ManifestParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ManifestRepository get() {
    // The providers are resolved in parameter order on each call; an exception from one stops the
    // call before the rest run. No repository is cached in this class, so reuse across calls
    // depends on the providers and the module method.
    return provideManifestRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory create(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<ManifestParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider) {
    // Equivalent to the constructor; every call builds a fresh factory.
    return new NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static ManifestRepository provideManifestRepository(NKAppConfig appConfig,
      MemoryCache memoryCache, Network network, ManifestParser manifestParser,
      PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider config) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // failure shows here instead of at the first use of the repository.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideManifestRepository(appConfig, memoryCache, network, manifestParser, persistenceManager, timeProvider, config));
  }
}
