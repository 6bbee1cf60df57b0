/*
 * Exposes the endpoint String from MECommentsModule.providesCoralEndpoint as a Factory with no
 * inputs, and it calls the module on every get().
 */
package com.news.metroreel.di.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MECommentsModule_ProvidesCoralEndpointFactory implements Factory<String> {
  private final MECommentsModule module;

  public MECommentsModule_ProvidesCoralEndpointFactory(MECommentsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCoralEndpoint(module);
  }

  public static MECommentsModule_ProvidesCoralEndpointFactory create(MECommentsModule module) {
    return new MECommentsModule_ProvidesCoralEndpointFactory(module);
  }

  /**
   * A null endpoint throws NullPointerException here, so it never reaches a consumer of this
   * String.
   */
  public static String providesCoralEndpoint(MECommentsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCoralEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
