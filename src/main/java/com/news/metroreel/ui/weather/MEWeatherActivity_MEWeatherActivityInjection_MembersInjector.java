/*
 * Fills the two fields of an existing MEWeatherActivity.MEWeatherActivityInjection, its weather
 * repository and weather shared preferences, by taking one object from each stored Provider and
 * assigning it through a static setter. The nested holder, not the activity, receives the values.
 */
package com.news.metroreel.ui.weather;

import com.news.metroreel.pref.MEWeatherSharedPreferences;
import weather.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEWeatherActivity_MEWeatherActivityInjection_MembersInjector implements MembersInjector<MEWeatherActivity.MEWeatherActivityInjection> {
  private final Provider<WeatherRepository> weatherRepoProvider;

  private final Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider;

  public MEWeatherActivity_MEWeatherActivityInjection_MembersInjector(
      Provider<WeatherRepository> weatherRepoProvider,
      Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider) {
    this.weatherRepoProvider = weatherRepoProvider;
    this.meWeatherSharedPreferencesProvider = meWeatherSharedPreferencesProvider;
  }

  public static MembersInjector<MEWeatherActivity.MEWeatherActivityInjection> create(
      Provider<WeatherRepository> weatherRepoProvider,
      Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider) {
    return new MEWeatherActivity_MEWeatherActivityInjection_MembersInjector(weatherRepoProvider, meWeatherSharedPreferencesProvider);
  }

  /**
   * The repository is fetched and set before the shared preferences, and both providers are
   * queried on every call.
   */
  @Override
  public void injectMembers(MEWeatherActivity.MEWeatherActivityInjection instance) {
    injectWeatherRepo(instance, weatherRepoProvider.get());
    injectMeWeatherSharedPreferences(instance, meWeatherSharedPreferencesProvider.get());
  }

  public static void injectWeatherRepo(MEWeatherActivity.MEWeatherActivityInjection instance,
      WeatherRepository weatherRepo) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.weatherRepo = weatherRepo;
  }

  public static void injectMeWeatherSharedPreferences(
      MEWeatherActivity.MEWeatherActivityInjection instance,
      MEWeatherSharedPreferences meWeatherSharedPreferences) {
    // Replaces any previous preferences object on the same holder.
    instance.meWeatherSharedPreferences = meWeatherSharedPreferences;
  }
}
