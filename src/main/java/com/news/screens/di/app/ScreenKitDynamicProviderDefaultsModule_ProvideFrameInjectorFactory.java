/*
 * Exposes ScreenKitDynamicProviderDefaultsModule.provideFrameInjector as a Dagger Factory.
 * create() returns one shared factory instance, and every get() runs the module method again and
 * fails with a NullPointerException if it returns null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory implements Factory<FrameInjector> {
  @Override
  public FrameInjector get() {
    return provideFrameInjector();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FrameInjector provideFrameInjector() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideFrameInjector());
  }

  /**
   * Loaded on the first create() call, giving one lazily built instance.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory();
  }
}
