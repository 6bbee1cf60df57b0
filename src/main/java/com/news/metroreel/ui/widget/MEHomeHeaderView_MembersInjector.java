/*
 * Fills the four injectable fields of an MEHomeHeaderView from Dagger providers: the weather
 * repository, the weather preferences, the event bus and the router. The constructor and create()
 * only store the providers, and nothing is resolved until injectMembers runs. That method calls
 * get() once on each provider, in declaration order, and hands each value to its matching static
 * setter. The setters assign the view's fields directly, so those fields must stay non-private and
 * the view must stay in this package.
 */
package com.news.metroreel.ui.widget;

import com.news.metroreel.MERouter;
import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.screens.events.EventBus;
import weather.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEHomeHeaderView_MembersInjector implements MembersInjector<MEHomeHeaderView> {
  private final Provider<WeatherRepository> weatherRepoProvider;

  private final Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MERouter> routerProvider;

  /**
   * Only stores the providers, so building the injector creates none of the view's dependencies.
   */
  public MEHomeHeaderView_MembersInjector(Provider<WeatherRepository> weatherRepoProvider,
      Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MERouter> routerProvider) {
    this.weatherRepoProvider = weatherRepoProvider;
    this.meWeatherSharedPreferencesProvider = meWeatherSharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MEHomeHeaderView> create(
      Provider<WeatherRepository> weatherRepoProvider,
      Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider,
      Provider<EventBus> eventBusProvider, Provider<MERouter> routerProvider) {
    return new MEHomeHeaderView_MembersInjector(weatherRepoProvider,
        meWeatherSharedPreferencesProvider, eventBusProvider, routerProvider);
  }

  @Override
  public void injectMembers(MEHomeHeaderView instance) {
    // The providers are resolved in this order, so one that throws leaves every later field unset.
    injectWeatherRepo(instance, weatherRepoProvider.get());
    injectMeWeatherSharedPreferences(instance, meWeatherSharedPreferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectWeatherRepo(MEHomeHeaderView instance, WeatherRepository weatherRepo) {
    instance.weatherRepo = weatherRepo;
  }

  public static void injectMeWeatherSharedPreferences(MEHomeHeaderView instance,
      MEWeatherSharedPreferences meWeatherSharedPreferences) {
    instance.meWeatherSharedPreferences = meWeatherSharedPreferences;
  }

  public static void injectEventBus(MEHomeHeaderView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Like the other setters, this can be called on its own to swap in a different router, for
   * example one built by hand.
   */
  public static void injectRouter(MEHomeHeaderView instance, MERouter router) {
    instance.router = router;
  }
}
