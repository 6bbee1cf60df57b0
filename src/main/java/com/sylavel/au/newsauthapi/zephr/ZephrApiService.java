/*
 * A Retrofit interface whose suspending getDecision sends a ZephrRequest as a JSON POST to the
 * zephr/decision-engine path, relative to the client's base URL, and resumes with the parsed
 * ZephrResponse.
 */
package com.sylavel.au.newsauthapi.zephr;

import kotlin.coroutines.Continuation;

import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest;
import com.sylavel.au.newsauthapi.zephr.model.response.ZephrResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ZephrApiService {
    @Headers({"Content-Type: application/json"})
    @POST("zephr/decision-engine")
    Object getDecision(@Body ZephrRequest zephrRequest, Continuation<? super ZephrResponse> continuation);
}
