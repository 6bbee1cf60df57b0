/*
 * Static setters that write a LocationFinder, a WeatherRepository and a WeatherLocationStore
 * straight into fields of a ChangeLocationActivity. Each is a plain assignment with no null check,
 * overwriting any earlier value.
 */
package app.weather.inject;

import app.location.LocationFinder;
import app.location.WeatherLocationStore;

import com.sylavel.handset.weather.ChangeLocationActivity;

import dagger.MembersInjector;

import weather.WeatherRepository;

/**
 * Abstract and without an inject method, so it serves only through its static members.
 */
public abstract class ChangeLocationInjectors implements MembersInjector {
    public static void injectFirstService(ChangeLocationActivity target, LocationFinder service) {
        target.locationManagerHelper = service;
    }

    public static void injectSecondService(ChangeLocationActivity target, WeatherRepository service) {
        target.weatherRepo = service;
    }

    public static void injectThirdService(ChangeLocationActivity target, WeatherLocationStore service) {
        target.weatherPreferences = service;
    }
}
