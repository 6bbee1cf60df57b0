/*
 * Provides a TheaterScreensLoadConfig from
 * ScreenKitDynamicProviderDefaultsModule.provideTheaterScreensLoadConfig as a Dagger Factory
 * without dependencies, with create() returning one shared instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  @Override
  public TheaterScreensLoadConfig get() {
    // Every call runs the module method afresh; this factory keeps no value between calls.
    return provideTheaterScreensLoadConfig();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideTheaterScreensLoadConfig());
  }

  /**
   * The holder class is initialized on first access, so the shared factory is built once and only
   * when needed.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory();
  }
}
