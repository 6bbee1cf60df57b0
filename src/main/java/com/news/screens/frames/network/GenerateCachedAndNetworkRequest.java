/*
 * Builds a plain request and a cache-only request for one URL and returns both as deferred
 * Observables in a Result, network first.
 */
package com.news.screens.frames.network;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GenerateCachedAndNetworkRequest {
    public static final GenerateCachedAndNetworkRequest INSTANCE = new GenerateCachedAndNetworkRequest();

    public Result call(OkHttpClient okHttpClient, String url) {
        Request.Builder requestBuilder = new Request.Builder().url(url);

        // Built before the header is added, so only cacheRequest carries Cache-Control, which lets
        // OkHttp answer from its cache with entries up to 259200 seconds stale.
        Request request = requestBuilder.build();

        Request cacheRequest = requestBuilder
                .addHeader("Cache-Control", "only-if-cached,max-stale=259200")
                .build();

        return new Result(ObservableFromOkHttpRequest.INSTANCE.call(okHttpClient, request),
                ObservableFromOkHttpRequest.INSTANCE.call(okHttpClient, cacheRequest));

    }
}
