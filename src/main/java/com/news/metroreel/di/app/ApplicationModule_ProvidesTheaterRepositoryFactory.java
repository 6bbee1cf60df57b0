/*
 * Supplies the TheaterRepository, which ApplicationModule.providesTheaterRepository builds from
 * ten inputs: app config, memory cache, network, theater parser, persistence manager, time
 * provider, config provider, follow manager, app repository and request params builder. The
 * factory stores one provider for each input and resolves none of them until get runs. get then
 * resolves all ten in the constructor's parameter order and passes them to the module. Any sharing
 * of a single repository between injection sites has to come from the providers or the graph that
 * holds this factory.
 */
package com.news.metroreel.di.app;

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

/**
 * The activities in this document that inject a TheaterRepository use it for fetches such as
 * forceFetch.
 */
public final class ApplicationModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * One provider per module argument, held unresolved, so none of the ten inputs is built when the
   * factory itself is made.
   */
  private final Provider<SKAppConfig> appConfigProvider;
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<Network> networkProvider;
  private final Provider<TheaterParser> theaterParserProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;
  private final Provider<TimeProvider> timeProviderProvider;
  private final Provider<ConfigProvider> configProviderProvider;
  private final Provider<FollowManager> followManagerProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * The providers are stored as given and not checked; a null provider fails only when get calls
   * it.
   */
  public ApplicationModule_ProvidesTheaterRepositoryFactory(Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.theaterParserProvider = theaterParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterRepository get() {
    // Each call resolves every provider again, from appConfigProvider through
    // requestParamsBuilderProvider, and calls the module again. If resolving one input builds
    // further objects, that work happens in this left-to-right order.
    return providesTheaterRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), theaterParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  /**
   * create does the same as the constructor; it is the form the graph can call without naming the
   * constructor.
   */
  public static ApplicationModule_ProvidesTheaterRepositoryFactory create(Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new ApplicationModule_ProvidesTheaterRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, theaterParserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * A caller that already holds all ten values can build the repository through this method; a
   * null from the module throws a NullPointerException with the message shown.
   */
  public static TheaterRepository providesTheaterRepository(SKAppConfig appConfig, MemoryCache memoryCache, Network network, TheaterParser theaterParser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider, FollowManager followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {
    return Preconditions.checkNotNull(ApplicationModule.providesTheaterRepository(appConfig, memoryCache, network, theaterParser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
