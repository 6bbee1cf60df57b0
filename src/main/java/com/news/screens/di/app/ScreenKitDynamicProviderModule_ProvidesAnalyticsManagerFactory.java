/*
 * Supplies AnalyticsManager to Dagger: get() passes the stored module to providesAnalyticsManager,
 * which calls the module method of the same name and null-checks its result.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * Set once in the constructor; every get() reads this same module, tying the factory to that
   * instance.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return providesAnalyticsManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(module);
  }

  /**
   * Nothing is cached here; a null result throws NullPointerException.
   */
  public static AnalyticsManager providesAnalyticsManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsManager());
  }
}
