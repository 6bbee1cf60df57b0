/*
 * Assembles a FileRepository from seven dependencies: app config, memory cache, network,
 * SavedFileParser, persistence manager, time provider and config provider. Each is held as a
 * Provider and resolved only when get is called, then passed in that fixed order to
 * FileModule.provideMediaFileRepository. No instance is kept in this class, so repeated get calls
 * invoke the module method again, and whether they receive the same repository depends only on
 * what the module returns.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  private final FileModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SavedFileParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  // The constructor only stores the providers; none is called here, so building the factory
  // creates no dependency.
  public FileModule_ProvideMediaFileRepositoryFactory(FileModule module,
      Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<SavedFileParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FileRepository get() {
    // Providers are resolved left to right in argument order, so a side effect or failure in an
    // earlier provider happens before later ones are touched, and a failure leaves the later
    // providers uncalled.
    return provideMediaFileRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  // Same as the constructor; takes the same eight arguments in the same order.
  public static FileModule_ProvideMediaFileRepositoryFactory create(FileModule module,
      Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<SavedFileParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    return new FileModule_ProvideMediaFileRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static FileRepository provideMediaFileRepository(FileModule instance,
      NKAppConfig appConfig, MemoryCache memoryCache, Network network, SavedFileParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of letting a null repository be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaFileRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
