/*
 * Supplies the CommentFrameFactory made by one CommentsDynamicProviderDefaultsModule instance.
 * get() delegates to the static providesCommentFrameFactory, which calls the module method again
 * on every call and rejects a null result, so this class caches nothing.
 */
package com.sylavel.newskit.comments.di;

import com.sylavel.newskit.comments.api.CommentFrameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory implements Factory<CommentFrameFactory> {
  private final CommentsDynamicProviderDefaultsModule module;

  public CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory(CommentsDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public CommentFrameFactory get() {
    return providesCommentFrameFactory(module);
  }

  /**
   * Same result as calling the constructor; the module is held for every later get().
   */
  public static CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory create(CommentsDynamicProviderDefaultsModule module) {
    return new CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory(module);
  }

  public static CommentFrameFactory providesCommentFrameFactory(
      CommentsDynamicProviderDefaultsModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesCommentFrameFactory());
  }
}
