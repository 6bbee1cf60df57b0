/*
 * Provides TwitterNetwork by delegating every get() to the held module's providesTwitterNetwork
 * method through a static helper.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.twitter.TwitterNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory implements Factory<TwitterNetwork> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TwitterNetwork get() {
    return providesTwitterNetwork(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory(module);
  }

  /**
   * The module is called each time and its result returned unchanged once checkNotNullFromProvides
   * confirms it is not null; a null triggers NullPointerException.
   */
  public static TwitterNetwork providesTwitterNetwork(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTwitterNetwork());
  }
}
