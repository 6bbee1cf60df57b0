/*
 * Supplies a WorkBackOffProvider by calling the module's provideWorkBackOffProviderFactory. The
 * class name is that method name with Factory appended, which is why "Factory" appears twice.
 * get() delegates to the static helper, which invokes the module and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory implements Factory<WorkBackOffProvider> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public WorkBackOffProvider get() {
    return provideWorkBackOffProviderFactory(module);
  }

  public static NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(module);
  }

  public static WorkBackOffProvider provideWorkBackOffProviderFactory(
      NewsKitDynamicProviderModule instance) {
    // Whatever the module returns is used directly, with no caching, as long as it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkBackOffProviderFactory());
  }
}
