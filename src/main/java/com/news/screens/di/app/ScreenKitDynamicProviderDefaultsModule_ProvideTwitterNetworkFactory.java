/*
 * Supplies a TwitterNetwork by pulling a Network and a TwitterParser from two providers and
 * passing them to the module's static provideTwitterNetwork method. Callers that already hold both
 * objects can call the static provideTwitterNetwork directly and get the same null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory implements Factory<TwitterNetwork> {
  private final Provider<Network> networkProvider;

  private final Provider<TwitterParser> parserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(
      Provider<Network> networkProvider, Provider<TwitterParser> parserProvider) {
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public TwitterNetwork get() {
    // Java evaluates arguments left to right, so the Network is requested before the parser.
    // Nothing is kept between calls, so every get() runs the module method again.
    return provideTwitterNetwork(networkProvider.get(), parserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory create(
      Provider<Network> networkProvider, Provider<TwitterParser> parserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(networkProvider, parserProvider);
  }

  public static TwitterNetwork provideTwitterNetwork(Network network, TwitterParser parser) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null TwitterNetwork is never handed out.
    return Preconditions.checkNotNullFromProvides(ScreenKitDynamicProviderDefaultsModule.provideTwitterNetwork(network, parser));
  }
}
