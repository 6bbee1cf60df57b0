/*
 * Dagger factory that yields ReelLocationManager from the module's provideLocationManager. Each
 * factory holds one module reference and makes one call per get().
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.ReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideLocationManagerFactory implements Factory<ReelLocationManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideLocationManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ReelLocationManager get() {
    return provideLocationManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideLocationManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideLocationManagerFactory(module);
  }

  public static ReelLocationManager provideLocationManager(NewsKitDynamicProviderModule module) {
    // checkNotNullFromProvides returns its argument when it is non-null and otherwise throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocationManager());
  }
}
