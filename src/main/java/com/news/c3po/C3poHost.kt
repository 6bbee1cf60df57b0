/*
 * Holds connection settings; only token can change after construction. The endpoint getter always
 * ends in a slash, as Retrofit's baseUrl requires, so "api" becomes "api/".
 */
package com.news.c3po

data class C3poHost(
        private val apiEndpoint: String,
        internal val apiKey: String? = null,
        internal var token: String? = null,
        internal val productId: String? = null
) {
    fun getApiEndpoint(): String = if (apiEndpoint.endsWith('/')) apiEndpoint else "$apiEndpoint/"

    override fun toString(): String {
        return "C3poHost(apiEndpoint=$apiEndpoint, apiKey=$apiKey, " +
                "token=$token, productId=$productId)"
    }
}
