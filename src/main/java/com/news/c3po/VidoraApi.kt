/*
 * Declares a Retrofit call that fetches a user's recommendations, passing the key as the api_key
 * query parameter.
 */
package com.news.c3po

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VidoraApi {
    @GET("/v1/users/{userId}/recommendations")
    suspend fun getRecommendation (@Path("userId") userId : String, @Query("api_key") apiKey : String) : VidoraRecommendationResponse
}
