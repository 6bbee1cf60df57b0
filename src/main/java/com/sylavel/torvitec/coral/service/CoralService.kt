/*
 * Retrofit endpoint that suspends until a GET on the token path, sent with caller-supplied
 * headers, yields a CoralTokenResponse.
 */
package com.sylavel.torvitec.coral.service

import com.sylavel.torvitec.coral.model.CoralTokenResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CoralService {
    @GET("token")
    suspend fun getCoralToken(@HeaderMap headers: Map<String, String>): CoralTokenResponse
}
