/*
 * Exposes SKUtilsModule.providesTimeProvider as a dependency-free Dagger Factory. Every get()
 * calls the module again, and a null result throws.
 */
package com.news.screens.di.app;

import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesTimeProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    return providesTimeProvider(module);
  }

  public static SKUtilsModule_ProvidesTimeProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesTimeProviderFactory(module);
  }

  /**
   * Static entry point, used when the component holds the module but not this factory.
   */
  public static TimeProvider providesTimeProvider(SKUtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimeProvider());
  }
}
