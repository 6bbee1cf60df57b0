/*
 * Injects the two default Providers into an existing CommentsDynamicProvider through its setters.
 * injectMembers applies both from the fields held here. The static inject methods let
 * CommentsDynamicProvider_Factory set each one without an injector instance. Neither Provider is
 * called here, so no CommentService or CommentFrameFactory is created during injection.
 */
package com.sylavel.newskit.comments.di;

import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsDynamicProvider_MembersInjector implements MembersInjector<CommentsDynamicProvider> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CommentFrameFactory> commentFrameFactoryProvider;

  public CommentsDynamicProvider_MembersInjector(
      Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.commentFrameFactoryProvider = commentFrameFactoryProvider;
  }

  public static MembersInjector<CommentsDynamicProvider> create(
      Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider) {
    return new CommentsDynamicProvider_MembersInjector(commentServiceProvider, commentFrameFactoryProvider);
  }

  @Override
  public void injectMembers(CommentsDynamicProvider instance) {
    // The order is fixed: the comment service Provider is set before the comment frame factory
    // Provider.
    injectSetDefaultCommentServiceProvider(instance, commentServiceProvider);
    injectSetDefaultCommentFrameFactory(instance, commentFrameFactoryProvider);
  }

  public static void injectSetDefaultCommentServiceProvider(CommentsDynamicProvider instance,
      Provider<CommentService> commentServiceProvider) {
    // The setter receives the Provider object itself, unlike the frame injectors in this package
    // that pass values already taken from get().
    instance.setDefaultCommentServiceProvider(commentServiceProvider);
  }

  public static void injectSetDefaultCommentFrameFactory(CommentsDynamicProvider instance,
      Provider<CommentFrameFactory> commentFrameFactoryProvider) {
    instance.setDefaultCommentFrameFactory(commentFrameFactoryProvider);
  }
}
