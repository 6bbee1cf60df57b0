/*
 * Fetches what's-new content either from "<appVersion>.json" relative to the base URL or from a
 * full URL. Both requests send Cache-Control max-age=180, so a caching HTTP client may reuse a
 * reply for up to 180 seconds.
 */
package com.sylavel.commonapi.service;

import kotlin.coroutines.Continuation;

import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface WhatsNewService {
    @GET("{appVersion}.json")
    @Headers({"Cache-Control: max-age=180"})
    Object getWhatsNewUpdates(@Path("appVersion") String appVersion, Continuation<? super WhatsNewResponse> continuation);

    @GET
    @Headers({"Cache-Control: max-age=180"})
    Object getWhatsNewUpdatesByFullUrl(@Url String url, Continuation<? super WhatsNewResponse> continuation);
}
