/*
 * Builds weather queries for WeatherApi and returns them as RxJava Singles. Location lookups start
 * from a fresh baseParams map, add coordinate, name or post-code keys, and map the WeatherResponse
 * through an accessor to its country list. Hourly and weekly forecasts are reduced to their lists
 * the same way, and paging, day and interval values come from the constant fields.
 */
package weather;

import com.news.weather.WeatherApi;
import com.news.weather.model.WeatherToday;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;

public final class WeatherRepository {
    private final WeatherApi api;
    private final String latKey = "lat";
    private final String lonKey = "lon";
    private final String locationNameKey = "ln";
    private final String postCodeKey = "pc";
    private final String locationTypeKey = "lt";
    private final String observationKey = "obs";
    private final String dailyObsKey = "dailyobs";
    private final String forecastKey = "fc";
    private final String latLonKey = "latlon";
    private final String latLonValue = "1";
    private final String locationParamValue = "aploc";
    private final String sourceCode = "twc";
    private final int startDay = 1;
    private final int daysCount = 7;
    private final int intervalCount = 1;
    private final int detailLevel = 1;
    private final int hoursPerDay = 24;
    private final int pageIndex = 1;

    public WeatherRepository(WeatherApi weatherApi) {
        this.api = weatherApi;
    }

    // Query parameters shared by every location lookup.
    private final Map<String, String> baseParams() {
        // A new mutable map is returned on each call, so the keys one lookup adds never carry over
        // into another request.
        return MapsKt.mutableMapOf(
                new Pair(this.locationTypeKey, this.locationParamValue),
                new Pair(this.observationKey, "1"),
                new Pair(this.dailyObsKey, "2"),
                new Pair(this.forecastKey, "1")
        );
    }

    /**
     * The five static helpers share one body: invoke the accessor on the response and cast the
     * result to List. The cast throws ClassCastException if the accessor returns anything else.
     */
    private static final List mapCountriesForCoords(Function1 accessor, Object obj) {
        return (List) accessor.invoke(obj);
    }

    private static final List mapCountriesForName(Function1 accessor, Object obj) {
        return (List) accessor.invoke(obj);
    }

    private static final List mapCountriesForPostCode(Function1 accessor, Object obj) {
        return (List) accessor.invoke(obj);
    }

    private static final List mapHourlyForecasts(Function1 accessor, Object obj) {
        return (List) accessor.invoke(obj);
    }

    private static final List mapWeeklyDays(Function1 accessor, Object obj) {
        return (List) accessor.invoke(obj);
    }

    /**
     * Adds the latlon flag plus lat and lon, written with String.valueOf; for example, -33.87 is
     * sent as the string -33.87. The returned Single emits the response's country list, and API
     * errors pass through map unchanged.
     */
    public final Single<List<com.news.weather.model.Country>> getWeatherByCoords(double lat, double lon) {
        Map<String, String> params = baseParams();
        params.put(this.latLonKey, this.latLonValue);
        params.put(this.latKey, String.valueOf(lat));
        params.put(this.lonKey, String.valueOf(lon));
        Single source = this.api.getWeather(params);
        Function1 accessor = CountriesCoordsAccessor.INSTANCE;
        Single map = source.map(obj -> mapCountriesForCoords(accessor, obj));
        return map;
    }

    /**
     * Same base query, with ln set to the given name instead of coordinates.
     */
    public final Single<List<com.news.weather.model.Country>> getWeatherByLocation(String locationName) {
        Map<String, String> params = baseParams();
        params.put(this.locationNameKey, locationName);
        Single source = this.api.getWeather(params);
        Function1 accessor = CountriesNameAccessor.INSTANCE;
        Single map = source.map(obj -> mapCountriesForName(accessor, obj));
        return map;
    }

    /**
     * Same base query keyed by pc, with no latlon flag.
     */
    public final Single<List<com.news.weather.model.Country>> getWeatherByPostCode(String postCode) {
        Map<String, String> params = baseParams();
        params.put(this.postCodeKey, postCode);
        Single source = this.api.getWeather(params);
        Function1 accessor = CountriesPostCodeAccessor.INSTANCE;
        Single map = source.map(obj -> mapCountriesForPostCode(accessor, obj));
        return map;
    }

    /**
     * Sends start day 1, interval 1, the aploc location type, 24 hours, 7 days, page 1 and detail
     * level 1. The API's Single is returned directly, without mapping.
     */
    public final Single<WeatherToday> getTodayWeather(String str) {
        return this.api.getWeatherForToday(str, this.startDay, this.intervalCount, this.locationParamValue, this.hoursPerDay, this.daysCount, this.pageIndex, this.detailLevel);
    }

    public final Single<WeatherToday> getTodayWeatherSummary(String str) {
        // Same call as getTodayWeather, except that null is passed where getTodayWeather passes
        // daysCount and pageIndex.
        return this.api.getWeatherForToday(str, this.startDay, this.intervalCount, this.locationParamValue, this.hoursPerDay, null, null, this.detailLevel);
    }

    public final Single getHourlyForecast(String str) {
        // Also sends page 1, 7 days and the twc source code; the mapped Single emits only the
        // wrapper's forecast list, with a raw type.
        Single source = this.api.getWeatherHourlyForecast(str, this.startDay, this.pageIndex, this.intervalCount, this.locationParamValue, this.daysCount, this.sourceCode);
        Function1 accessor = HourlyForecastsAccessor.INSTANCE;
        Single map = source.map(obj -> mapHourlyForecasts(accessor, obj));
        return map;
    }

    public final Single getWeeklyForecast(String str) {
        // Sends start day, interval, location type and 7 days, then reduces the response to its
        // list of days.
        Single source = this.api.getWeatherWeeklyForecast(str, this.startDay, this.intervalCount, this.locationParamValue, this.daysCount);
        Function1 accessor = WeeklyDaysAccessor.INSTANCE;
        Single map = source.map(obj -> mapWeeklyDays(accessor, obj));
        return map;
    }
}
