/*
 * Supplies a WorkConstraintsProvider from the module's provideWorkConstraintsProviderFactory. The
 * doubled "Factory" in the class name comes from appending Factory to that method name. create()
 * wraps one module, and get() routes it through the static helper, which calls the module and
 * null-checks the result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory implements Factory<WorkConstraintsProvider> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public WorkConstraintsProvider get() {
    return provideWorkConstraintsProviderFactory(module);
  }

  public static NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(module);
  }

  public static WorkConstraintsProvider provideWorkConstraintsProviderFactory(
      NewsKitDynamicProviderModule instance) {
    // Each request reaches the module here, and a null return throws instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkConstraintsProviderFactory());
  }
}
