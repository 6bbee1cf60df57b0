/*
 * Supplies a NetworkReceiver by taking the Application from the injected provider and handing it
 * to ScreenKitModule.provideNetworkReceiver. A null result from that module method is rejected
 * rather than returned.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final Provider<Application> appProvider;

  public ScreenKitModule_ProvideNetworkReceiverFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkReceiver get() {
    // No receiver is cached here, so each call fetches the Application again and runs the module
    // method again.
    return provideNetworkReceiver(appProvider.get());
  }

  public static ScreenKitModule_ProvideNetworkReceiverFactory create(
      Provider<Application> appProvider) {
    return new ScreenKitModule_ProvideNetworkReceiverFactory(appProvider);
  }

  public static NetworkReceiver provideNetworkReceiver(Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ScreenKitModule.provideNetworkReceiver(app));
  }
}
