/*
 * Retrofit endpoints that fetch a Features feed as JSON, either today's feed or the one for a
 * given year, month and date path segment.
 */
package com.sylavel.module.comics.api;

import com.sylavel.module.comics.model.Comics.Features;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ComicsAPI {

    @GET("/feeds/today.json")
    Call<Features> getFeedsToday();


    @GET("/feeds/{year}/{month}/{date}.json")
    Call<Features> getFeeds(@Path("year") String year,
                                  @Path("month") String month,
                                  @Path("date") String date);
}
