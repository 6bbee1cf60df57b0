/*
 * Delivers a RecyclerViewStrategy from
 * ScreenKitDynamicProviderDefaultsModule.provideRecyclerViewStrategy through a Dagger Factory
 * without fields; create() yields a single shared instance.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy> {
  @Override
  public RecyclerViewStrategy get() {
    return provideRecyclerViewStrategy();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException on a null module result, so
   * callers of get() never receive null.
   */
  public static RecyclerViewStrategy provideRecyclerViewStrategy() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideRecyclerViewStrategy());
  }

  /**
   * INSTANCE is created once, on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory();
  }
}
