/*
 * Supplies the SKWebViewClient through the module's no-argument provideWebViewClient method. With
 * no dependencies, create() shares one factory object.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {
  @Override
  public SKWebViewClient get() {
    // The module method runs on every get(); nothing is cached in this factory.
    return provideWebViewClient();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SKWebViewClient provideWebViewClient() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideWebViewClient());
  }

  /**
   * Built when create() first reads INSTANCE, at the one-time initialization of this nested class.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory();
  }
}
