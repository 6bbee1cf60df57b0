/*
 * Retrofit interface that POSTs a VidoraRequest as the body, passes the API key as a query
 * parameter and returns the raw response body.
 */
package com.news.analytics

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface VidoraService {
    @POST("/v1/validate")
    fun trackVidoraPageview(@Query("api_key") apiKey: String,
                            @Body body: VidoraRequest): Call<ResponseBody>
}
