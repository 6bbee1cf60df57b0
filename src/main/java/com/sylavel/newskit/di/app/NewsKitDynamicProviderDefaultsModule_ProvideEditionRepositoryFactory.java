/*
 * Supplies an EditionRepository to the dependency graph. The factory stores seven providers (app
 * config, memory cache, network, edition parser, persistence manager, time source and config
 * provider). On each get it resolves all seven and passes the results to
 * NewsKitDynamicProviderDefaultsModule.provideEditionRepository. The static
 * provideEditionRepository makes the same module call with ready-made objects and applies the same
 * null check.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory
    implements Factory<EditionRepository> {
  /**
   * The constructor sets the provider fields once and only get reads them, so building the factory
   * resolves none of its dependencies.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<EditionParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<EditionParser> parserProvider,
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
  public EditionRepository get() {
    // Every call resolves all seven providers, left to right in parameter order; if one throws,
    // the later ones are never reached. The factory keeps no repository, so whether repeated calls
    // share an instance is decided by the providers and the module method, not here.
    return provideEditionRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory create(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<EditionParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider) {
    // Adds nothing beyond the constructor; each call returns a new factory.
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static EditionRepository provideEditionRepository(NKAppConfig appConfig,
      MemoryCache memoryCache, Network network, EditionParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider config) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repository is rejected here rather than where it is used.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideEditionRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, config));
  }
}
