/*
 * Supplies the weather Retrofit to Dagger. Each get() takes a client and a Gson from their
 * providers and passes them, with the module, to the static provideRetrofit, which delegates to
 * WeatherModule.provideRetrofit. The factory keeps no built instance, so the module is asked again
 * on every get().
 */
package com.news.weather.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for the weather Retrofit, built on the weather client and Gson.
 */
public final class WeatherModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final WeatherModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public WeatherModule_ProvideRetrofitFactory(WeatherModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static WeatherModule_ProvideRetrofitFactory create(WeatherModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new WeatherModule_ProvideRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(WeatherModule instance, OkHttpClient client, Gson gson) {
    // A null result from the module becomes an exception carrying this message, so a null Retrofit
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
