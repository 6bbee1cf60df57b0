/*
 * Singleton property reference to WeatherHourlyForecastWrapper.weatherForecasts; getHourlyForecast
 * maps each wrapper through it, so subscribers receive only the forecast list and never the
 * wrapper itself.
 */
package weather;

import com.news.weather.model.WeatherHourlyForecastWrapper;

import kotlin.jvm.internal.PropertyReference1Impl;

final class HourlyForecastsAccessor extends PropertyReference1Impl {
    public static final HourlyForecastsAccessor INSTANCE = new HourlyForecastsAccessor();

    HourlyForecastsAccessor() {
        super(WeatherHourlyForecastWrapper.class, "weatherForecasts", "getWeatherForecasts()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((WeatherHourlyForecastWrapper) obj).getWeatherForecasts();
    }
}
