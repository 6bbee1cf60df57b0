/*
 * Supplies the RuntimeTypeAdapterFactory for ContentEntry by calling the GsonModule's
 * provideContentEntryRuntimeTypeAdapterFactory. That method takes no arguments, so the module is
 * the only state this factory holds. A null return throws NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.ContentEntry;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<ContentEntry>> {
  private final GsonModule module;

  public GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public RuntimeTypeAdapterFactory<ContentEntry> get() {
    return provideContentEntryRuntimeTypeAdapterFactory(module);
  }

  public static GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory create(
      GsonModule module) {
    return new GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(module);
  }

  public static RuntimeTypeAdapterFactory<ContentEntry> provideContentEntryRuntimeTypeAdapterFactory(
      GsonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentEntryRuntimeTypeAdapterFactory());
  }
}
