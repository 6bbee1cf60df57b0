/*
 * Supplies RequestParamsBuilder by routing get() through providesRequestParamsBuilder to the
 * stored module, then null-checking the result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestParamsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory implements Factory<RequestParamsBuilder> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RequestParamsBuilder get() {
    return providesRequestParamsBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(module);
  }

  /**
   * The module is consulted on every call; if it returns a shared builder, every dependent gets
   * that same object, since this class neither copies nor caches it. Null results throw
   * NullPointerException.
   */
  public static RequestParamsBuilder providesRequestParamsBuilder(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestParamsBuilder());
  }
}
