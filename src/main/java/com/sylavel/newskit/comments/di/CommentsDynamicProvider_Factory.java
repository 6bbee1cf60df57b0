/*
 * Builds CommentsDynamicProvider instances. Each get() makes a new one with the no-argument
 * constructor, then uses CommentsDynamicProvider_MembersInjector to set the comment service and
 * comment frame factory Providers through its setters. The Providers themselves are passed, not
 * values drawn from them, so resolving them is left to the instance.
 */
package com.sylavel.newskit.comments.di;

import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsDynamicProvider_Factory implements Factory<CommentsDynamicProvider> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CommentFrameFactory> commentFrameFactoryProvider;

  public CommentsDynamicProvider_Factory(Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.commentFrameFactoryProvider = commentFrameFactoryProvider;
  }

  @Override
  public CommentsDynamicProvider get() {
    // A fresh instance is made on each call; none is kept between calls.
    CommentsDynamicProvider instance = newInstance();
    // Setter injection must come after construction, as newInstance takes no arguments. The
    // service Provider is set before the frame factory Provider.
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentServiceProvider(instance, commentServiceProvider);
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentFrameFactory(instance, commentFrameFactoryProvider);
    return instance;
  }

  public static CommentsDynamicProvider_Factory create(
      Provider<CommentService> commentServiceProvider,
      Provider<CommentFrameFactory> commentFrameFactoryProvider) {
    return new CommentsDynamicProvider_Factory(commentServiceProvider, commentFrameFactoryProvider);
  }

  /**
   * Builds a bare instance whose default Providers are still unset until the inject calls run.
   */
  public static CommentsDynamicProvider newInstance() {
    return new CommentsDynamicProvider();
  }
}
