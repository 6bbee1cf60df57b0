/*
 * Makes the module's providesFrameInjector available as a Factory of FrameInjector, forwarding
 * each get() through a static helper.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory implements Factory<FrameInjector> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FrameInjector get() {
    return providesFrameInjector(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(module);
  }

  /**
   * A null FrameInjector from the module throws NullPointerException; otherwise the exact object
   * the module returned is passed on, unwrapped and uncached.
   */
  public static FrameInjector providesFrameInjector(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFrameInjector());
  }
}
