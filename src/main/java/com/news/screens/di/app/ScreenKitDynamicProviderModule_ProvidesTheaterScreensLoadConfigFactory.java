/*
 * Supplies TheaterScreensLoadConfig through a Dagger Factory: the constructor or create stores the
 * module, and get() asks it for the config via the static helper.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterScreensLoadConfig get() {
    return providesTheaterScreensLoadConfig(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory(module);
  }

  /**
   * The module's providesTheaterScreensLoadConfig runs on each call with no caching here; a null
   * config makes checkNotNullFromProvides throw NullPointerException instead of returning it.
   */
  public static TheaterScreensLoadConfig providesTheaterScreensLoadConfig(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterScreensLoadConfig());
  }
}
