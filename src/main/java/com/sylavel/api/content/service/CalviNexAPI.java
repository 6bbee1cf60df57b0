/*
 * Retrofit calls for an event feed addressed by article id and timestamp, each sending a fixed
 * source header. Each entries method has an overload taking a complete @Url, which Retrofit uses
 * in place of the path template.
 */
package com.sylavel.api.content.service;

import com.sylavel.api.content.model.calvinex.CalviNex;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface CalviNexAPI {
    /**
     * The timestamp follows a fixed 1- prefix in the same segment, so article 42 and timestamp 900
     * request /wp-json/calvinex/v1/42/get-key-events/1-900.
     */
    @Headers({"source: au.sylavel.mobileapps"})
    @GET("/wp-json/calvinex/v1/{article_id}/get-key-events/1-{timestamp}")
    Call<List<CalviNex.Content>> getKeyEvents(@Path("article_id") String articleID, @Path("timestamp") String timestamp);

    @Headers({"source: au.sylavel.mobileapps"})
    @GET("/wp-json/calvinex/v1/{article_id}/entries/1/{timestamp}")
    Call<CalviNex.Entries> getEntries(@Path("article_id") String articleID, @Path("timestamp") String timestamp);

    @Headers({"source: au.sylavel.mobileapps"})
    @GET
    Call<CalviNex.Entries> getEntries(@Url String url);

    @Headers({"source: au.sylavel.mobileapps"})
    @GET("/wp-json/calvinex/v1/{article_id}/appfeed-entries/1/{timestamp}")
    Call<CalviNex.Entries> getAppFeedEntries(@Path("article_id") String articleID, @Path("timestamp") String timestamp);

    @Headers({"source: au.sylavel.mobileapps"})
    @GET
    Call<CalviNex.Entries> getAppFeedEntries(@Url String url);
}
