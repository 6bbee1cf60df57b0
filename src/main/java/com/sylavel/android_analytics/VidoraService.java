/*
 * Declares a Retrofit call that POSTs a VidoraRequest body to /v1/validate, sending the key as the
 * api_key query parameter.
 */
package com.sylavel.android_analytics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface VidoraService {
    @POST("/v1/validate")
    public Call<ResponseBody> trackVidoraPageview(@Query("api_key") String apiKey, @Body VidoraRequest body);
}
