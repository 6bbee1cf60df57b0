/*
 * Supplies the recently viewed manager to Dagger. create() builds the factory around one module.
 * get() sends that module through the static provideRecentlyViewedManager, which also serves
 * direct callers and checks the module's result for null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.RecentlyViewedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RecentlyViewedManager get() {
    return provideRecentlyViewedManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory(module);
  }

  public static RecentlyViewedManager provideRecentlyViewedManager(
      NewsKitDynamicProviderModule instance) {
    // This is the one place where the module method runs, and it runs again on every request.
    // Nothing here remembers an earlier result.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedManager());
  }
}
