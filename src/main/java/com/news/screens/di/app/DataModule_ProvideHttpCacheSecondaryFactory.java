/*
 * Dagger factory for a second OkHttp Cache, built by DataModule.provideHttpCacheSecondary from the
 * Application rather than from an injected directory. Where that cache lives is therefore decided
 * inside the module. Every get() calls the module again, and a null return is rejected with an
 * exception.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Secondary OkHttp cache.
 *
 */

@SuppressWarnings("WeakerAccess")
public final class DataModule_ProvideHttpCacheSecondaryFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideHttpCacheSecondaryFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCacheSecondary(module, appProvider.get());
  }

  public static DataModule_ProvideHttpCacheSecondaryFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvideHttpCacheSecondaryFactory(module, appProvider);
  }

  public static Cache provideHttpCacheSecondary(DataModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheSecondary(app));
  }
}
