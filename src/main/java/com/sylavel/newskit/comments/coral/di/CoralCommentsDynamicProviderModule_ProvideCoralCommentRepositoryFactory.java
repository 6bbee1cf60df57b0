/*
 * Supplies the CommentRepository binding from CoralCommentsDynamicProviderModule without other
 * inputs. get forwards the held module to the static helper, which calls
 * provideCoralCommentRepository afresh each time and stores nothing.
 */
package com.sylavel.newskit.comments.coral.di;

import com.sylavel.coraltalk.service.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoralCommentsDynamicProviderModule_ProvideCoralCommentRepositoryFactory implements Factory<CommentRepository> {
  private final CoralCommentsDynamicProviderModule module;

  public CoralCommentsDynamicProviderModule_ProvideCoralCommentRepositoryFactory(
      CoralCommentsDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CommentRepository get() {
    return provideCoralCommentRepository(module);
  }

  public static CoralCommentsDynamicProviderModule_ProvideCoralCommentRepositoryFactory create(
      CoralCommentsDynamicProviderModule module) {
    return new CoralCommentsDynamicProviderModule_ProvideCoralCommentRepositoryFactory(module);
  }

  public static CommentRepository provideCoralCommentRepository(
      CoralCommentsDynamicProviderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, rather
    // than passing null on to whatever asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCoralCommentRepository());
  }
}
