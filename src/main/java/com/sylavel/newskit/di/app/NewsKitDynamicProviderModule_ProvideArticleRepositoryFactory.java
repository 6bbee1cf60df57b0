/*
 * Gives Dagger an ArticleRepository on demand by asking the stored module, which in turn asks its
 * dynamic provider. Every get() repeats that whole chain.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleRepository get() {
    return provideArticleRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(module);
  }

  public static ArticleRepository provideArticleRepository(NewsKitDynamicProviderModule module) {
    // A null from the module stops here with a NullPointerException instead of being injected into
    // dependants.
    return Preconditions.checkNotNullFromProvides(module.provideArticleRepository());
  }
}
