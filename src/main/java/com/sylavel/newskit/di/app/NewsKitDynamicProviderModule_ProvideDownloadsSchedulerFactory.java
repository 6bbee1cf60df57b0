/*
 * Dagger factory for DownloadsScheduler. It holds the module passed to create() and returns
 * whatever that module's provideDownloadsScheduler yields, after a null check.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DownloadsScheduler get() {
    return provideDownloadsScheduler(module);
  }

  public static NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory(module);
  }

  public static DownloadsScheduler provideDownloadsScheduler(
      NewsKitDynamicProviderModule module) {
    // Nothing is memoised here, so if the module returns a new scheduler per call, each get()
    // yields a separate one.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadsScheduler());
  }
}
