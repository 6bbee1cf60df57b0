/*
 * Supplies a Network built by NetworkModule.provideNetwork from an OkHttpClient and a
 * RequestBuilder, each fetched from its provider on every get(). The static provideNetwork lets
 * component code call the module directly when it already holds both dependencies. create only
 * stores the providers and does not call them.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNetworkFactory implements Factory<Network> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  public NetworkModule_ProvideNetworkFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<RequestBuilder> requestBuilderProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public Network get() {
    return provideNetwork(module, clientProvider.get(), requestBuilderProvider.get());
  }

  public static NetworkModule_ProvideNetworkFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<RequestBuilder> requestBuilderProvider) {
    return new NetworkModule_ProvideNetworkFactory(module, clientProvider, requestBuilderProvider);
  }

  public static Network provideNetwork(NetworkModule instance, OkHttpClient client,
      RequestBuilder requestBuilder) {
    // A null returned by the module method fails here with an exception instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork(client, requestBuilder));
  }
}
