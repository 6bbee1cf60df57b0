/*
 * Dagger factory for the App-Version interceptor. It has no dependencies, so every create() call
 * returns the shared INSTANCE, yet each get() builds a new interceptor through the module method
 * and rejects a null result.
 */
package com.news.metroreel.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAppVersionInterceptorFactory
    implements Factory<Interceptor> {
  private static final ApplicationModule_ProvideAppVersionInterceptorFactory INSTANCE =
      new ApplicationModule_ProvideAppVersionInterceptorFactory();

  @Override
  public Interceptor get() {
    return provideAppVersionInterceptor();
  }

  public static ApplicationModule_ProvideAppVersionInterceptorFactory create() {
    return INSTANCE;
  }

  public static Interceptor provideAppVersionInterceptor() {
    return Preconditions.checkNotNull(
        ApplicationModule.provideAppVersionInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
