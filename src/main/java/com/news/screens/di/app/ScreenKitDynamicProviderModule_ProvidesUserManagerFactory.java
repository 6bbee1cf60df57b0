/*
 * Dagger factory for the UserManager that ScreenKitDynamicProviderModule provides. Each get()
 * calls the module's method again through the static providesUserManager, so this factory does no
 * caching itself.
 */
package com.news.screens.di.app;

import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return providesUserManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUserManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(module);
  }

  public static UserManager providesUserManager(ScreenKitDynamicProviderModule instance) {
    // A null from the module's method is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUserManager());
  }
}
