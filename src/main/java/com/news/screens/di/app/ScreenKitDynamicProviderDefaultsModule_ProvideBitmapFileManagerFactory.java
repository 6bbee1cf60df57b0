/*
 * Has no dependencies, so one stateless factory object serves every request. create() returns the
 * holder's INSTANCE, and each get() goes through the module method, which constructs a new
 * BitmapFileManagerImpl.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory implements Factory<BitmapFileManager> {
  @Override
  public BitmapFileManager get() {
    return provideBitmapFileManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapFileManager provideBitmapFileManager() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideBitmapFileManager());
  }

  /**
   * INSTANCE is built when this nested class is first touched, which happens in create(). JVM
   * class initialization makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory();
  }
}
