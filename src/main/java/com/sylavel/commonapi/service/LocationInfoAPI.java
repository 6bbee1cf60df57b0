/*
 * Retrofit coroutine-style lookup that puts the suburb into the path suburb/{suburb} and decodes
 * the reply as a list of LocationDetail.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import com.sylavel.commonapi.model.location.LocationDetail;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LocationInfoAPI {
    @GET("suburb/{suburb}")
    Object getLocationInfoFromSuburb(@Path("suburb") String suburb, Continuation<? super List<LocationDetail>> continuation);
}
