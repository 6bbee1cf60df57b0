/*
 * Exposes the module's providesDownloadsHelper (note the "provides" prefix) as a
 * Factory<DownloadsHelper>. get() passes the stored module to the static helper of the same name,
 * which calls it and refuses a null helper.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DownloadsHelper get() {
    return providesDownloadsHelper(module);
  }

  public static NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory(module);
  }

  public static DownloadsHelper providesDownloadsHelper(NewsKitDynamicProviderModule instance) {
    // No instance is kept between calls, and a null from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsHelper());
  }
}
