/*
 * Assigns a TickerListFrame's two injected fields from providers. Each injectMembers call takes
 * one value from each provider and writes tickerDataUpdater, then network, straight into the
 * frame's package-private fields. The constructor and create only store the providers.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class TickerListFrame_MembersInjector implements MembersInjector<TickerListFrame> {
  private final Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public TickerListFrame_MembersInjector(
      Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider,
      Provider<Network> networkProvider) {
    this.tickerDataUpdaterProvider = tickerDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TickerListFrame> create(
      Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider,
      Provider<Network> networkProvider) {
    return new TickerListFrame_MembersInjector(tickerDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(TickerListFrame instance) {
    injectTickerDataUpdater(instance, tickerDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * The qualifier matches the "Ticker" name on the frame's field, tying this setter to that
   * DataUpdater binding.
   */
  @Named("Ticker")
  public static void injectTickerDataUpdater(
      TickerListFrame instance, DataUpdater<TickerInfo> tickerDataUpdater) {
    instance.tickerDataUpdater = tickerDataUpdater;
  }

  public static void injectNetwork(TickerListFrame instance, Network network) {
    instance.network = network;
  }
}
