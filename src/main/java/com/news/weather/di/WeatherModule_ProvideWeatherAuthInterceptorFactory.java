/*
 * Supplies the SignatureInterceptor for weather requests by delegating to the module's
 * provideWeatherAuthInterceptor, which takes no dependencies. Each get() calls the module again. A
 * null return fails the not-null check with a NullPointerException carrying the message shown.
 */
package com.news.weather.di;

import weather.SignatureInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideWeatherAuthInterceptorFactory implements Factory<SignatureInterceptor> {
  private final WeatherModule module;

  public WeatherModule_ProvideWeatherAuthInterceptorFactory(WeatherModule module) {
    this.module = module;
  }

  @Override
  public SignatureInterceptor get() {
    return provideWeatherAuthInterceptor(module);
  }

  public static WeatherModule_ProvideWeatherAuthInterceptorFactory create(WeatherModule module) {
    return new WeatherModule_ProvideWeatherAuthInterceptorFactory(module);
  }

  public static SignatureInterceptor provideWeatherAuthInterceptor(WeatherModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWeatherAuthInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
