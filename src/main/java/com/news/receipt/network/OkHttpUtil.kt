/*
 * Applies one shared 30-second limit to the call, connect, read and write timeouts of an OkHttp
 * builder.
 */
package com.news.receipt.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

const val TIMEOUT = 30L
fun OkHttpClient.Builder.setNewsTimeout() =
    this.callTimeout(TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
