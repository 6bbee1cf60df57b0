/*
 * Creates a fresh Request.Builder, setting the URL only when it is non-blank.
 */
package com.news.screens.repository.network

import okhttp3.Request

open class RequestBuilderImpl : RequestBuilder {

    override fun createBuilder(url: String?) = Request.Builder().apply {
        if (!url.isNullOrBlank()) {
            url(url)
        }
    }
}
