/*
 * Supplies a VersionChecker to Dagger by asking a held ScreenKitDynamicProviderModule instance for
 * one. Both get() and the static helper go through the same null-checked call.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory implements Factory<VersionChecker> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public VersionChecker get() {
    return providesVersionChecker(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(module);
  }

  public static VersionChecker providesVersionChecker(ScreenKitDynamicProviderModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing checker
    // fails here rather than where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionChecker());
  }
}
