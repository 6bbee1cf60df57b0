/*
 * Supplies MECommentService from two inputs, the frame factory and the CommentRepository, and the
 * repository in turn needs the OkHttp client and the endpoint. get() resolves both providers on
 * every call and passes them to the module's providesCommentService. The resulting service is one
 * of the two constructor arguments that MECommentsDynamicProvider_Factory takes.
 */
package com.news.metroreel.di.comments;

import com.news.metroreel.comments.MECommentFrameFactory;
import com.news.metroreel.comments.MECommentService;
import com.sylavel.coraltalk.service.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MECommentsModule_ProvidesCommentServiceFactory implements Factory<MECommentService> {
  private final MECommentsModule module;

  /**
   * This is the same MECommentFrameFactory type that MECommentsDynamicProvider_Factory receives.
   * Whether both get one shared object depends on how the graph scopes that binding.
   */
  private final Provider<MECommentFrameFactory> commentFrameFactoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public MECommentsModule_ProvidesCommentServiceFactory(MECommentsModule module,
      Provider<MECommentFrameFactory> commentFrameFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.commentFrameFactoryProvider = commentFrameFactoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public MECommentService get() {
    return providesCommentService(module, commentFrameFactoryProvider.get(), commentRepositoryProvider.get());
  }

  public static MECommentsModule_ProvidesCommentServiceFactory create(MECommentsModule module,
      Provider<MECommentFrameFactory> commentFrameFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new MECommentsModule_ProvidesCommentServiceFactory(module, commentFrameFactoryProvider, commentRepositoryProvider);
  }

  /**
   * If the module returns a null service, this throws NullPointerException with the message below.
   */
  public static MECommentService providesCommentService(MECommentsModule instance,
      MECommentFrameFactory commentFrameFactory, CommentRepository commentRepository) {
    return Preconditions.checkNotNull(
        instance.providesCommentService(commentFrameFactory, commentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
