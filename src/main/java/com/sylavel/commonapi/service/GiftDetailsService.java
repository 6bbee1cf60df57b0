/*
 * Retrofit coroutine-style endpoint that POSTs a GiftDetailsRequest as the JSON body to
 * idp-gifting/info and resolves the Continuation with the decoded GiftDetailsResponse.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import com.sylavel.commonapi.model.gifting.GiftDetailsRequest;
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GiftDetailsService {
    @POST("idp-gifting/info")
    Object getGiftingDetails(@Body GiftDetailsRequest giftDetailsRequest, Continuation<? super GiftDetailsResponse> continuation);
}
