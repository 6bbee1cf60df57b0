/*
 * Provides a PersistedScreenPositioner from the module's no-argument
 * providesPersistedScreenPositioner method. With nothing to inject, create() always returns the
 * same factory instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  @Override
  public PersistedScreenPositioner get() {
    // Only the factory is shared; the module method runs again on every get(), and this class
    // keeps no positioner.
    return providesPersistedScreenPositioner();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PersistedScreenPositioner providesPersistedScreenPositioner() {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.providesPersistedScreenPositioner());
  }

  /**
   * INSTANCE is created when create() first reads it, and the JVM initializes this nested class
   * once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory();
  }
}
