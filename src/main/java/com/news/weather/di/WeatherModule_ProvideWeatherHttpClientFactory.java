/*
 * Builds the OkHttpClient for weather requests from two injected inputs, the app config and the
 * SignatureInterceptor, which the module combines in provideWeatherHttpClient. The constructor or
 * create stores the module and both providers. get() resolves each provider and forwards the
 * results to the static helper, which throws if the module returns null.
 */
package com.news.weather.di;

import com.news.screens.SKAppConfig;
import weather.SignatureInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WeatherModule_ProvideWeatherHttpClientFactory implements Factory<OkHttpClient> {
  private final WeatherModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<SignatureInterceptor> weatherAuthInterceptorProvider;

  public WeatherModule_ProvideWeatherHttpClientFactory(
      WeatherModule module,
      Provider<SKAppConfig> appConfigProvider,
      Provider<SignatureInterceptor> weatherAuthInterceptorProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.weatherAuthInterceptorProvider = weatherAuthInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved before the module runs, in argument order, so each get() also
    // invokes the interceptor's provider and the config provider.
    return provideWeatherHttpClient(
        module, appConfigProvider.get(), weatherAuthInterceptorProvider.get());
  }

  public static WeatherModule_ProvideWeatherHttpClientFactory create(
      WeatherModule module,
      Provider<SKAppConfig> appConfigProvider,
      Provider<SignatureInterceptor> weatherAuthInterceptorProvider) {
    return new WeatherModule_ProvideWeatherHttpClientFactory(
        module, appConfigProvider, weatherAuthInterceptorProvider);
  }

  public static OkHttpClient provideWeatherHttpClient(
      WeatherModule instance, SKAppConfig appConfig, SignatureInterceptor weatherAuthInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideWeatherHttpClient(appConfig, weatherAuthInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
