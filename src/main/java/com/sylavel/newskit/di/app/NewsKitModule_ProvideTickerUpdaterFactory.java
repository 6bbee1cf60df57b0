/*
 * Supplies a DataUpdater for TickerInfo. On each get() call it resolves a TickerInfo DataService
 * and a SchedulersProvider and passes them to NewsKitModule.provideTickerUpdater, whose result
 * must not be null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideTickerUpdaterFactory implements Factory<DataUpdater<TickerInfo>> {
  private final Provider<DataService<TickerInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideTickerUpdaterFactory(
      Provider<DataService<TickerInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<TickerInfo> get() {
    // The service is fetched before the schedulers. Every call goes through the module method
    // again rather than reusing an earlier updater.
    return provideTickerUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideTickerUpdaterFactory create(
      Provider<DataService<TickerInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideTickerUpdaterFactory(serviceProvider, schedulersProvider);
  }

  public static DataUpdater<TickerInfo> provideTickerUpdater(DataService<TickerInfo> service,
      SchedulersProvider schedulersProvider) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(NewsKitModule.provideTickerUpdater(service, schedulersProvider));
  }
}
