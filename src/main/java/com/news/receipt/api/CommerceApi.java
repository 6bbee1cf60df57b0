/*
 * Retrofit interface for customer lookup and subscription updates; each method takes a
 * Continuation and returns Object, the Java shape of a Kotlin suspend call.
 */
package com.news.receipt.api;

import kotlin.coroutines.Continuation;

import com.news.receipt.model.AccountOrderInfo;
import com.news.receipt.model.Auth0UserInfo;
import com.news.receipt.model.PublisherRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommerceApi {
    @GET("/identity/customers")
    Object getUserInformation(@Query(encoded = true, value = "e") String query, Continuation<? super Auth0UserInfo> continuation);

    @PUT("/customersapi/customers/{userId}")
    Object updateSubscriptionStatus(@Path("userId") String userId, @Query("customerId") String customerId, @Body PublisherRequest publisherRequest, Continuation<? super AccountOrderInfo> continuation);
}
