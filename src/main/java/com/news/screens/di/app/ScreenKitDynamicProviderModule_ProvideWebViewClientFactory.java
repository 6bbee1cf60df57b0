/*
 * Exposes the module's provideWebViewClient as a Factory of SKWebViewClient, with the module fixed
 * in a final field for the factory's whole life.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SKWebViewClient get() {
    return provideWebViewClient(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideWebViewClientFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideWebViewClientFactory(module);
  }

  /**
   * Returns the module's result after checkNotNullFromProvides, which throws NullPointerException
   * on null so a missing client fails where it is provided.
   */
  public static SKWebViewClient provideWebViewClient(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewClient());
  }
}
