/*
 * Supplies a VerifyTypeAdapterFactory by passing a map from Class to FieldValidator into
 * GsonModule.provideVerifyTypeAdapterFactory. The map comes from validatorsProvider each time
 * get() runs. The static provideVerifyTypeAdapterFactory accepts a map the caller already holds,
 * and both routes reject a null module result with NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class GsonModule_ProvideVerifyTypeAdapterFactoryFactory implements Factory<VerifyTypeAdapterFactory> {
  private final GsonModule module;

  /**
   * The map is forwarded exactly as the provider returns it; this factory adds, removes and checks
   * no entries, so an empty map reaches the module unchanged.
   */
  private final Provider<Map<Class<?>, FieldValidator>> validatorsProvider;

  public GsonModule_ProvideVerifyTypeAdapterFactoryFactory(GsonModule module,
      Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    this.module = module;
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public VerifyTypeAdapterFactory get() {
    return provideVerifyTypeAdapterFactory(module, validatorsProvider.get());
  }

  public static GsonModule_ProvideVerifyTypeAdapterFactoryFactory create(GsonModule module,
      Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    return new GsonModule_ProvideVerifyTypeAdapterFactoryFactory(module, validatorsProvider);
  }

  public static VerifyTypeAdapterFactory provideVerifyTypeAdapterFactory(GsonModule instance,
      Map<Class<?>, FieldValidator> validators) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTypeAdapterFactory(validators));
  }
}
