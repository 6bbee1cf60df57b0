/*
 * Builds the TheaterRepository from ten dependencies. Seven match the ones the app repository
 * factory takes, with a TheaterParser in place of the AppParser. The other three are a
 * FollowManager, the AppRepository itself and a RequestParamsBuilder. get() pulls each dependency
 * from its provider, and the static providesTheaterRepository forwards them to the module and
 * null-checks the result. Because an AppRepository is among the inputs, resolving a
 * TheaterRepository through get() also resolves an AppRepository through its provider.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TheaterParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<FollowManager> followManagerProvider;

  /**
   * Each get() here calls appRepositoryProvider.get(), so whatever that provider does to produce
   * an AppRepository becomes part of building the theater repository.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Its value reaches the module method as the parameter named requestParamBuilder.
   */
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Only stores the ten providers; none is called until get(), so constructing the factory
   * triggers no repository or network setup.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<TheaterParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterRepository get() {
    // Java evaluates the ten arguments left to right, from appConfigProvider to
    // requestParamsBuilderProvider. An exception from any one stops the rest: if the FollowManager
    // provider throws, the AppRepository and RequestParamsBuilder providers are not asked and no
    // repository is created.
    return providesTheaterRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory create(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<TheaterParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    // Passes the providers to the constructor in the same order as its parameters.
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
  }

  public static TheaterRepository providesTheaterRepository(SKAppConfig appConfig,
      MemoryCache memoryCache, Network network, TheaterParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider, FollowManager followManager, AppRepository appRepository,
      RequestParamsBuilder requestParamBuilder) {
    // The arguments go to the module in the declared order. A null TheaterRepository from it
    // raises NullPointerException here, so callers of get() or of this method do not receive null.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.providesTheaterRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamBuilder));
  }
}
