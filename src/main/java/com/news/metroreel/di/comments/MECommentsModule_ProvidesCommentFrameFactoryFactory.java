/*
 * Exposes MECommentsModule.providesCommentFrameFactory as a Dagger Factory. It has no
 * dependencies, so each get() simply calls the module again.
 */
package com.news.metroreel.di.comments;

import com.news.metroreel.comments.MECommentFrameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MECommentsModule_ProvidesCommentFrameFactoryFactory implements Factory<MECommentFrameFactory> {
  private final MECommentsModule module;

  public MECommentsModule_ProvidesCommentFrameFactoryFactory(MECommentsModule module) {
    this.module = module;
  }

  @Override
  public MECommentFrameFactory get() {
    return providesCommentFrameFactory(module);
  }

  public static MECommentsModule_ProvidesCommentFrameFactoryFactory create(MECommentsModule module) {
    return new MECommentsModule_ProvidesCommentFrameFactoryFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below, so the
   * null never enters the graph.
   */
  public static MECommentFrameFactory providesCommentFrameFactory(MECommentsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCommentFrameFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
