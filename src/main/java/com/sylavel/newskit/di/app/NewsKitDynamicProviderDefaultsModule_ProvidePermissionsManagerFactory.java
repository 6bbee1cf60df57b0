/*
 * Provides NKPermissionsManager from a module method that takes no arguments, so the factory needs
 * no providers and one shared factory serves every caller.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory
    implements Factory<NKPermissionsManager> {
  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory create() {
    // Returns the single holder instance. The nested class is initialised only on first access,
    // and JVM class initialisation makes that one-time creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static NKPermissionsManager providePermissionsManager() {
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.providePermissionsManager());
  }

  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory();
  }
}
