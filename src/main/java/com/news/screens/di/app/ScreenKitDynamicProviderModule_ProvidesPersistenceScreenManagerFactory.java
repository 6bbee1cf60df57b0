/*
 * Provides PersistedScreenManager by forwarding every get() to the module method
 * providesPersistenceScreenManager, through a static helper of the same name.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory implements Factory<PersistedScreenManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenManager get() {
    return providesPersistenceScreenManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(module);
  }

  /**
   * Returns exactly what the module yields on this call, with no caching; checkNotNullFromProvides
   * throws NullPointerException when that is null, so the failure points at the providing module.
   */
  public static PersistedScreenManager providesPersistenceScreenManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersistenceScreenManager());
  }
}
