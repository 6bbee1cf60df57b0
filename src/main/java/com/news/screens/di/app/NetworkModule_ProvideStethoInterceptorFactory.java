/*
 * Exposes NetworkModule.provideStethoInterceptor as a Factory of a single okhttp3 Interceptor. It
 * calls the module anew on every get() and throws if the module returns null.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideStethoInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideStethoInterceptor(module);
  }

  /**
   * create only stores the module; no interceptor is made until get() runs.
   */
  public static NetworkModule_ProvideStethoInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStethoInterceptorFactory(module);
  }

  public static Interceptor provideStethoInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStethoInterceptor());
  }
}
