/*
 * Models a followed facet read by Gson. The facetId getter drops one leading slash, so "//x" reads
 * "/x", and a missing order reads as 0. Equality and hashing use only the normalised facetId.
 */
package com.news.c3po

import com.google.gson.annotations.SerializedName

class Facet constructor(
    val device: String,
    _facetId: String,
    val followedDate: String,
    val followedFacetUrl: String,
    val followedFromDomain: String,
    val id: String,
    // a string like: introNews=true&selriTia=false&report%3Amicrosite=false
    val layoutId: String?,
    val name: String,
    @SerializedName("order")
    private val _order: Int?,
    val type: String
) {
    /**
     * remove the head '/'
     */
    var facetId: String = _facetId
        get() = if (field.startsWith('/')) field.removePrefix("/") else field
        private set

    val order get() = _order ?: 0

    /**
     * Returns null for null, empty or the text "null". Pairs that do not split into exactly two
     * parts are skipped, and any value other than a case-insensitive "true" counts as false. Keys
     * stay percent-encoded, as in report%3Amicrosite.
     */
    fun splitLayoutId(): Map<String, Boolean>? = if (layoutId == null || layoutId == "null" || layoutId == "") {
        null
    } else {
        layoutId.split('&').mapNotNull {
            val split = it.split('=')
            if (split.count() == 2) {
                split[0] to java.lang.Boolean.parseBoolean(split[1])
            } else null
        }.toMap()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Facet) facetId == other.facetId else super.equals(other)
    }

    override fun hashCode(): Int = facetId.hashCode()

    companion object {
        const val KEY_COMPACT = "compact"

        const val GRAPHQL_STRUCT = """{
id
facetId
device
followedDate
followedFacetUrl
followedFromDomain
layoutId
name
order
type
}
"""
    }
}
