/*
 * Retrofit call that posts a caller-built body string to /oauth2/token with a fixed form
 * Content-Type and an Authorization header, returning a MosaicToken.
 */
package com.news.receipt.api;

import kotlin.coroutines.Continuation;

import com.news.receipt.model.MosaicToken;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MosaicTokenGeneratorApi {
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("/oauth2/token")
    Object generateToken(@Body String body, @Header("Authorization") String authorization, Continuation<? super MosaicToken> continuation);
}
