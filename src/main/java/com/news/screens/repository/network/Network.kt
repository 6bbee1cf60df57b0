/*
 * Declares suspend calls that fetch from or post to a URL, optionally sending an ETag, and adapts
 * them to RxJava: get and post wrap each call in rxSingle, emitting one response or an error.
 */
package com.news.screens.repository.network

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

interface Network {
    fun get(url: String, etag: String? = null): Observable<HttpResponse> {
        return rxSingle { getHttpResponse(url, etag) }.toObservable()

    }

    fun post(url: String, etag: String? = null, postBody: String): Observable<HttpResponse> {
        return rxSingle { postHttpResponse(url, etag, postBody) }.toObservable()
    }

    suspend fun getHttpResponse(url: String, etag: String? = null): HttpResponse

    suspend fun postHttpResponse(
        url: String,
        etag: String? = null,
        postBody: String
    ): HttpResponse
}
