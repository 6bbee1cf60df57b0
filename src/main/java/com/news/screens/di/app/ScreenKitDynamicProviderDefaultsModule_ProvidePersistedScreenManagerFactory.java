/*
 * Obtains a PersistedScreenManager from
 * ScreenKitDynamicProviderDefaultsModule.providePersistedScreenManager, with get() and the static
 * method sharing one path that rejects null. create() returns the same lazily built factory every
 * time because the class carries no fields.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory implements Factory<PersistedScreenManager> {
  @Override
  public PersistedScreenManager get() {
    return providePersistedScreenManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so a caller can fetch the object without holding a factory.
   */
  public static PersistedScreenManager providePersistedScreenManager() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.providePersistedScreenManager());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory();
  }
}
