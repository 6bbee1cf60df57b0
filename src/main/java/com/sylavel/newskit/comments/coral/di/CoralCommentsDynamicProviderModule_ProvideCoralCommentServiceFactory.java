/*
 * Supplies the CoralCommentService binding from CoralCommentsDynamicProviderModule, whose method
 * takes no arguments. The factory therefore keeps only the module, and get passes it to the static
 * helper, so each request calls provideCoralCommentService again.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.newskit.comments.coral.api.CoralCommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoralCommentsDynamicProviderModule_ProvideCoralCommentServiceFactory implements Factory<CoralCommentService> {
  private final CoralCommentsDynamicProviderModule module;

  public CoralCommentsDynamicProviderModule_ProvideCoralCommentServiceFactory(
      CoralCommentsDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CoralCommentService get() {
    return provideCoralCommentService(module);
  }

  public static CoralCommentsDynamicProviderModule_ProvideCoralCommentServiceFactory create(
      CoralCommentsDynamicProviderModule module) {
    return new CoralCommentsDynamicProviderModule_ProvideCoralCommentServiceFactory(module);
  }

  public static CoralCommentService provideCoralCommentService(
      CoralCommentsDynamicProviderModule instance) {
    // A null from the module raises a NullPointerException here, so no dependent is given a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideCoralCommentService());
  }
}
