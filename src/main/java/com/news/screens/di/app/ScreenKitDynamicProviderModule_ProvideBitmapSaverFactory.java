/*
 * Wraps one ScreenKitDynamicProviderModule as a Dagger Factory of BitmapSaver, so each get()
 * becomes a call to the module's provideBitmapSaver.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BitmapSaver get() {
    return provideBitmapSaver(module);
  }

  /**
   * create and the public constructor do the same thing; neither checks the module, so a null
   * module fails only later, when get() dereferences it.
   */
  public static ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(module);
  }

  public static BitmapSaver provideBitmapSaver(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapSaver());
  }
}
