/*
 * Declares one Retrofit call that posts a ZephrRequest as JSON and suspends until a ZephrResponse
 * is returned.
 */
package com.sylavel.au.newsauthapi.zephr

import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest
import com.sylavel.au.newsauthapi.zephr.model.response.ZephrResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ZephrApiService {

    /**
     * This path resolves against the Retrofit instance's base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("zephr/decision-engine")
    suspend fun getDecision(
            @Body request: ZephrRequest
    ): ZephrResponse
}
