/*
 * Binds DataService<TickerInfo> by calling the module's provideTickerService. That generic type is
 * the one NewsKitModule.provideTickerUpdater asks for. get() goes through the static helper, which
 * calls the module and rejects a null service.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideTickerServiceFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService(module);
  }

  public static NewsKitDynamicProviderModule_ProvideTickerServiceFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideTickerServiceFactory(module);
  }

  public static DataService<TickerInfo> provideTickerService(NewsKitDynamicProviderModule instance) {
    // The module is called afresh on each request, and its result must be non-null or this throws.
    return Preconditions.checkNotNullFromProvides(instance.provideTickerService());
  }
}
