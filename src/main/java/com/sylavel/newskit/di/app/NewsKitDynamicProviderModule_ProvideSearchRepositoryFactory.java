/*
 * Turns the module's provideSearchRepository into a Factory<SearchRepository>. The factory only
 * holds the module, and each get() routes through the static helper, which calls the module and
 * refuses a null repository.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory(module);
  }

  public static SearchRepository provideSearchRepository(NewsKitDynamicProviderModule instance) {
    // Both the instance path and direct static callers share this null check on the module's
    // return value.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository());
  }
}
