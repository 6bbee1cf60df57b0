/*
 * Produces the CoralCommentFrameFactory binding from CoralCommentsDynamicProviderDefaultsModule,
 * which needs no other dependency, so this factory holds only the module. Both get and the static
 * helper end in the module's providesCoralCommentFrameFactory, and each get call invokes that
 * method again rather than caching its result.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoralCommentsDynamicProviderDefaultsModule_ProvidesCoralCommentFrameFactoryFactory implements Factory<CoralCommentFrameFactory> {
  private final CoralCommentsDynamicProviderDefaultsModule module;

  public CoralCommentsDynamicProviderDefaultsModule_ProvidesCoralCommentFrameFactoryFactory(
      CoralCommentsDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public CoralCommentFrameFactory get() {
    return providesCoralCommentFrameFactory(module);
  }

  public static CoralCommentsDynamicProviderDefaultsModule_ProvidesCoralCommentFrameFactoryFactory create(
      CoralCommentsDynamicProviderDefaultsModule module) {
    return new CoralCommentsDynamicProviderDefaultsModule_ProvidesCoralCommentFrameFactoryFactory(module);
  }

  public static CoralCommentFrameFactory providesCoralCommentFrameFactory(
      CoralCommentsDynamicProviderDefaultsModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCoralCommentFrameFactory());
  }
}
