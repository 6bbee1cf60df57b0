/*
 * Fetches recommendations through a Retrofit client that is built on first use and then reused,
 * turning failures into null.
 */
package com.news.c3po

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object VidoraPersonalisation {
    private var retrofit: Retrofit? = null

    private const val BASE_URL = "https://api.vidora.com/"

    private val vidoraApi: VidoraApi
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // create runs on every access, so each call gets a fresh service proxy from the same
            // Retrofit instance.
            return retrofit!!.create(VidoraApi::class.java)
        }

    suspend fun getRecommendation (apiKey : String, userId : String) : VidoraRecommendationResponse? {
        return try {
            // Arguments are swapped here: the interface takes userId first.
            vidoraApi.getRecommendation(userId, apiKey)
        } catch (e : Exception) {
            e.printStackTrace()
            // Network, parsing and non-2xx HTTP errors all end here as null.
            null
        }
    }
}
