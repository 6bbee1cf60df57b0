/*
 * Dagger factory for the PersistenceManager. The module builds it from a storage provider, the
 * file cache directory, a StatFsProvider and a domain key provider. get() resolves all four
 * providers in that order on each call and hands the values to
 * DataModule.providePersistenceManager through the static helper. That helper throws if the module
 * returns null, and it can also be called directly with the four values and no providers.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Persistence manager
 *
 */

@SuppressWarnings("WeakerAccess")
public final class DataModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final DataModule module;

  private final Provider<StorageProvider> storageProvider;

  /**
   * The directory comes from whichever File binding the component supplies for this parameter.
   */
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<StatFsProvider> statFsProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public DataModule_ProvidePersistenceManagerFactory(DataModule module,
      Provider<StorageProvider> storageProvider,
      Provider<File> fileCacheDirectoryProvider, Provider<StatFsProvider> statFsProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.statFsProvider = statFsProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public PersistenceManager get() {
    // The providers are resolved in argument order, so one that throws stops the later ones from
    // being asked.
    return providePersistenceManager(module, storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
  }

  public static DataModule_ProvidePersistenceManagerFactory create(DataModule module,
      Provider<StorageProvider> storageProvider,
      Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    return new DataModule_ProvidePersistenceManagerFactory(module, storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
  }

  public static PersistenceManager providePersistenceManager(DataModule instance,
      StorageProvider storageProvider,
      File fileCacheDirectory,
      StatFsProvider statFsProvider,
      DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider));
  }
}
