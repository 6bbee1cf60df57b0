/*
 * Supplies the default OkHttpClient by passing a Cache, the app config and two interceptor sets to
 * NetworkModule.provideDefaultClient. Each dependency is requested from its provider only inside
 * get(), left to right: cache, config, interceptors, network interceptors. The static
 * provideDefaultClient accepts ready values instead. A null client from the module throws
 * NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Config is the one dependency that separates this client's inputs from the secondary-cache
   * client's inputs.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * Has the same Provider<Set<Interceptor>> type as networkInterceptorsProvider. Their order in
   * every signature and call here must stay aligned, because the compiler cannot catch a swap.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideDefaultClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // A provider that throws stops the chain at that point, so later providers are not asked.
    return provideDefaultClient(module, cacheProvider.get(), appConfigProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideDefaultClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideDefaultClientFactory(module, cacheProvider, appConfigProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideDefaultClient(NetworkModule instance, Cache cache,
      SKAppConfig appConfig, Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultClient(cache, appConfig, interceptors, networkInterceptors));
  }
}
