/*
 * Supplies a DataService of TickerInfo from a module method that takes no arguments. With no
 * inputs, a single factory held in a nested class serves every create call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory
    implements Factory<DataService<TickerInfo>> {
  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory create() {
    // The holder class loads on first use, so the instance is created once, lazily and without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static DataService<TickerInfo> provideTickerService() {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideTickerService());
  }

  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory();
  }
}
