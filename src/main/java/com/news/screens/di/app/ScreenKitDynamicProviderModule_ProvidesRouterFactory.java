/*
 * Provides the Router by delegating each get() to the held module's providesRouter method.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRouterFactory implements Factory<Router> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRouterFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return providesRouter(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRouterFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRouterFactory(module);
  }

  /**
   * checkNotNullFromProvides returns the module's Router unchanged, or throws NullPointerException
   * if the module produced null; nothing is stored between calls.
   */
  public static Router providesRouter(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter());
  }
}
