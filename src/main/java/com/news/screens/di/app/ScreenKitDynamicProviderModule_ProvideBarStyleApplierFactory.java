/*
 * Supplies a BarStyleApplier to Dagger by holding one ScreenKitDynamicProviderModule and
 * forwarding each get() to that module's provideBarStyleApplier through the static helper below.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BarStyleApplier get() {
    return provideBarStyleApplier(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory(module);
  }

  /**
   * Calls the module method on every request with no caching here; checkNotNullFromProvides throws
   * NullPointerException if the module returned null.
   */
  public static BarStyleApplier provideBarStyleApplier(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarStyleApplier());
  }
}
