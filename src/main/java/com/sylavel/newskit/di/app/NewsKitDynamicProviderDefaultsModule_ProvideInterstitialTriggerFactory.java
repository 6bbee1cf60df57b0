/*
 * Provides an InterstitialTrigger built from the Android Application and the app's NKAppConfig.
 * The graph obtains the factory through create or the constructor, then calls get whenever the
 * trigger is injected. get resolves both providers in order and passes them to the module method,
 * whose result is null-checked.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory
    implements Factory<InterstitialTrigger> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(
      Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InterstitialTrigger get() {
    // The Application is resolved before the config. Both are fetched on every call, since this
    // factory holds no trigger of its own.
    return provideInterstitialTrigger(applicationProvider.get(), appConfigProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory create(
      Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(applicationProvider, appConfigProvider);
  }

  public static InterstitialTrigger provideInterstitialTrigger(Application application,
      NKAppConfig appConfig) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideInterstitialTrigger(application, appConfig));
  }
}
