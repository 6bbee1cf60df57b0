/*
 * Retrofit endpoint that suspends while POSTing a RecommendationRequestPayload body to the
 * relative path "recommendations" and returns the deserialized PersonalizationResponse.
 */
package com.au.norsavex.api

import com.au.norsavex.api.model.PersonalizationResponse
import com.au.norsavex.api.model.RecommendationRequestPayload
import retrofit2.http.Body
import retrofit2.http.POST

interface RecommendationsApiService {

    @POST("recommendations")
    suspend fun getRecommendations(
        @Body req: RecommendationRequestPayload
    ): PersonalizationResponse
}
