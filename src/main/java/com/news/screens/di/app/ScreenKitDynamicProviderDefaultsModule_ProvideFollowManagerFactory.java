/*
 * Builds a FollowManager by passing a Gson, a UserManager and an SKAppConfig to
 * ScreenKitDynamicProviderDefaultsModule.provideFollowManager. The constructor only stores the
 * three providers. get() resolves them at call time, in argument order, then delegates to the
 * static provideFollowManager, which turns a null module result into a NullPointerException.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * Stores providers rather than values, so the factory can exist before its dependencies are
   * built.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FollowManager get() {
    return provideFollowManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared-instance factories that take no inputs.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory create(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(gsonProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Usable without a factory when the caller already holds the three objects; the null check still
   * applies.
   */
  public static FollowManager provideFollowManager(Gson gson, UserManager userManager,
      SKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideFollowManager(gson, userManager, appConfig));
  }
}
