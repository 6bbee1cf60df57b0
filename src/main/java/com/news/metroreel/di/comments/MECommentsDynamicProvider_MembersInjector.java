/*
 * Performs member injection on an existing MECommentsDynamicProvider by giving it the default
 * comment service provider and the default frame factory provider. It makes the same two
 * CommentsDynamicProvider_MembersInjector calls that MECommentsDynamicProvider_Factory.get() makes
 * after construction. An instance injected here therefore ends up with the same defaults as one
 * built by that factory.
 */
package com.news.metroreel.di.comments;

import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;
import com.sylavel.newskit.comments.di.CommentsDynamicProvider_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MECommentsDynamicProvider_MembersInjector implements MembersInjector<MECommentsDynamicProvider> {
  private final Provider<CommentService> defaultCommentServiceProvider;

  private final Provider<CommentFrameFactory> defaultCommentFrameFactoryProvider;

  public MECommentsDynamicProvider_MembersInjector(
      Provider<CommentService> defaultCommentServiceProvider,
      Provider<CommentFrameFactory> defaultCommentFrameFactoryProvider) {
    this.defaultCommentServiceProvider = defaultCommentServiceProvider;
    this.defaultCommentFrameFactoryProvider = defaultCommentFrameFactoryProvider;
  }

  public static MembersInjector<MECommentsDynamicProvider> create(
      Provider<CommentService> defaultCommentServiceProvider,
      Provider<CommentFrameFactory> defaultCommentFrameFactoryProvider) {
    return new MECommentsDynamicProvider_MembersInjector(defaultCommentServiceProvider, defaultCommentFrameFactoryProvider);
  }

  /**
   * The Provider objects themselves are passed on, not their values, so no dependency is resolved
   * while injecting.
   */
  @Override
  public void injectMembers(MECommentsDynamicProvider instance) {
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentServiceProvider(instance, defaultCommentServiceProvider);
    CommentsDynamicProvider_MembersInjector.injectSetDefaultCommentFrameFactory(instance, defaultCommentFrameFactoryProvider);
  }
}
