/*
 * Assembles a StorageProvider from a DiskCache, a TimeProvider and a DomainKeyProvider by calling
 * ScreenKitDynamicProviderDefaultsModule.provideStorageProvider. The three providers are held
 * unresolved. get() asks each for its value in declaration order and passes them to the static
 * provideStorageProvider, which converts a null result into a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<DiskCache> diskCacheProvider;

  /**
   * Holds a Provider of TimeProvider; its get() returns the TimeProvider that is passed on, not a
   * time value.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(
      Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    this.diskCacheProvider = diskCacheProvider;
    this.timeProvider = timeProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public StorageProvider get() {
    return provideStorageProvider(diskCacheProvider.get(), timeProvider.get(), domainKeyProvider.get());
  }

  /**
   * Returns a new factory per call; the providers are stored, not invoked, so no dependency is
   * built here.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory create(
      Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(diskCacheProvider, timeProvider, domainKeyProvider);
  }

  /**
   * Direct entry for callers holding all three objects; the null check still applies.
   */
  public static StorageProvider provideStorageProvider(DiskCache diskCache, TimeProvider timeProvider,
      DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideStorageProvider(diskCache, timeProvider, domainKeyProvider));
  }
}
