/*
 * Supplies an IdentifierProvider by calling providesIdentifierProvider on the UtilsModule object
 * this factory was built with, and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesIdentifierProviderFactory implements Factory<IdentifierProvider> {
  /**
   * The module instance itself is needed because its provides method is called on the object, not
   * the class. No other dependencies are involved.
   */
  private final UtilsModule module;

  public UtilsModule_ProvidesIdentifierProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IdentifierProvider get() {
    return providesIdentifierProvider(module);
  }

  public static UtilsModule_ProvidesIdentifierProviderFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesIdentifierProviderFactory(module);
  }

  public static IdentifierProvider providesIdentifierProvider(UtilsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesIdentifierProvider());
  }
}
