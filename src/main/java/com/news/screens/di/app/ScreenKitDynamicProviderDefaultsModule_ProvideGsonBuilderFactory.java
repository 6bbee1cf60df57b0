/*
 * Hands out the GsonBuilder produced by ScreenKitDynamicProviderDefaultsModule.provideGsonBuilder
 * through a shared Dagger Factory that has no fields.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  /**
   * Nothing is retained between calls, so each get() yields whatever the module method returns at
   * that call.
   */
  @Override
  public GsonBuilder get() {
    return provideGsonBuilder();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static GsonBuilder provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideGsonBuilder());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory();
  }
}
