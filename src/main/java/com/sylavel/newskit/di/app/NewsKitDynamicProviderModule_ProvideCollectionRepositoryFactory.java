/*
 * Supplies CollectionRepository to Dagger. The constructor stores the module, get() routes to the
 * static helper, and that helper null-checks the module's answer.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory implements Factory<CollectionRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionRepository get() {
    return provideCollectionRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(module);
  }

  /**
   * Static, so code that already holds the module can get the repository without building a
   * factory.
   */
  public static CollectionRepository provideCollectionRepository(NewsKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCollectionRepository());
  }
}
