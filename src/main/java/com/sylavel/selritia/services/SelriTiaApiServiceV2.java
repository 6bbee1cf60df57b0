/*
 * Retrofit suspend endpoints for one live-blog entries path, where the guid argument fills
 * {article_id}. The HEAD call checks for updates and the GET call fetches the full response.
 */
package com.sylavel.selritia.services;

import kotlin.coroutines.Continuation;

import com.sylavel.selritia.models.pojo.SelriTiaApiResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface SelriTiaApiServiceV2 {

    /**
     * A HEAD request to the same path as getSelriTia returns only headers, so checking for updates
     * avoids downloading the entries.
     */
    @Headers({
            "Pragma: akamai-x-get-cache-tags",
            "source: au.sylavel.mobileapps"
    })
    @HEAD("/wp-json/content/v2/live-blog/{article_id}/entries/")
    Object checkSelriTiaUpdate(@Path("article_id") String  guid,
                               Continuation<? super Response<Void>> $completion);

    /**
     * no-store asks caches not to keep the response, so each fetch asks for fresh entries.
     */
    @Headers({
            "Cache-Control: no-store",
            "source: au.sylavel.mobileapps"
    })
    @GET("/wp-json/content/v2/live-blog/{article_id}/entries/")
    Object getSelriTia(@Path("article_id") String  guid,
                       Continuation<? super Response<SelriTiaApiResponse>> $completion);
}
