/*
 * Declares two Retrofit GET calls to the same decision-engine path, each returning the raw
 * response body for callers to parse. Both send caller-built headers plus session and path query
 * values, and checkMeteredAccess also sends a content id and a JWT.
 */
package com.sylavel.api.blaize;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface BlaizeService {

    @GET("/blaize/decision-engine")
    Call<ResponseBody> checkEntitlement(@HeaderMap final Map<String, String> headers,
                                        @Query("session") final String SessionID,
                                        @Query("path") final String paywallID);

    @GET("/blaize/decision-engine")
    Call<ResponseBody> checkMeteredAccess(@HeaderMap final Map<String, String> headers,
                                          @Query("content_id") final String contentID,
                                          @Query("jwt") final String jwtToken,
                                          @Query("session") final String SessionID,
                                          @Query("path") final String paywallID);
}
