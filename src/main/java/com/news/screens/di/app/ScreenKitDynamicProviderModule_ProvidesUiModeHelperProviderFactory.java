/*
 * Dagger factory for the UiModeHelper that ScreenKitDynamicProviderModule provides. get() sends
 * each lookup through the static providesUiModeHelperProvider, which calls the module again every
 * time, so whether callers share one helper is up to the module.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UiModeHelper get() {
    return providesUiModeHelperProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(module);
  }

  public static UiModeHelper providesUiModeHelperProvider(ScreenKitDynamicProviderModule instance) {
    // A null returned by the module's method throws a NullPointerException here instead of
    // reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.providesUiModeHelperProvider());
  }
}
