/*
 * Retrofit endpoint that sends a SnowplowRequest as the POST body straight to the configured base
 * URL and decodes a SnowPlowResponse.
 */
package com.sylavel.api.content.service

import com.sylavel.api.content.model.snowplow.SnowPlowResponse
import com.sylavel.api.content.model.snowplow.SnowplowRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SnowplowService {
    @POST(".")
    suspend fun snowplowEvent(@Body requestBody: SnowplowRequest): SnowPlowResponse
}
