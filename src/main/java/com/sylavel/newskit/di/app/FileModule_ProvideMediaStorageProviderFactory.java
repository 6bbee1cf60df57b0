/*
 * Supplies a StorageProvider built by FileModule.provideMediaStorageProvider from a cache
 * directory File and a DomainKeyProvider, both fetched from their providers whenever get runs.
 */
package com.sylavel.newskit.di.app;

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
public final class FileModule_ProvideMediaStorageProviderFactory implements Factory<StorageProvider> {
  private final FileModule module;

  // Any Provider<File> can be passed; the directory used is whichever one the caller's binding
  // supplies.
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public FileModule_ProvideMediaStorageProviderFactory(FileModule module,
      Provider<File> fileCacheDirectoryProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public StorageProvider get() {
    // The directory provider is asked before the domain key provider; neither result is kept, so
    // the next get asks both again.
    return provideMediaStorageProvider(module, fileCacheDirectoryProvider.get(), domainKeyProvider.get());
  }

  public static FileModule_ProvideMediaStorageProviderFactory create(FileModule module,
      Provider<File> fileCacheDirectoryProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new FileModule_ProvideMediaStorageProviderFactory(module, fileCacheDirectoryProvider, domainKeyProvider);
  }

  public static StorageProvider provideMediaStorageProvider(FileModule instance,
      File fileCacheDirectory, DomainKeyProvider domainKeyProvider) {
    // Throws NullPointerException if the module returns null, so injectors never receive a null
    // StorageProvider from here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaStorageProvider(fileCacheDirectory, domainKeyProvider));
  }
}
