package weather.di;

import com.news.weather.WeatherApi;

import inject.Factory;
import inject.ProvisionChecks;

import weather.WeatherRepository;

public abstract class WeatherRepositoryFactory implements Factory {
    public static WeatherRepository provideWeatherRepository(NetworkModule module, WeatherApi weatherApi) {
        // Delegates to the module, so each call builds a new repository around weatherApi.
        return (WeatherRepository) ProvisionChecks.checkNotNullFromProvides(module.provideWeatherRepository(weatherApi));
    }
}
