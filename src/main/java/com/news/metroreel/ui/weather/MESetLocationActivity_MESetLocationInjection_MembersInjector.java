/*
 * Sets the five dependency fields of an existing MESetLocationActivity.MESetLocationInjection: the
 * weather repository, the weather shared preferences, the permissions manager, the location
 * manager and the event bus. injectMembers fetches one object from each stored Provider in that
 * order and passes it to a static setter that writes the matching field. The target is the nested
 * MESetLocationInjection object, not the activity itself, so the fields live on that holder.
 */
package com.news.metroreel.ui.weather;

import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.screens.events.EventBus;
import weather.WeatherRepository;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.ReelLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Typed on the nested class, so it can only fill an MESetLocationInjection instance and has no
 * effect on other objects of the activity.
 */
public final class MESetLocationActivity_MESetLocationInjection_MembersInjector implements MembersInjector<MESetLocationActivity.MESetLocationInjection> {
  private final Provider<WeatherRepository> weatherRepoProvider;

  private final Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider;

  private final Provider<NKPermissionsManager> permissionManagerProvider;

  private final Provider<ReelLocationManager> locationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Parameter order must match create exactly; the values are only stored here and not checked for
   * null.
   */
  public MESetLocationActivity_MESetLocationInjection_MembersInjector(
      Provider<WeatherRepository> weatherRepoProvider,
      Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider,
      Provider<NKPermissionsManager> permissionManagerProvider,
      Provider<ReelLocationManager> locationManagerProvider, Provider<EventBus> eventBusProvider) {
    this.weatherRepoProvider = weatherRepoProvider;
    this.meWeatherSharedPreferencesProvider = meWeatherSharedPreferencesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MESetLocationActivity.MESetLocationInjection> create(
      Provider<WeatherRepository> weatherRepoProvider,
      Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider,
      Provider<NKPermissionsManager> permissionManagerProvider,
      Provider<ReelLocationManager> locationManagerProvider, Provider<EventBus> eventBusProvider) {
    return new MESetLocationActivity_MESetLocationInjection_MembersInjector(weatherRepoProvider, meWeatherSharedPreferencesProvider, permissionManagerProvider, locationManagerProvider, eventBusProvider);
  }

  /**
   * Each call fetches all five objects again, so the holder's fields are replaced every time
   * injection runs.
   */
  @Override
  public void injectMembers(MESetLocationActivity.MESetLocationInjection instance) {
    // The weather repository is assigned first and the event bus last; no setter reads another
    // field, so no assignment depends on the ones before it.
    injectWeatherRepo(instance, weatherRepoProvider.get());
    injectMeWeatherSharedPreferences(instance, meWeatherSharedPreferencesProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectWeatherRepo(MESetLocationActivity.MESetLocationInjection instance,
      WeatherRepository weatherRepo) {
    // Stores the given repository with no null check; the static setter lets a caller supply a
    // repository without going through the provider.
    instance.weatherRepo = weatherRepo;
  }

  public static void injectMeWeatherSharedPreferences(MESetLocationActivity.MESetLocationInjection instance,
      MEWeatherSharedPreferences meWeatherSharedPreferences) {
    instance.meWeatherSharedPreferences = meWeatherSharedPreferences;
  }

  public static void injectPermissionManager(MESetLocationActivity.MESetLocationInjection instance,
      NKPermissionsManager permissionManager) {
    // Overwrites any earlier permissions manager on the same holder.
    instance.permissionManager = permissionManager;
  }

  public static void injectLocationManager(MESetLocationActivity.MESetLocationInjection instance,
      ReelLocationManager locationManager) {
    // Assigns the location manager exactly as received, with no validation.
    instance.locationManager = locationManager;
  }

  public static void injectEventBus(MESetLocationActivity.MESetLocationInjection instance,
      EventBus eventBus) {
    // A bare assignment; the holder keeps its own reference to the event bus, separate from any
    // the activity may hold.
    instance.eventBus = eventBus;
  }
}
