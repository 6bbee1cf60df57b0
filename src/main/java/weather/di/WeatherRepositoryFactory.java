/*
 * Static helper that wraps the given WeatherApi in a WeatherRepository through NetworkModule, and
 * throws instead of returning null.
 */
package weather.di;

import com.news.weather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weather.WeatherRepository;

public abstract class WeatherRepositoryFactory implements Factory {
    public static WeatherRepository provideWeatherRepository(NetworkModule module, WeatherApi weatherApi) {
        return (WeatherRepository) Preconditions.checkNotNullFromProvides(module.provideWeatherRepository(weatherApi));
    }
}
