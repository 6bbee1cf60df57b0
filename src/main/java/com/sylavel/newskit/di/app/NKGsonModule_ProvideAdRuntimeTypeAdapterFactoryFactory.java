/*
 * Builds the RuntimeTypeAdapterFactory for AdUnit by reading the NKAppConfig provider and passing
 * that config to NKGsonModule.provideAdRuntimeTypeAdapterFactory. In NewsKitComponent the
 * NKAppConfig type is bound through the builder's appConfig method, so the factory receives
 * whatever config object was handed to that builder.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory
    implements Factory<RuntimeTypeAdapterFactory<AdUnit>> {
  private final NKGsonModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  public NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(
      NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<AdUnit> get() {
    // The config is read on each call, so the module method runs again every time get() is
    // invoked.
    return provideAdRuntimeTypeAdapterFactory(module, appConfigProvider.get());
  }

  public static NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory create(
      NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    return new NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(module, appConfigProvider);
  }

  public static RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(
      NKGsonModule instance, NKAppConfig appConfig) {
    // The result is checked for null, so a module method returning null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdRuntimeTypeAdapterFactory(appConfig));
  }
}
