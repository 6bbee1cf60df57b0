/*
 * Holds a user's stored preferences, including the mutable set of followed facets, and a GraphQL
 * selection constant naming the fields to fetch. newFacetOrder runs on the Default dispatcher and
 * returns the next order for a facet being added.
 */
package com.news.c3po.models

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class UserPreference(
        val createdDate: String,
        val facets: MutableSet<Facet>,
        val id: String,
        var postcode: String?,
        var suburb: String?,
        val updatedDate: String,
        var onboarded: Boolean
) {
    companion object {
        /**
         * Braced selection set whose nested facets block fetches each facet's fields in the same
         * response.
         */
        const val GRAPHQL_STRUCT = "{\n" +
                "id\n" +
                "postcode\n" +
                "suburb\n" +
                "onboarded\n" +
                "updatedDate\n" +
                "createdDate\n" +
                "facets\n" +
                "{\n" +
                "id\n" +
                "facetId\n" +
                "device\n" +
                "followedDate\n" +
                "followedFacetUrl\n" +
                "followedFromDomain\n" +
                "layoutId\n" +
                "name\n" +
                "order\n" +
                "type\n" +
                "}\n" +
                "}\n"
    }

    /**
     * Find current highest order and add one to allocate ordering to new facets
     */
    suspend fun newFacetOrder(): Int =
            withContext(Dispatchers.Default) {
                return@withContext if (facets.isNotEmpty()) {
                    // An ascending sort puts the largest order last, so orders 0, 2 and 5 yield 6.
                    facets.sortedBy { it.order }[facets.size - 1].order + 1
                } else {
                    // With no facets yet, ordering starts at zero.
                    0
                }
            }
}
