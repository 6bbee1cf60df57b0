/*
 * Dagger members injector for WeatherFrame: it holds one provider for the "Weather"-named
 * DataUpdater and one for Network. injectMembers takes a value from each and writes it directly
 * into the frame's package-private fields. The static inject methods set a single field without
 * needing an injector instance.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class WeatherFrame_MembersInjector implements MembersInjector<WeatherFrame> {
  private final Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public WeatherFrame_MembersInjector(Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider,
      Provider<Network> networkProvider) {
    this.weatherDataUpdaterProvider = weatherDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<WeatherFrame> create(
      Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider,
      Provider<Network> networkProvider) {
    return new WeatherFrame_MembersInjector(weatherDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(WeatherFrame instance) {
    // A value is taken from each provider on every call; whether it is new or shared depends on
    // the binding's scope. The updater is set first, then the network.
    injectWeatherDataUpdater(instance, weatherDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @Named("Weather")
  public static void injectWeatherDataUpdater(WeatherFrame instance,
      DataUpdater<WeatherInfo> weatherDataUpdater) {
    instance.weatherDataUpdater = weatherDataUpdater;
  }

  public static void injectNetwork(WeatherFrame instance, Network network) {
    instance.network = network;
  }
}
