/*
 * Wraps NetworkModule.provideRequestBuilder, which takes no dependencies, as a Dagger Factory.
 * Each get() calls the module method again and rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRequestBuilderFactory implements Factory<RequestBuilder> {
  private final NetworkModule module;

  public NetworkModule_ProvideRequestBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestBuilder get() {
    return provideRequestBuilder(module);
  }

  public static NetworkModule_ProvideRequestBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRequestBuilderFactory(module);
  }

  /**
   * Static, so component code can call the module without creating this factory.
   */
  public static RequestBuilder provideRequestBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestBuilder());
  }
}
