/*
 * Mutable holder for an HTTP status code, body stream, length and headers.
 */
package com.news.screens.repository.network

import java.io.InputStream

open class HttpResponse {
    val headers = mutableMapOf<String, String?>()
    var code: Int = 0
    var body: InputStream? = null
    var contentLength: Long = 0
}
