/*
 * Supplies a WeatherApi to the injection graph by taking a Retrofit instance from its provider and
 * passing it to the module's provideWeatherApi. The static create method builds the factory from
 * the module and provider. Each get() runs the whole chain again, and a null result from the
 * module is rejected with a NullPointerException.
 */
package com.news.weather.di;

import com.news.weather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WeatherModule_ProvideWeatherApiFactory implements Factory<WeatherApi> {
  private final WeatherModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WeatherModule_ProvideWeatherApiFactory(
      WeatherModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherApi get() {
    // retrofitProvider.get() is called on every get(), so whether one Retrofit is reused depends
    // on how that provider is scoped.
    return provideWeatherApi(module, retrofitProvider.get());
  }

  public static WeatherModule_ProvideWeatherApiFactory create(
      WeatherModule module, Provider<Retrofit> retrofitProvider) {
    return new WeatherModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  public static WeatherApi provideWeatherApi(WeatherModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWeatherApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
