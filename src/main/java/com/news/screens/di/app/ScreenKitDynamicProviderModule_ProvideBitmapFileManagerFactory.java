/*
 * Hands out BitmapFileManager instances on request: get() delegates to the static
 * provideBitmapFileManager, which asks the stored module for a value.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory implements Factory<BitmapFileManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BitmapFileManager get() {
    return provideBitmapFileManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory(module);
  }

  /**
   * The object comes straight from the module each time; checkNotNullFromProvides rejects a null
   * result with NullPointerException instead of passing it to the dependent that asked.
   */
  public static BitmapFileManager provideBitmapFileManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapFileManager());
  }
}
