/*
 * Supplies an OfflineManager by calling
 * ScreenKitDynamicProviderDefaultsModule.provideOfflineManager, either from get() or directly
 * through the static method. The factory has no state, so one instance from InstanceHolder serves
 * all create() callers.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  @Override
  public OfflineManager get() {
    return provideOfflineManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module fails here with a NullPointerException.
   */
  public static OfflineManager provideOfflineManager() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideOfflineManager());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory();
  }
}
