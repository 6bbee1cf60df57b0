/*
 * Retrofit coroutine-style GET of postcodes_and_suburbs.json, which is decoded into a list of
 * Location entries.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import com.sylavel.commonapi.model.location.Location;

import java.util.List;

import retrofit2.http.GET;

public interface LocationAPI {
    @GET("postcodes_and_suburbs.json")
    Object getLocations(Continuation<? super List<Location>> continuation);
}
