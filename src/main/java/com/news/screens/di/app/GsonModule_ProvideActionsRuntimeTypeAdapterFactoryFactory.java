/*
 * Dagger factory for the Gson RuntimeTypeAdapterFactory that handles Action subtypes, built by
 * GsonModule from a TypeRegistry of Actions. get() resolves the registry and passes it to
 * provideActionsRuntimeTypeAdapterFactory. That method throws a NullPointerException if the module
 * returns null. The class keeps no adapter factory between calls, so each get() asks the module
 * again.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Action;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gson Type adapters for polymorphic parsing of
 * {@link TypeRegistry} Actions
 *
 */

@SuppressWarnings("WeakerAccess")
public final class GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Action>> {
  private final GsonModule module;

  private final Provider<TypeRegistry<Action>> registryProvider;

  public GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<TypeRegistry<Action>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Action> get() {
    // The registry is resolved when get() runs, not when create() builds this factory.
    return provideActionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory create(GsonModule module,
      Provider<TypeRegistry<Action>> registryProvider) {
    return new GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  /**
   * Being static, this lets the component call it with an already resolved registry instead of a
   * provider.
   */
  public static RuntimeTypeAdapterFactory<Action> provideActionsRuntimeTypeAdapterFactory(GsonModule instance,
      TypeRegistry<Action> registry) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionsRuntimeTypeAdapterFactory(registry));
  }
}
