/*
 * Provides an SKWebChromeClient on demand by delegating from get() to the static helper, which
 * calls provideWebChromeClient on the module passed in at construction.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SKWebChromeClient get() {
    return provideWebChromeClient(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory(module);
  }

  /**
   * The module method runs on every call; checkNotNullFromProvides returns its value unchanged or
   * throws NullPointerException when it is null.
   */
  public static SKWebChromeClient provideWebChromeClient(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebChromeClient());
  }
}
