/*
 * Extension helper that applies one 30-second limit to an OkHttpClient.Builder and returns the
 * same builder for chaining.
 */
package com.news.receipt.network;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class OkHttpUtilKt {
    public static final long TIMEOUT = 30;

    public static final OkHttpClient.Builder setNewsTimeout(OkHttpClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The literal 30 repeats TIMEOUT; callTimeout bounds the whole call including retries,
        // while the other three bound single phases.
        return builder.callTimeout(30, timeUnit).connectTimeout(30, timeUnit).readTimeout(30, timeUnit).writeTimeout(30, timeUnit);
    }
}
