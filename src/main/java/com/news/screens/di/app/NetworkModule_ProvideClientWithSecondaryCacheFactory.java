/*
 * Supplies an OkHttpClient by passing a Cache and two interceptor sets to
 * NetworkModule.provideClientWithSecondaryCache. The three dependencies are pulled from their
 * providers on each get(), in the order cache, interceptors, network interceptors. The module's
 * result goes through Preconditions.checkNotNullFromProvides, which throws NullPointerException on
 * null.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientWithSecondaryCacheFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * This field and networkInterceptorsProvider share the type Provider<Set<Interceptor>>, so only
   * position tells them apart. Swapping them in the constructor, create() or get() would compile
   * and silently deliver each set to the other parameter.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideClientWithSecondaryCacheFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // If the cache provider throws, neither interceptor set is requested and the module is not
    // called.
    return provideClientWithSecondaryCache(module, cacheProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideClientWithSecondaryCacheFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideClientWithSecondaryCacheFactory(module, cacheProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  /**
   * Takes resolved values directly and applies the same null check to the returned client.
   */
  public static OkHttpClient provideClientWithSecondaryCache(NetworkModule instance, Cache cache,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientWithSecondaryCache(cache, interceptors, networkInterceptors));
  }
}
