package com.news.receipt.api;

import kotlin.coroutines.Continuation;

import com.news.receipt.model.Auth0Token;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Auth0 client-credentials token call of Auth0TokenGeneratorDataSource (missing from the tree; written from
 * its caller, alongside MosaicTokenGeneratorApi): the form-encoded body carries audience, grant type and client.
 */
public interface Auth0TokenGeneratorApi {
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("/oauth/token")
    Object generateToken(@Body String body, Continuation<? super Auth0Token> continuation);
}
