/*
 * Retrofit coroutine-style GET to a caller-supplied URL that returns the body undecoded as a
 * ResponseBody.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface YoutubeService {
    @GET
    Object getYoutubeVideoData(@Url String url, Continuation<? super ResponseBody> continuation);
}
