/*
 * Static helper that has NetworkModule create the WeatherApi from the given Retrofit, and fails if
 * the result is null.
 */
package weather.di;

import com.news.weather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class WeatherApiFactory implements Factory {
    public static WeatherApi provideWeatherApi(NetworkModule module, Retrofit retrofit) {
        return (WeatherApi) Preconditions.checkNotNullFromProvides(module.provideWeatherApi(retrofit));
    }
}
