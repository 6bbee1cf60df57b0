/*
 * Builds the CoralCommentService binding by passing a CoralCommentFrameFactory and a
 * CommentRepository, both taken from providers, into the module's providesCommentService method.
 * Java evaluates arguments left to right, so get resolves the frame factory before the repository,
 * and an exception from the first provider means the second is never asked. The providers are held
 * rather than their values, so each get call asks them again; whether that yields the same objects
 * depends on how the graph scopes those bindings.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory;
import com.sylavel.newskit.comments.coral.api.CoralCommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory implements Factory<CoralCommentService> {
  private final CoralCommentsDynamicProviderDefaultsModule module;

  private final Provider<CoralCommentFrameFactory> commentFrameFactoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory(
      CoralCommentsDynamicProviderDefaultsModule module,
      Provider<CoralCommentFrameFactory> commentFrameFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.commentFrameFactoryProvider = commentFrameFactoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CoralCommentService get() {
    return providesCommentService(module, commentFrameFactoryProvider.get(), commentRepositoryProvider.get());
  }

  public static CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory create(
      CoralCommentsDynamicProviderDefaultsModule module,
      Provider<CoralCommentFrameFactory> commentFrameFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory(module, commentFrameFactoryProvider, commentRepositoryProvider);
  }

  public static CoralCommentService providesCommentService(
      CoralCommentsDynamicProviderDefaultsModule instance, CoralCommentFrameFactory commentFrameFactory,
      CommentRepository commentRepository) {
    // A null result from the module throws NullPointerException here, so callers of get never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesCommentService(commentFrameFactory, commentRepository));
  }
}
