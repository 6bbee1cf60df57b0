/*
 * Supplies an OfflineManager to the dependency graph by gathering fifteen dependencies and handing
 * them to NewsKitModule.provideNkOfflineManager. The constructor and create only store the
 * Providers and resolve none of them. Each get() call resolves every Provider in parameter order
 * and passes the values to the static provideNkOfflineManager, which rejects a null result. The
 * stored Providers are the only state kept between calls, so every get() goes back through the
 * module method.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Implements Dagger's Factory so the graph can use it as a Provider of OfflineManager. It holds no
 * module instance because the module method is called on the class rather than on an object.
 */
public final class NewsKitModule_ProvideNkOfflineManagerFactory implements Factory<OfflineManager> {
  /**
   * The Providers stay unresolved until get() runs, so building this factory never causes any of
   * these dependencies to be created.
   */
  private final Provider<Application> contextProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Despite its name, this field is the Provider of a TimeProvider. get() unwraps it once and
   * passes the TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * OkHttp's response Cache, which is passed through to the module method unchanged.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Only stores the references and checks none of them for null. A null Provider fails later, with
   * a NullPointerException, when get() dereferences it.
   */
  public NewsKitModule_ProvideNkOfflineManagerFactory(
      Provider<Application> contextProvider, Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OfflineManager get() {
    // Java evaluates arguments left to right, so the Providers are queried in their declared
    // order. If one throws, the later ones are not queried and no OfflineManager is built.
    return provideNkOfflineManager(contextProvider.get(), configProvider.get(), networkReceiverProvider.get(), persistenceManagerProvider.get(), preferencesProvider.get(), timeProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), cacheProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching or scoping of its own.
   */
  public static NewsKitModule_ProvideNkOfflineManagerFactory create(
      Provider<Application> contextProvider, Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    return new NewsKitModule_ProvideNkOfflineManagerFactory(contextProvider, configProvider, networkReceiverProvider, persistenceManagerProvider, preferencesProvider, timeProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, cacheProvider);
  }

  /**
   * Lets a caller that already holds the resolved dependencies build an OfflineManager without
   * going through Providers. get() also routes through this method, so both paths share the same
   * null check.
   */
  public static OfflineManager provideNkOfflineManager(Application context, NKAppConfig config,
      NetworkReceiver networkReceiver, PersistenceManager persistenceManager,
      SharedPreferences preferences, TimeProvider timeProvider, AppRepository appRepository,
      TheaterRepository theaterRepository, ArticleRepository articleRepository,
      EditionRepository editionRepository, ManifestRepository manifestRepository,
      CollectionRepository collectionRepository,
      RequestParamsBuilder requestParamsBuilder, ImageLoader imageLoader, Cache cache) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // and otherwise returns the value unchanged. This keeps a null from reaching any class
    // injected with OfflineManager.
    return Preconditions.checkNotNullFromProvides(NewsKitModule.provideNkOfflineManager(context, config, networkReceiver, persistenceManager, preferences, timeProvider, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache));
  }
}
