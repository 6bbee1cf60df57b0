/*
 * Supplies the CommentService made by a CommentsDynamicProviderModule. Every get() runs the module
 * method again through the static providesCommentService, and a null result is rejected rather
 * than returned.
 */
package com.sylavel.newskit.comments.di;

import com.sylavel.newskit.comments.api.CommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDynamicProviderModule_ProvidesCommentServiceFactory implements Factory<CommentService> {
  private final CommentsDynamicProviderModule module;

  public CommentsDynamicProviderModule_ProvidesCommentServiceFactory(CommentsDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CommentService get() {
    return providesCommentService(module);
  }

  public static CommentsDynamicProviderModule_ProvidesCommentServiceFactory create(CommentsDynamicProviderModule module) {
    return new CommentsDynamicProviderModule_ProvidesCommentServiceFactory(module);
  }

  public static CommentService providesCommentService(CommentsDynamicProviderModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesCommentService());
  }
}
