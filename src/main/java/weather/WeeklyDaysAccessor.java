/*
 * Singleton property reference to WeatherWeeklyForecast.weatherWeeklyDaysList; getWeeklyForecast
 * maps each weekly response through it, so subscribers see only the list of days and never the
 * enclosing forecast.
 */
package weather;

import com.news.weather.model.WeatherWeeklyForecast;

import kotlin.jvm.internal.PropertyReference1Impl;

final class WeeklyDaysAccessor extends PropertyReference1Impl {
    public static final WeeklyDaysAccessor INSTANCE = new WeeklyDaysAccessor();

    WeeklyDaysAccessor() {
        super(WeatherWeeklyForecast.class, "weatherWeeklyDaysList", "getWeatherWeeklyDaysList()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((WeatherWeeklyForecast) obj).getWeatherWeeklyDaysList();
    }
}
