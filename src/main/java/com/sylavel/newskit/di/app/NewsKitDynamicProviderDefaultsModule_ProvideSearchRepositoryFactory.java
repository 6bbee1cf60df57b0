/*
 * Supplies a SearchRepository to the dependency graph. It keeps providers for the app config,
 * memory cache, network, search parser, persistence manager, time source and config provider. Each
 * get resolves all of them and passes the results to
 * NewsKitDynamicProviderDefaultsModule.provideSearchRepository. The static provideSearchRepository
 * runs the same module call with ready-made objects and applies the same null check.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory
    implements Factory<SearchRepository> {
  /**
   * The constructor assigns these fields once and get is their only reader, so no dependency is
   * resolved until get runs.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SearchParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<SearchParser> parserProvider,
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
  public SearchRepository get() {
    // All seven providers are resolved on every call, in the module method's parameter order; if
    // one throws, those after it are skipped. The factory caches no repository, so instance
    // sharing across calls depends on the providers and the module method.
    return provideSearchRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory create(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<SearchParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider) {
    // Does nothing beyond the constructor; each call returns a new factory.
    return new NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static SearchRepository provideSearchRepository(NKAppConfig appConfig,
      MemoryCache memoryCache, Network network, SearchParser searchParser,
      PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider config) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here, rather
    // than letting a null repository reach its users.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideSearchRepository(appConfig, memoryCache, network, searchParser, persistenceManager, timeProvider, config));
  }
}
