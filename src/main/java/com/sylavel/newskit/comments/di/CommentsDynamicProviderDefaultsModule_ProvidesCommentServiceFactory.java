/*
 * Supplies the CommentService made by a CommentsDynamicProviderDefaultsModule. Each get() goes
 * through the static providesCommentService, which calls the module method anew and refuses a null
 * return, so whether the service is shared depends only on the module.
 */
package com.sylavel.newskit.comments.di;

import com.sylavel.newskit.comments.api.CommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory implements Factory<CommentService> {
  private final CommentsDynamicProviderDefaultsModule module;

  public CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory(CommentsDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public CommentService get() {
    return providesCommentService(module);
  }

  public static CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory create(CommentsDynamicProviderDefaultsModule module) {
    return new CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory(module);
  }

  public static CommentService providesCommentService(CommentsDynamicProviderDefaultsModule module) {
    // A null from the module method raises NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(module.providesCommentService());
  }
}
