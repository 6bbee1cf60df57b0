/*
 * Declares two Retrofit GET calls to one relative path that fetch a contact key as a String for an
 * email sent as query parameter e.
 */
package com.sylavel.api.marketingcloud;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface McContentService {

    @GET("ouy52qlf3ng")
    Call<String> getContactKey(@HeaderMap final Map<String, String> mcCloudPageHeaders, @Query("e") final String mcSubscriberEmailAddress);

    /**
     * Same request without extra headers.
     */
    @GET("ouy52qlf3ng")
    Call<String> getContactKey( @Query("e") final String mcSubscriberEmailAddress);

}
