/*
 * Supplies the CommentFrameFactory made by a CommentsDynamicProviderModule. get() calls the static
 * providesCommentFrameFactory, which asks the module on every call and rejects null, so no
 * instance is kept by this class.
 */
package com.sylavel.newskit.comments.di;

import com.sylavel.newskit.comments.api.CommentFrameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDynamicProviderModule_ProvidesCommentFrameFactoryFactory implements Factory<CommentFrameFactory> {
  private final CommentsDynamicProviderModule module;

  public CommentsDynamicProviderModule_ProvidesCommentFrameFactoryFactory(CommentsDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CommentFrameFactory get() {
    return providesCommentFrameFactory(module);
  }

  public static CommentsDynamicProviderModule_ProvidesCommentFrameFactoryFactory create(CommentsDynamicProviderModule module) {
    return new CommentsDynamicProviderModule_ProvidesCommentFrameFactoryFactory(module);
  }

  public static CommentFrameFactory providesCommentFrameFactory(
      CommentsDynamicProviderModule module) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesCommentFrameFactory());
  }
}
