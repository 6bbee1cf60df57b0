/*
 * Hands the module's Gson to the injection graph. get() defers to the static provideWeatherGson,
 * which calls the module method on every call and throws if it returns null, so nothing is cached
 * here.
 */
package com.news.weather.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideWeatherGsonFactory implements Factory<Gson> {
  private final WeatherModule module;

  public WeatherModule_ProvideWeatherGsonFactory(WeatherModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideWeatherGson(module);
  }

  public static WeatherModule_ProvideWeatherGsonFactory create(WeatherModule module) {
    return new WeatherModule_ProvideWeatherGsonFactory(module);
  }

  public static Gson provideWeatherGson(WeatherModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWeatherGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
