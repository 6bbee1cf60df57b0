/*
 * Wraps ScreenKitDynamicProviderDefaultsModule.provideIntentHelper in a Dagger Factory that needs
 * no inputs, so create() returns a single shared instance held lazily in InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  @Override
  public IntentHelper get() {
    return provideIntentHelper();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method yields null, instead of passing null to
   * whatever injects it.
   */
  public static IntentHelper provideIntentHelper() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideIntentHelper());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory();
  }
}
