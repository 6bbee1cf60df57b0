/*
 * Loads weather data using fixed query options plus a key; one overload passes the location code,
 * the other fixes it in the path string.
 */
package com.sylavel.api.content.service.weather;

import com.sylavel.api.content.model.weather.WeatherData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WeatherAPI {

    /**
     * 7200 seconds, so a cached answer up to two hours stale may be used.
     */
    @Headers({"Cache-Control:max-stale=7200"})
    @GET("/?lt=aploc&locdet=1&related=1&obs=1&fc=1&days=7&rollover=24&u=10491-1602")
    Call<WeatherData> loadWeather(@Query("k") String api_key, @Query("lc") String locationCode);

    @GET("/?lt=aploc&locdet=1&related=1&obs=1&fc=1&days=7&rollover=24&u=10491-1602&lc=624")
    Call<WeatherData> loadWeather(@Query("k") String api_key);
}
