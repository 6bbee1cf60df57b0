/*
 * Creates CoralCommentsDynamicProvider objects for the graph: it builds an empty instance with the
 * no-argument constructor and then fills it through setter calls. The setters receive providers
 * rather than resolved values, and get itself calls get on none of the five providers. The two
 * general comment bindings go through CommentsDynamicProvider_MembersInjector and the three Coral
 * ones through CoralCommentsDynamicProvider_MembersInjector, in the same order that class's
 * injectMembers uses.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory;
import com.sylavel.newskit.comments.coral.api.CoralCommentService;
import com.sylavel.newskit.comments.di.CommentsDynamicProvider_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoralCommentsDynamicProvider_Factory implements Factory<CoralCommentsDynamicProvider> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CommentFrameFactory> commentFrameFactoryProvider;

  private final Provider<CoralCommentFrameFactory> coralCommentFrameFactoryProvider;

  private final Provider<CoralCommentService> coralCommentServiceProvider;

  private final Provider<CommentRepository> coralCommentRepositoryProvider;

  public CoralCommentsDynamicProvider_Factory(Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider,
      Provider<CoralCommentFrameFactory> coralCommentFrameFactoryProvider,
      Provider<CoralCommentService> coralCommentServiceProvider,
      Provider<CommentRepository> coralCommentRepositoryProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.commentFrameFactoryProvider = commentFrameFactoryProvider;
    this.coralCommentFrameFactoryProvider = coralCommentFrameFactoryProvider;
    this.coralCommentServiceProvider = coralCommentServiceProvider;
    this.coralCommentRepositoryProvider = coralCommentRepositoryProvider;
  }

  @Override
  public CoralCommentsDynamicProvider get() {
    // The object is constructed first with no arguments, so the setters below are the only way its
    // dependencies arrive.
    CoralCommentsDynamicProvider instance = newInstance();
    // The general comment setters run before the Coral ones, matching the order in
    // CoralCommentsDynamicProvider_MembersInjector.injectMembers.
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentServiceProvider(instance, commentServiceProvider);
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentFrameFactory(instance, commentFrameFactoryProvider);
    CoralCommentsDynamicProvider_MembersInjector.injectSetDefaultCoralCommentFrameFactoryProvider(instance, coralCommentFrameFactoryProvider);
    CoralCommentsDynamicProvider_MembersInjector.injectSetDefaultCoralCommentServiceProvider(instance, coralCommentServiceProvider);
    CoralCommentsDynamicProvider_MembersInjector.injectSetDefaultCoralCommentRepositoryProvider(instance, coralCommentRepositoryProvider);
    return instance;
  }

  public static CoralCommentsDynamicProvider_Factory create(
      Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider,
      Provider<CoralCommentFrameFactory> coralCommentFrameFactoryProvider,
      Provider<CoralCommentService> coralCommentServiceProvider,
      Provider<CommentRepository> coralCommentRepositoryProvider) {
    return new CoralCommentsDynamicProvider_Factory(commentServiceProvider, commentFrameFactoryProvider, coralCommentFrameFactoryProvider, coralCommentServiceProvider, coralCommentRepositoryProvider);
  }

  /**
   * Returns a bare instance with none of the five providers set. Code that calls this directly
   * must inject members itself, for example through
   * CoralCommentsDynamicProvider_MembersInjector.injectMembers.
   */
  public static CoralCommentsDynamicProvider newInstance() {
    return new CoralCommentsDynamicProvider();
  }
}
