/*
 * Dagger factory for the access-token interceptor. It has no dependencies, so every create() call
 * returns one shared INSTANCE. Each get() still calls the module method again and returns a new
 * interceptor, and a null result is rejected.
 */
package com.news.metroreel.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAccessTokenInterceptorFactory
        implements Factory<Interceptor> {

  private static final ApplicationModule_ProvideAccessTokenInterceptorFactory INSTANCE =
      new ApplicationModule_ProvideAccessTokenInterceptorFactory();

  @Override
  public Interceptor get() {
    return provideAccessTokenInterceptor();
  }

  public static ApplicationModule_ProvideAccessTokenInterceptorFactory create() {
    return INSTANCE;
  }

  /**
   * Static entry point that needs no factory instance; it fails with the given message instead of
   * returning null.
   */
  public static Interceptor provideAccessTokenInterceptor() {
    return Preconditions.checkNotNull(
        ApplicationModule.provideAccessTokenInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
