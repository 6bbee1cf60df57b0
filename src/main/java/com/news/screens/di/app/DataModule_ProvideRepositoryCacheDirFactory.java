/*
 * Dagger factory for the directory that holds repository files. get() resolves the Application and
 * asks DataModule.provideRepositoryCacheDir for the File. It follows the same shape as the HTTP
 * cache directory factory but calls a separate module method, so the two directories can differ. A
 * null return is rejected by checkNotNullFromProvides, and no File is kept between calls.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Cache directory for storing repository files
 *
 */

@SuppressWarnings("WeakerAccess")
public final class DataModule_ProvideRepositoryCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideRepositoryCacheDirFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideRepositoryCacheDir(module, applicationProvider.get());
  }

  public static DataModule_ProvideRepositoryCacheDirFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideRepositoryCacheDirFactory(module, applicationProvider);
  }

  public static File provideRepositoryCacheDir(DataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryCacheDir(application));
  }
}
