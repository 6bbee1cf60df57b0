/*
 * Retrofit coroutine-style GET to a caller-supplied URL, decoded into an OpinionResponse.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import com.sylavel.commonapi.model.opinion.OpinionResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OpinionAPI {
    @GET
    Object getOpinionPeopleData(@Url String url, Continuation<? super OpinionResponse> continuation);
}
