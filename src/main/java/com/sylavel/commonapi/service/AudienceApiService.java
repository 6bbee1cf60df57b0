/*
 * Retrofit coroutine-style endpoint that asks lookuplist for a LookupList by device id type and
 * id, also sending the bust and errors-in-body query values, and returns the raw Response.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import com.sylavel.commonapi.model.audience.LookupList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AudienceApiService {
    @GET("lookuplist")
    Object getMatchId(@Query("device_id_type") String deviceIdType, @Query("device_id") String deviceId, @Query("bust") long bust, @Query("errors-in-body") int errorsInBody, Continuation<? super Response<LookupList>> continuation);
}
