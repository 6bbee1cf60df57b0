/*
 * Static setters that assign a WeatherRepository and a WeatherLocationStore directly to a
 * WeatherActivity's fields, without null checks. The abstract class itself cannot be instantiated.
 */
package app.weather.inject;

import app.location.WeatherLocationStore;

import com.sylavel.handset.weather.WeatherActivity;

import dagger.MembersInjector;

import weather.WeatherRepository;

public abstract class WeatherInjectors implements MembersInjector {
    public static void injectFirstService(WeatherActivity target, WeatherRepository service) {
        target.weatherRepository = service;
    }

    public static void injectSecondService(WeatherActivity target, WeatherLocationStore service) {
        target.weatherLocationStore = service;
    }
}
