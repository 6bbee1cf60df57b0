/*
 * Supplies a weather DataService to Dagger by calling a static module method, so no module
 * instance is needed. Each get() calls that method again, and a null result is rejected with a
 * NullPointerException.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataService<WeatherInfo> provideWeatherService() {
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideWeatherService());
  }

  /**
   * INSTANCE is built only when create() first loads this holder class. JVM class initialisation
   * runs it once, even with concurrent callers, so every create() returns the same object.
   */
  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory();
  }
}
