/*
 * Provides the ReelLocationManager by passing the Application from its provider to the module's
 * provideLocationManager. get repeats this on every call and returns the null-checked result.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.sylavel.newskit.data.ReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory
    implements Factory<ReelLocationManager> {
  private final Provider<Application> appProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ReelLocationManager get() {
    // The Application is resolved only when get runs; the constructor merely stores the provider.
    return provideLocationManager(appProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory create(
      Provider<Application> appProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(appProvider);
  }

  public static ReelLocationManager provideLocationManager(Application app) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideLocationManager(app));
  }
}
