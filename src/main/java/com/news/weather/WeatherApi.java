/*
 * Declares the Retrofit calls for the weather service. All four GET the root of the base URL and
 * differ only in their query parameters and in the type the body is converted to. Each result
 * comes back as an RxJava Single that emits that value once or fails with an error.
 */
package com.news.weather;

import com.news.weather.model.WeatherHourlyForecastWrapper;
import com.news.weather.model.WeatherResponse;
import com.news.weather.model.WeatherToday;
import com.news.weather.model.WeatherWeeklyForecast;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WeatherApi {
    /**
     * Each map entry becomes one query parameter, so the caller picks every key and value sent.
     */
    @GET("/")
    Single<WeatherResponse> getWeather(@QueryMap Map<String, String> map);

    /**
     * days and dist_fc are boxed here, so passing null drops that parameter from the request,
     * while the int parameters are always sent.
     */
    @GET("/")
    Single<WeatherToday> getWeatherForToday(@Query("lc") String locationCode,
                                         @Query("obs") int observations,
                                         @Query("fc") int forecasts,
                                         @Query("lt") String shortSummary,
                                         @Query("rollover") int rollover,
                                         @Query("days") Integer days,
                                         @Query("dist_fc") Integer dist_fc,
                                         @Query("uv") int uv);

    @GET("/")
    Single<WeatherHourlyForecastWrapper> getWeatherHourlyForecast(
            @Query("lc") String locationCode,
            @Query("obs") int observations,
            @Query("dist_fc") int dist_fc,
            @Query("fc") int forecasts,
            @Query("lt") String shortSummary,
            @Query("days") int days,
            @Query("pdf") String pdf);

    @GET("/")
    Single<WeatherWeeklyForecast> getWeatherWeeklyForecast(
            @Query("lc") String locationCode,
            @Query("obs") int observations,
            @Query("fc") int forecasts,
            @Query("lt") String shortSummary,
            @Query("days") int days);
}
