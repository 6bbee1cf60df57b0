/*
 * Same shape as the ticker factory but for WeatherInfo. get() resolves a WeatherInfo DataService
 * and a SchedulersProvider and hands them to NewsKitModule.provideWeatherUpdater, and a null
 * result is rejected.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideWeatherUpdaterFactory implements Factory<DataUpdater<WeatherInfo>> {
  private final Provider<DataService<WeatherInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideWeatherUpdaterFactory(
      Provider<DataService<WeatherInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<WeatherInfo> get() {
    // Both Providers are resolved again on every call, service first, and this class keeps no
    // earlier updater.
    return provideWeatherUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideWeatherUpdaterFactory create(
      Provider<DataService<WeatherInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideWeatherUpdaterFactory(serviceProvider, schedulersProvider);
  }

  public static DataUpdater<WeatherInfo> provideWeatherUpdater(
      DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(NewsKitModule.provideWeatherUpdater(service, schedulersProvider));
  }
}
