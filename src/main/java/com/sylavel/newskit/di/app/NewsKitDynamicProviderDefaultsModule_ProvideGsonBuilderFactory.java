/*
 * Supplies a GsonBuilder set up with the ad-unit RuntimeTypeAdapterFactory. get resolves that
 * adapter factory and hands it to the module's provideGsonBuilder. The adapter factory is its only
 * input, so this class adds nothing else to the builder's setup.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.ads.adunits.AdUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory
    implements Factory<GsonBuilder> {
  private final Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(
      Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider) {
    this.adUnitRuntimeTypeAdapterFactoryProvider = adUnitRuntimeTypeAdapterFactoryProvider;
  }

  @Override
  public GsonBuilder get() {
    // The adapter factory is resolved on every call and no builder is kept here. A GsonBuilder is
    // mutable, so whether callers share one builder is decided by the module method and the
    // graph's scoping.
    return provideGsonBuilder(adUnitRuntimeTypeAdapterFactoryProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(
      Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(adUnitRuntimeTypeAdapterFactoryProvider);
  }

  public static GsonBuilder provideGsonBuilder(
      RuntimeTypeAdapterFactory<AdUnit> adUnitRuntimeTypeAdapterFactory) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideGsonBuilder(adUnitRuntimeTypeAdapterFactory));
  }
}
