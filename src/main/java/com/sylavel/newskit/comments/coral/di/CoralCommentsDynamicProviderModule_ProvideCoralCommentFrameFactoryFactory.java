/*
 * Produces a CoralCommentFrameFactory from CoralCommentsDynamicProviderModule with no further
 * inputs. get delegates to the static helper, which calls the module's
 * provideCoralCommentFrameFactory on every request and keeps nothing between calls.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoralCommentsDynamicProviderModule_ProvideCoralCommentFrameFactoryFactory implements Factory<CoralCommentFrameFactory> {
  private final CoralCommentsDynamicProviderModule module;

  public CoralCommentsDynamicProviderModule_ProvideCoralCommentFrameFactoryFactory(
      CoralCommentsDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CoralCommentFrameFactory get() {
    return provideCoralCommentFrameFactory(module);
  }

  public static CoralCommentsDynamicProviderModule_ProvideCoralCommentFrameFactoryFactory create(
      CoralCommentsDynamicProviderModule module) {
    return new CoralCommentsDynamicProviderModule_ProvideCoralCommentFrameFactoryFactory(module);
  }

  public static CoralCommentFrameFactory provideCoralCommentFrameFactory(
      CoralCommentsDynamicProviderModule instance) {
    // A null from the module method fails here with a NullPointerException, so no consumer of this
    // binding receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoralCommentFrameFactory());
  }
}
