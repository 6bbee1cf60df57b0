package com.news.c3po.api.model

/**
 * Data class equality includes the mutable token, so changing it alters equals and hashCode.
 */
data class C3poHost constructor(
    private val apiEndpoint: String,
    internal val apiKey: String? = null,
    internal var token: String? = null,
    internal val productId: String? = null
) {

    // The endpoint is always handed out with a trailing slash
    fun getApiEndpoint(): String = apiEndpoint.run {
        if (this.endsWith('/')) this
        else "$this/"
    }
}
