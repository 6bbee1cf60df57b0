/*
 * Provides the RecentlyViewedManager from three inputs: the Gson instance, the UserManager and the
 * NKAppConfig. get resolves the three providers in that order, hands them to the module's
 * provideRecentlyViewedManager and returns the result after a null check. create and the
 * constructor only store the providers.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory
    implements Factory<RecentlyViewedManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<NKAppConfig> appConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RecentlyViewedManager get() {
    // Providers are resolved left to right, so the Gson provider runs first. A provider that
    // throws stops the call before the later providers are touched.
    return provideRecentlyViewedManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory create(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<NKAppConfig> appConfigProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(gsonProvider, userManagerProvider, appConfigProvider);
  }

  public static RecentlyViewedManager provideRecentlyViewedManager(Gson gson,
      UserManager userManager, NKAppConfig appConfig) {
    // A null manager from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideRecentlyViewedManager(gson, userManager, appConfig));
  }
}
