/*
 * Supplies TheaterErrorHandler on request: get() hands the stored module to the static
 * providesTheaterErrorHandler, which calls the module and null-checks the result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterErrorHandler get() {
    return providesTheaterErrorHandler(module);
  }

  /**
   * Builds a fresh factory per call without checking the module, so a null module fails with
   * NullPointerException only when get() runs.
   */
  public static ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory(module);
  }

  /**
   * Null handlers from the module also throw NullPointerException.
   */
  public static TheaterErrorHandler providesTheaterErrorHandler(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterErrorHandler());
  }
}
