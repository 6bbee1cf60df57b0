/*
 * Dagger factory for the OkHttp Cache. get() first resolves the cache directory from its File
 * provider and then passes it to DataModule.provideHttpCache. The factory keeps no result, so
 * every get() calls the module again. A null return from the module is rejected with an exception
 * before it reaches any caller.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * OkHttp cache for the app.
 *
 */

@SuppressWarnings("WeakerAccess")
public final class DataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<File> cacheDirProvider;

  public DataModule_ProvideHttpCacheFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, cacheDirProvider.get());
  }

  public static DataModule_ProvideHttpCacheFactory create(DataModule module,
      Provider<File> cacheDirProvider) {
    return new DataModule_ProvideHttpCacheFactory(module, cacheDirProvider);
  }

  public static Cache provideHttpCache(DataModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(cacheDir));
  }
}
