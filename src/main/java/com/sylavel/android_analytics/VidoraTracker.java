/*
 * Sends app page-view events to a remote tracking service through Retrofit. trackPageView wraps
 * one page-view record in a request and enqueues it with the API key, and getService builds the
 * shared Retrofit client on first use with Gson conversion and HTTP logging turned off.
 */
package com.sylavel.android_analytics;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.collections.CollectionsKt;

public final class VidoraTracker {
    public static final VidoraTracker INSTANCE = new VidoraTracker();
    private static final String BASE_URL = "https://a.vidora.com/";
    private static final String TAG = INSTANCE.getClass().getSimpleName();
    private static Retrofit retrofit;

    private VidoraTracker() {
    }

    private final VidoraService getService() {
        // The Retrofit client is built once and cached in the static field, but create makes a new
        // service proxy on each call.
        if (retrofit == null) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.level(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(logger).build();


            retrofit = new Retrofit.Builder().baseUrl(standin.StandInUrl.rebase(BASE_URL)).client(httpClient).addConverterFactory(GsonConverterFactory.create()).build();
        }
        Retrofit currentRetrofit = retrofit;
        Intrinsics.checkNotNull(currentRetrofit);
        Object service = currentRetrofit.create(VidoraService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (VidoraService) service;
    }

    public final void trackPageView(String userId, String contentId, boolean isTablet, String apiKey) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        // The record's fixed fields are the event name, the android platform and native_app;
        // isTablet picks "tablet" or "phone".
        VidoraRequest request = new VidoraRequest(CollectionsKt.listOf(new VidoraRequest.Data("app_page_view", userId, contentId, "android", isTablet ? "tablet" : "phone", "native_app")));
        // enqueue sends the request asynchronously, and PageViewCallback drops the outcome.
        getService().trackVidoraPageview(apiKey, request).enqueue(new PageViewCallback());
    }
}
