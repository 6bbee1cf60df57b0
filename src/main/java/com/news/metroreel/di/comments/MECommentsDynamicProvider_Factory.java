/*
 * Builds MECommentsDynamicProvider in two stages. First the constructor receives the app-specific
 * frame factory and comment service. Then the default comment service and default frame factory
 * are injected as members through CommentsDynamicProvider_MembersInjector. The defaults are handed
 * over as Provider objects rather than resolved values, so resolving them is left to the instance.
 * Each get() returns a new instance.
 */
package com.news.metroreel.di.comments;

import com.news.metroreel.comments.MECommentFrameFactory;
import com.news.metroreel.comments.MECommentService;
import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;
import com.sylavel.newskit.comments.di.CommentsDynamicProvider_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MECommentsDynamicProvider_Factory implements Factory<MECommentsDynamicProvider> {
  private final Provider<MECommentFrameFactory> commentFrameFactoryProvider;

  private final Provider<MECommentService> commentServiceProvider;

  private final Provider<CommentService> defaultCommentServiceProvider;

  private final Provider<CommentFrameFactory> defaultCommentFrameFactoryProvider;

  public MECommentsDynamicProvider_Factory(
      Provider<MECommentFrameFactory> commentFrameFactoryProvider,
      Provider<MECommentService> commentServiceProvider,
      Provider<CommentService> defaultCommentServiceProvider,
      Provider<CommentFrameFactory> defaultCommentFrameFactoryProvider) {
    this.commentFrameFactoryProvider = commentFrameFactoryProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.defaultCommentServiceProvider = defaultCommentServiceProvider;
    this.defaultCommentFrameFactoryProvider = defaultCommentFrameFactoryProvider;
  }

  @Override
  public MECommentsDynamicProvider get() {
    MECommentsDynamicProvider instance =
        newInstance(commentFrameFactoryProvider.get(), commentServiceProvider.get());
    // Member injection has to come after construction because it needs the finished instance. Both
    // setters are reached through CommentsDynamicProvider_MembersInjector rather than through this
    // package.
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentServiceProvider(instance, defaultCommentServiceProvider);
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentFrameFactory(instance, defaultCommentFrameFactoryProvider);
    return instance;
  }

  public static MECommentsDynamicProvider_Factory create(
      Provider<MECommentFrameFactory> commentFrameFactoryProvider,
      Provider<MECommentService> commentServiceProvider,
      Provider<CommentService> defaultCommentServiceProvider,
      Provider<CommentFrameFactory> defaultCommentFrameFactoryProvider) {
    return new MECommentsDynamicProvider_Factory(commentFrameFactoryProvider, commentServiceProvider, defaultCommentServiceProvider, defaultCommentFrameFactoryProvider);
  }

  /**
   * This only runs the constructor, so the instance it returns has no default service provider or
   * default frame factory yet. get() adds both afterwards.
   */
  public static MECommentsDynamicProvider newInstance(MECommentFrameFactory commentFrameFactory,
      MECommentService commentService) {
    return new MECommentsDynamicProvider(commentFrameFactory, commentService);
  }
}
