/*
 * Makes the module's provideFollowManager available as a Dagger Factory; the module is captured at
 * construction and used on each get().
 */
package com.news.screens.di.app;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * The factory stores no instance, so repeated calls return whatever the module method returns
   * each time, new or shared.
   */
  @Override
  public FollowManager get() {
    return provideFollowManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideFollowManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static FollowManager provideFollowManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowManager());
  }
}
