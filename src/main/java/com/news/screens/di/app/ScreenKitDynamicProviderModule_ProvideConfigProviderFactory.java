/*
 * Supplies ConfigProvider to the dependency graph by forwarding every get() to the held module's
 * provideConfigProvider, checked for null on the way out.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideConfigProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(module);
  }

  /**
   * Static, so code holding a module can obtain the value without building a factory; a null from
   * the module raises NullPointerException here.
   */
  public static ConfigProvider provideConfigProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider());
  }
}
