/*
 * Implements Network with OkHttp. Both calls build a request from the injected RequestBuilder, add
 * If-None-Match when an ETag is given, run it synchronously, and pass the result to parseResponse,
 * which copies status, body stream, length, max-age and ETag into an HttpResponse or throws on
 * failure.
 */
package com.news.screens.repository.network

import okhttp3.CacheControl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import java.net.HttpURLConnection

open class OkHttpNetwork(
    private val okHttpClient: OkHttpClient,
    private val requestBuilder: RequestBuilder
) : Network {

    companion object {
        private const val IF_NONE_MATCH_HEADER = "If-None-Match"
        private const val APPLICATION_JSON = "application/json"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
    }

    override suspend fun getHttpResponse(url: String, etag: String?): HttpResponse {
        val request = requestBuilder.createBuilder(url).apply {
            if (etag != null) {
                addHeader(IF_NONE_MATCH_HEADER, etag)
            }
        }.build()
        val response = okHttpClient.newCall(request).execute()
        return parseResponse(response)
    }

    override suspend fun postHttpResponse(
        url: String,
        etag: String?,
        postBody: String
    ): HttpResponse {
        val request = requestBuilder.createBuilder(url).apply {
            if (etag != null) {
                addHeader(IF_NONE_MATCH_HEADER, etag)
            }
            addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
            post(RequestBody.create(APPLICATION_JSON.toMediaTypeOrNull(), postBody))
        }.build()
        val response = okHttpClient.newCall(request).execute()
        return parseResponse(response)
    }

    private fun parseResponse(response: Response): HttpResponse {
        // Accepts any 2xx status, or 304 Not Modified when a body object is present; anything else
        // closes the response and throws. The body stream is returned unread and open, so whoever
        // reads HttpResponse.body must close it.
        if (response.isSuccessful || (response.code == HttpURLConnection.HTTP_NOT_MODIFIED && response.body != null)) {
            val httpResponse = HttpResponse()
            httpResponse.code = response.code
            httpResponse.body = response.body!!.byteStream()
            httpResponse.contentLength = response.body!!.contentLength()
            val cacheControlResponse = CacheControl.parse(response.headers)
            val maxAway = cacheControlResponse.maxAgeSeconds
            // maxAgeSeconds is -1 when Cache-Control has no max-age, so only positive values are
            // kept: max-age=300 gives "300", while an absent header or max-age=0 gives null.
            httpResponse.headers["max-age"] = if (maxAway > 0) maxAway.toString() else null
            httpResponse.headers["ETag"] = response.headers.get("ETag")
            return httpResponse
        } else {
            response.close()
            throw RuntimeException("Http Error: ${response.code}")
        }
    }
}
