/*
 * Delivers ColorStyleHelper instances from ScreenKitDynamicProviderModule: construction, directly
 * or via create, stores the module, and get() asks it through the static helper.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ColorStyleHelper get() {
    return providesColorStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(module);
  }

  /**
   * checkNotNullFromProvides passes a non-null helper through and throws NullPointerException
   * otherwise, so dependents are never handed null from this path.
   */
  public static ColorStyleHelper providesColorStyleHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesColorStyleHelper());
  }
}
