/*
 * Supplies the ConcreteTypeRuntimeTypeAdapterFactory for VendorExtensions by handing a Class
 * object to GsonModule.provideVendorExtensionsTypeAdapter. The Class is whichever subtype the
 * binding behind concreteVendorExtensionsClassProvider yields. It is fetched at each get(), not at
 * construction, and a null module result throws NullPointerException via
 * Preconditions.checkNotNullFromProvides.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideVendorExtensionsTypeAdapterFactory implements Factory<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> {
  private final GsonModule module;

  /**
   * Yields a Class token, not an instance. The wildcard bound allows only VendorExtensions or one
   * of its subclasses, and the compiler enforces this.
   */
  private final Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider;

  public GsonModule_ProvideVendorExtensionsTypeAdapterFactory(GsonModule module,
      Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider) {
    this.module = module;
    this.concreteVendorExtensionsClassProvider = concreteVendorExtensionsClassProvider;
  }

  @Override
  public ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> get() {
    return provideVendorExtensionsTypeAdapter(module, concreteVendorExtensionsClassProvider.get());
  }

  public static GsonModule_ProvideVendorExtensionsTypeAdapterFactory create(GsonModule module,
      Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider) {
    return new GsonModule_ProvideVendorExtensionsTypeAdapterFactory(module, concreteVendorExtensionsClassProvider);
  }

  /**
   * Accepts a Class already in hand, skipping the provider, but keeps the same null check on the
   * module's return value.
   */
  public static ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> provideVendorExtensionsTypeAdapter(
      GsonModule instance, Class<? extends VendorExtensions> concreteVendorExtensionsClass) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorExtensionsTypeAdapter(concreteVendorExtensionsClass));
  }
}
