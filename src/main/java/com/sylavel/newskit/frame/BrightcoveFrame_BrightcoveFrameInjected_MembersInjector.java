/*
 * Fills two package-private fields of BrightcoveFrame.BrightcoveFrameInjected. The constructor and
 * create only keep the providers, so nothing is resolved until injectMembers runs. Each run then
 * asks both providers again and passes each value to its own static inject method.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the appConfig and network fields of a
 * BrightcoveFrame.BrightcoveFrameInjected from their providers.
 */
public final class BrightcoveFrame_BrightcoveFrameInjected_MembersInjector
    implements MembersInjector<BrightcoveFrame.BrightcoveFrameInjected> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<Network> networkProvider;

  public BrightcoveFrame_BrightcoveFrameInjected_MembersInjector(
      Provider<NKAppConfig> appConfigProvider, Provider<Network> networkProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<BrightcoveFrame.BrightcoveFrameInjected> create(
      Provider<NKAppConfig> appConfigProvider, Provider<Network> networkProvider) {
    return new BrightcoveFrame_BrightcoveFrameInjected_MembersInjector(appConfigProvider, networkProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrame.BrightcoveFrameInjected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * The static setters let the component assign one field directly, without building this
   * injector.
   */
  public static void injectAppConfig(BrightcoveFrame.BrightcoveFrameInjected instance,
      NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNetwork(BrightcoveFrame.BrightcoveFrameInjected instance,
      Network network) {
    instance.network = network;
  }
}
