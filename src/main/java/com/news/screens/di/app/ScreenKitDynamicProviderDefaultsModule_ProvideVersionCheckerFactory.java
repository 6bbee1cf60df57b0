/*
 * Provides a VersionChecker from the module's no-argument provideVersionChecker method. With
 * nothing to inject, create() always returns one shared factory.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory implements Factory<VersionChecker> {
  @Override
  public VersionChecker get() {
    // Only the factory is shared; each get() asks the module for a VersionChecker again.
    return provideVersionChecker();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionChecker provideVersionChecker() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideVersionChecker());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class, and the JVM runs
   * class initialization once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory();
  }
}
