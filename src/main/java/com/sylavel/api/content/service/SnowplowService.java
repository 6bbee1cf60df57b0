/*
 * Posts a SnowplowRequest body to the base URL itself, since the path is ".", and decodes a
 * SnowPlowResponse through a Continuation.
 */
package com.sylavel.api.content.service;

import kotlin.coroutines.Continuation;

import com.sylavel.api.content.model.snowplow.SnowPlowResponse;
import com.sylavel.api.content.model.snowplow.SnowplowRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SnowplowService {

    @POST(".")
    Object snowplowEvent(@Body SnowplowRequest body, Continuation<? super SnowPlowResponse> continuation);
}
