/*
 * Declares two Retrofit GET calls to one endpoint that send an email as query parameter e and read
 * the body as a String, one blocking-style with headers and one suspending.
 */
package com.sylavel.handset.marketingcloud

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface McContentService {

    @GET("ouy52qlf3ng")
    fun getContactKey(
            @HeaderMap headers: Map<String, String>,
            @Query("e") email: String): Call<String>

    @GET("ouy52qlf3ng")
    suspend fun getContactKey(@Query("e") email: String): Response<String>
}
