/*
 * Supplies a CommentRepository to the Dagger graph by asking
 * CoralCommentsDynamicProviderDefaultsModule to build one from a CoralCommentsConfig. The instance
 * path, get, pulls a config from its provider on each call and hands it to the static helper. The
 * graph can also call that helper directly when it already holds the module and a config.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.newskit.comments.coral.CoralCommentsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentRepositoryFactory implements Factory<CommentRepository> {
  private final CoralCommentsDynamicProviderDefaultsModule module;

  private final Provider<CoralCommentsConfig> coralCommentsConfigProvider;

  public CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentRepositoryFactory(
      CoralCommentsDynamicProviderDefaultsModule module,
      Provider<CoralCommentsConfig> coralCommentsConfigProvider) {
    this.module = module;
    this.coralCommentsConfigProvider = coralCommentsConfigProvider;
  }

  @Override
  public CommentRepository get() {
    return providesCommentRepository(module, coralCommentsConfigProvider.get());
  }

  public static CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentRepositoryFactory create(
      CoralCommentsDynamicProviderDefaultsModule module,
      Provider<CoralCommentsConfig> coralCommentsConfigProvider) {
    return new CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentRepositoryFactory(module, coralCommentsConfigProvider);
  }

  public static CommentRepository providesCommentRepository(
      CoralCommentsDynamicProviderDefaultsModule instance,
      CoralCommentsConfig coralCommentsConfig) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException instead of letting null flow into the objects that depend on this
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCommentRepository(coralCommentsConfig));
  }
}
