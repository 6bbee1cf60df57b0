/*
 * Wraps the module's ManifestRepository binding in a Factory. The repository comes from the module
 * on every get(), never from a field of this class.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory implements Factory<ManifestRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ManifestRepository get() {
    return provideManifestRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory(module);
  }

  public static ManifestRepository provideManifestRepository(NewsKitDynamicProviderModule module) {
    // A null from the module raises NullPointerException here, before any dependant is built with
    // it.
    return Preconditions.checkNotNullFromProvides(module.provideManifestRepository());
  }
}
