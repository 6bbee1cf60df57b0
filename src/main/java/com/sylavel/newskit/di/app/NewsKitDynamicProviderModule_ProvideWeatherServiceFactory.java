/*
 * Binds DataService<WeatherInfo> from the module's provideWeatherService. That type matches the
 * parameter of NewsKitModule.provideWeatherUpdater. The factory stores only the module, and each
 * get() reaches it through the static helper, which null-checks the returned service.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWeatherServiceFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService(module);
  }

  public static NewsKitDynamicProviderModule_ProvideWeatherServiceFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWeatherServiceFactory(module);
  }

  public static DataService<WeatherInfo> provideWeatherService(
      NewsKitDynamicProviderModule instance) {
    // Every call hits the module method again. A null return becomes an exception here instead of
    // an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherService());
  }
}
