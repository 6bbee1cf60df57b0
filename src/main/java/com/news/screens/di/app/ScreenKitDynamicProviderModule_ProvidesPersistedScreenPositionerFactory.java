/*
 * Supplies PersistedScreenPositioner by storing one ScreenKitDynamicProviderModule and, on each
 * get(), calling its providesPersistedScreenPositioner through the static helper below.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenPositioner get() {
    return providesPersistedScreenPositioner(module);
  }

  /**
   * create and the constructor are interchangeable; neither validates the module, so a null module
   * surfaces as NullPointerException only on the first get().
   */
  public static ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory(module);
  }

  /**
   * Null results from the module also throw, via checkNotNullFromProvides.
   */
  public static PersistedScreenPositioner providesPersistedScreenPositioner(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersistedScreenPositioner());
  }
}
