/*
 * Assembles an AppRepository from seven collaborators: the app config, a memory cache, the
 * network, an AppParser, the persistence manager, a time source and a config provider. The factory
 * keeps one provider per collaborator. get() resolves them all, and the static
 * providesAppRepository forwards them, in that order, to the module and null-checks the result.
 * The theater repository factory takes a Provider of AppRepository, so building a theater
 * repository also depends on this binding.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  /**
   * Providers are stored without checks, so a null one shows up only as a NullPointerException
   * once get() dereferences it.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<AppParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * This field holds a Provider<TimeProvider>; get() calls timeProvider.get() to obtain the
   * TimeProvider instance that the repository receives.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<AppParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    // The constructor only stores the providers and calls none of them, so creating the factory
    // builds no dependency; all work starts in get().
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppRepository get() {
    // Arguments are evaluated left to right, so appConfigProvider is asked first and
    // configProvider last. If, for example, networkProvider.get() throws, the parser, persistence,
    // time and config providers are not asked and no repository is built.
    return providesAppRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory create(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<AppParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    // Forwards to the constructor with the parameters in the same order.
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static AppRepository providesAppRepository(SKAppConfig appConfig, MemoryCache memoryCache,
      Network network, AppParser parser, PersistenceManager persistenceManager,
      TimeProvider timeProvider, ConfigProvider configProvider) {
    // The seven values reach the module in declared order. A null repository from it becomes a
    // NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.providesAppRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
