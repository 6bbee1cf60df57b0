/*
 * Supplies the SKWebChromeClient from the module's no-argument provideWebChromeClient method.
 * Because there are no inputs, create() hands back a single factory object.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {
  @Override
  public SKWebChromeClient get() {
    // Each call goes to the module again, so this factory keeps no client between calls.
    return provideWebChromeClient();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SKWebChromeClient provideWebChromeClient() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideWebChromeClient());
  }

  /**
   * The instance is created on the first create() call, when this nested class is initialized, and
   * the JVM initializes the class once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory();
  }
}
