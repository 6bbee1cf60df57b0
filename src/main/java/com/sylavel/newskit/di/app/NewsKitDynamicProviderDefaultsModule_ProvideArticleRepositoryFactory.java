/*
 * Lets Dagger build the article repository on demand. It keeps one provider for each of the module
 * method's seven parameters. get() pulls a value from every provider and passes all seven to the
 * module method, which reads the default domain from the config provider. The factory keeps no
 * repository, so each get() call yields a new one.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the article repository, built from the article parser that the graph supplies.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory
    implements Factory<ArticleRepository> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * This provider supplies the unqualified ArticleParser, matching the module method's parameter,
   * not the NewsKit-qualified parser.
   */
  private final Provider<ArticleParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * The factory holds the config provider, not a domain. The domain is looked up only inside the
   * module method, when get() builds a repository.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * The seven providers come in the module method's parameter order, and create() below passes
   * them through in that same order.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<ArticleParser> parserProvider,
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
  public ArticleRepository get() {
    // Every call pulls all seven values and builds a new repository, so two get() calls return two
    // distinct instances.
    return provideArticleRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory create(
      Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<ArticleParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider) {
    // Only forwards its providers to the constructor; it adds no checks of its own.
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static ArticleRepository provideArticleRepository(NKAppConfig appConfig,
      MemoryCache memoryCache, Network network, ArticleParser articleParser,
      PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider config) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // repository in the graph.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideArticleRepository(appConfig, memoryCache, network, articleParser, persistenceManager, timeProvider, config));
  }
}
