/*
 * Supplies the RuntimeTypeAdapterFactory for Theater by taking a TypeRegistry of Theater types
 * from its provider and passing it to GsonModule.providesTheaterRuntimeTypeAdapterFactory. get()
 * fetches the registry at call time, while the static method accepts one directly. Either way, a
 * null module result throws NullPointerException instead of reaching the caller.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Theater;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Theater<?, ?>>> {
  private final GsonModule module;

  /**
   * Typed to a registry of Theater<?, ?>, so only a registry for that exact wildcard type can be
   * bound here.
   */
  private final Provider<TypeRegistry<Theater<?, ?>>> registryProvider;

  public GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<TypeRegistry<Theater<?, ?>>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Theater<?, ?>> get() {
    return providesTheaterRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory create(
      GsonModule module,
      Provider<TypeRegistry<Theater<?, ?>>> registryProvider) {
    return new GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  public static RuntimeTypeAdapterFactory<Theater<?, ?>> providesTheaterRuntimeTypeAdapterFactory(
      GsonModule instance, TypeRegistry<Theater<?, ?>> registry) {
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterRuntimeTypeAdapterFactory(registry));
  }
}
