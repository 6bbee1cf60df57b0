/*
 * Provides the Router through the module's no-argument providesRouter method. Having no inputs,
 * the factory is a single object returned by create().
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory implements Factory<Router> {
  @Override
  public Router get() {
    // Each get() asks the module for a Router again; no Router is kept here.
    return providesRouter();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router providesRouter() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.providesRouter());
  }

  /**
   * Initialized on the first create() call; later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory();
  }
}
