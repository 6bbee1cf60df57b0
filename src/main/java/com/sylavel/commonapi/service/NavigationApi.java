/*
 * Retrofit coroutine-style GET to a caller-supplied absolute or relative URL, decoded into a
 * NavigationResponse.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import com.sylavel.commonapi.model.navigation.NavigationResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NavigationApi {
    @GET
    Object getNavigationSiteMap(@Url String url, Continuation<? super NavigationResponse> continuation);
}
