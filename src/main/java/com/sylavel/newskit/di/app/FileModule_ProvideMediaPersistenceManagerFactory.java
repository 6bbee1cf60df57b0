/*
 * Produces a PersistenceManager by resolving a StorageProvider, a cache directory File, a
 * StatFsProvider and a DomainKeyProvider on each get and passing them to
 * FileModule.provideMediaPersistenceManager. The static provide method holds the null check, so
 * get and any direct caller of that method follow the same rule.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideMediaPersistenceManagerFactory implements Factory<PersistenceManager> {
  private final FileModule module;

  private final Provider<StorageProvider> storageProvider;

  // Typed only as Provider<File>, so which directory arrives is fixed by the binding chosen where
  // this factory is created, not here.
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<StatFsProvider> statFsProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public FileModule_ProvideMediaPersistenceManagerFactory(FileModule module,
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
    // Dependencies are taken in argument order: storage, directory, StatFs, domain key; an
    // exception in one stops the rest from being requested.
    return provideMediaPersistenceManager(module, storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
  }

  // Same arguments and order as the constructor, returning a new factory on each call.
  public static FileModule_ProvideMediaPersistenceManagerFactory create(FileModule module,
      Provider<StorageProvider> storageProvider,
      Provider<File> fileCacheDirectoryProvider, Provider<StatFsProvider> statFsProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    return new FileModule_ProvideMediaPersistenceManagerFactory(module, storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
  }

  public static PersistenceManager provideMediaPersistenceManager(FileModule instance,
      StorageProvider storageProvider, File fileCacheDirectory, StatFsProvider statFsProvider,
      DomainKeyProvider domainKeyProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider));
  }
}
