/*
 * Provides a Gson GsonBuilder by delegating every get() to the module's providesGsonBuilder and
 * rejecting a null result.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return providesGsonBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(module);
  }

  /**
   * GsonBuilder is mutable and is handed out as the module returns it, so if the module returns a
   * shared builder, changes made by one dependent are visible to others.
   */
  public static GsonBuilder providesGsonBuilder(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonBuilder());
  }
}
