/*
 * Fills the two dependency fields of a MEWeatherFrameInjection. injectMembers pulls a
 * WeatherRepository and then a MEWeatherSharedPreferences from the providers held since
 * construction, and writes them through the static setters in that order. The static setters also
 * let a caller set one field with a ready value, without the providers. Each injectMembers call
 * asks every provider again, so whether instances are shared depends on the providers.
 */
package com.news.metroreel.frame;

import com.news.metroreel.pref.MEWeatherSharedPreferences;
import weather.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEWeatherFrame_MEWeatherFrameInjection_MembersInjector implements MembersInjector<MEWeatherFrame.MEWeatherFrameInjection> {
    private final Provider<WeatherRepository> weatherRepoProvider;
    private final Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider;

public MEWeatherFrame_MEWeatherFrameInjection_MembersInjector(Provider<WeatherRepository> weatherRepoProvider, Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider) {

    this.weatherRepoProvider = weatherRepoProvider;
    this.meWeatherSharedPreferencesProvider = meWeatherSharedPreferencesProvider;
}

public static MembersInjector<MEWeatherFrame.MEWeatherFrameInjection> create(Provider<WeatherRepository> weatherRepoProvider, Provider<MEWeatherSharedPreferences> meWeatherSharedPreferencesProvider) {

    return new MEWeatherFrame_MEWeatherFrameInjection_MembersInjector(weatherRepoProvider, meWeatherSharedPreferencesProvider);
}

/**
 * Each provider's get is called once per injection, and its result is assigned without a null
 * check.
 */
@Override
public void injectMembers(MEWeatherFrame.MEWeatherFrameInjection instance) {

    injectWeatherRepo(instance, weatherRepoProvider.get());
    injectMeWeatherSharedPreferences(instance, meWeatherSharedPreferencesProvider.get());
}

public static void injectWeatherRepo(MEWeatherFrame.MEWeatherFrameInjection instance, WeatherRepository weatherRepo) {

    instance.weatherRepo = weatherRepo;
}

public static void injectMeWeatherSharedPreferences(MEWeatherFrame.MEWeatherFrameInjection instance, MEWeatherSharedPreferences meWeatherSharedPreferences) {

    instance.meWeatherSharedPreferences = meWeatherSharedPreferences;
}

}
