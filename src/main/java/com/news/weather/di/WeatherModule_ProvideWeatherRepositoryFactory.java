/*
 * Produces the WeatherRepository by feeding the WeatherApi from its provider into the module's
 * provideWeatherRepository. It is the last link in this package's chain: the repository needs a
 * WeatherApi, and the WeatherApi factory builds that from Retrofit. A null from the module fails
 * the not-null check with a NullPointerException.
 */
package com.news.weather.di;

import com.news.weather.WeatherApi;
import weather.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherModule_ProvideWeatherRepositoryFactory
    implements Factory<WeatherRepository> {
  private final WeatherModule module;

  private final Provider<WeatherApi> weatherApiProvider;

  public WeatherModule_ProvideWeatherRepositoryFactory(
      WeatherModule module, Provider<WeatherApi> weatherApiProvider) {
    this.module = module;
    this.weatherApiProvider = weatherApiProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideWeatherRepository(module, weatherApiProvider.get());
  }

  public static WeatherModule_ProvideWeatherRepositoryFactory create(
      WeatherModule module, Provider<WeatherApi> weatherApiProvider) {
    return new WeatherModule_ProvideWeatherRepositoryFactory(module, weatherApiProvider);
  }

  public static WeatherRepository provideWeatherRepository(
      WeatherModule instance, WeatherApi weatherApi) {
    return Preconditions.checkNotNull(
        instance.provideWeatherRepository(weatherApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
