/*
 * Dagger factory that yields the HTTP cache directory by passing the Application from its provider
 * to DataModule.provideHttpCacheDir. Each get() resolves the application again. The static helper
 * rejects a null result through checkNotNullFromProvides, which throws a NullPointerException
 * instead of returning null.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Cache directory for OkHttp
 *
 */

@SuppressWarnings("WeakerAccess")
public final class DataModule_ProvideHttpCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideHttpCacheDirFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    return provideHttpCacheDir(module, appProvider.get());
  }

  public static DataModule_ProvideHttpCacheDirFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvideHttpCacheDirFactory(module, appProvider);
  }

  public static File provideHttpCacheDir(DataModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheDir(app));
  }
}
