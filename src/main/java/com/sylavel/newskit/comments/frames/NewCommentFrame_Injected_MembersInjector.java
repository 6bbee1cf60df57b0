/*
 * Fills the commentService and schedulersProvider fields of a NewCommentFrame.Injected.
 * injectMembers takes one value from each held Provider via get() when it runs and assigns it
 * straight to the matching field, so the instance holds resolved objects, not Providers. The
 * static inject methods let a caller set either field alone from a ready value.
 */
package com.sylavel.newskit.comments.frames;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.comments.api.CommentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommentFrame_Injected_MembersInjector implements MembersInjector<NewCommentFrame.Injected> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewCommentFrame_Injected_MembersInjector(Provider<CommentService> commentServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<NewCommentFrame.Injected> create(
      Provider<CommentService> commentServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewCommentFrame_Injected_MembersInjector(commentServiceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(NewCommentFrame.Injected instance) {
    // The comment service is fetched and set before the schedulers provider. A null from either
    // Provider is stored unchanged.
    injectCommentService(instance, commentServiceProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectCommentService(NewCommentFrame.Injected instance, CommentService commentService) {
    // Assigns the field directly, which needs it to be accessible from this package.
    instance.commentService = commentService;
  }

  public static void injectSchedulersProvider(NewCommentFrame.Injected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
