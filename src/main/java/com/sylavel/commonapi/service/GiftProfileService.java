/*
 * Retrofit coroutine-style GET to blaize/decision-engine, passing path, content, gift, session and
 * blaizehost as query parameters; the body is returned undecoded as a ResponseBody inside the
 * Response.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GiftProfileService {
    @GET("blaize/decision-engine")
    Object getGiftReceiveStatus(@Query("path") String path, @Query("content_id") String contentId, @Query("giftid") String giftId, @Query("session") String session, @Query("blaizehost") String blaizeHost, Continuation<? super Response<ResponseBody>> continuation);
}
