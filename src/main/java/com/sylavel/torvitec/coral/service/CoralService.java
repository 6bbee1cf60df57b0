/*
 * Retrofit endpoint for a GET to the relative path token, sending caller-supplied headers and
 * returning a CoralTokenResponse as a Kotlin suspend call.
 */
package com.sylavel.torvitec.coral.service;

import kotlin.coroutines.Continuation;

import com.sylavel.torvitec.coral.model.CoralTokenResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface CoralService {
    @GET("token")
    Object getCoralToken(
        @HeaderMap Map<String, String> header,
            Continuation<? super CoralTokenResponse> continuation);
}
