/*
 * Builds a BitmapSaver from a BitmapFileManager taken from the stored provider, delegating
 * construction to the module method. create() only wraps the provider, and get() repeats the
 * lookup and construction on each call.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final Provider<BitmapFileManager> bitmapFileManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(
      Provider<BitmapFileManager> bitmapFileManagerProvider) {
    this.bitmapFileManagerProvider = bitmapFileManagerProvider;
  }

  @Override
  public BitmapSaver get() {
    // Whether savers share a file manager depends on the provider passed to create; the module's
    // own binding is unscoped and yields a new one each time.
    return provideBitmapSaver(bitmapFileManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory create(
      Provider<BitmapFileManager> bitmapFileManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(bitmapFileManagerProvider);
  }

  public static BitmapSaver provideBitmapSaver(BitmapFileManager bitmapFileManager) {
    // Throws rather than returning null if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideBitmapSaver(bitmapFileManager));
  }
}
