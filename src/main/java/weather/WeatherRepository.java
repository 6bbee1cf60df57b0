package weather;

import com.news.weather.WeatherApi;

import h00.u_2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import y10.o0_2;

/**
 * Builds the query parameters for each weather lookup and narrows each response to the list the
 * callers use.
 */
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
        return o0_2.k(
                new Pair(this.locationTypeKey, this.locationParamValue),
                new Pair(this.observationKey, "1"),
                new Pair(this.dailyObsKey, "2"),
                new Pair(this.forecastKey, "1")
        );
    }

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

    public final u_2 getWeatherByCoords(double lat, double lon) {
        Map<String, String> params = baseParams();
        // The latlon flag must accompany lat and lon for a coordinate lookup.
        params.put(this.latLonKey, this.latLonValue);
        // String.valueOf(double) may give scientific notation for very small magnitudes, for
        // example 1.0E-4.
        params.put(this.latKey, String.valueOf(lat));
        params.put(this.lonKey, String.valueOf(lon));
        u_2 source = this.api.getWeather(params);
        Function1 accessor = CountriesCoordsAccessor.INSTANCE;
        // Emits only the countries list from the response and drops the rest of the
        // WeatherResponse.
        u_2 map = source.k(obj -> mapCountriesForCoords(accessor, obj));
        return map;
    }

    public final u_2 getWeatherByLocation(String locationName) {
        Map<String, String> params = baseParams();
        // The name is passed as given. Any URL encoding is left to the API layer.
        params.put(this.locationNameKey, locationName);
        u_2 source = this.api.getWeather(params);
        Function1 accessor = CountriesNameAccessor.INSTANCE;
        u_2 map = source.k(obj -> mapCountriesForName(accessor, obj));
        return map;
    }

    public final u_2 getWeatherByPostCode(String postCode) {
        Map<String, String> params = baseParams();
        params.put(this.postCodeKey, postCode);
        u_2 source = this.api.getWeather(params);
        Function1 accessor = CountriesPostCodeAccessor.INSTANCE;
        u_2 map = source.k(obj -> mapCountriesForPostCode(accessor, obj));
        return map;
    }

    public final u_2 getTodayWeather(String str) {
        // Asks for 24 hourly intervals, starting at day 1, over 7 days, page 1, at detail level 1.
        return this.api.getWeatherForToday(str, this.startDay, this.intervalCount, this.locationParamValue, this.hoursPerDay, this.daysCount, this.pageIndex, this.detailLevel);
    }

    public final u_2 getTodayWeatherSummary(String str) {
        // Same request as getTodayWeather but with the day count and page left null, so the
        // request omits them.
        return this.api.getWeatherForToday(str, this.startDay, this.intervalCount, this.locationParamValue, this.hoursPerDay, null, null, this.detailLevel);
    }

    public final u_2 getHourlyForecast(String str) {
        // Argument order differs from getWeatherForToday: page comes before interval. The call
        // also adds the twc source code.
        u_2 source = this.api.getWeatherHourlyForecast(str, this.startDay, this.pageIndex, this.intervalCount, this.locationParamValue, this.daysCount, this.sourceCode);
        Function1 accessor = HourlyForecastsAccessor.INSTANCE;
        u_2 map = source.k(obj -> mapHourlyForecasts(accessor, obj));
        return map;
    }

    public final u_2 getWeeklyForecast(String str) {
        // Unlike the other forecast calls, this one sends no hour count, page or detail level.
        u_2 source = this.api.getWeatherWeeklyForecast(str, this.startDay, this.intervalCount, this.locationParamValue, this.daysCount);
        Function1 accessor = WeeklyDaysAccessor.INSTANCE;
        u_2 map = source.k(obj -> mapWeeklyDays(accessor, obj));
        return map;
    }
}
