/*
 * Holds a user's saved preferences and followed facets, plus GraphQL field selections and an
 * anonymous placeholder. newFacetOrder gives the order for a facet added after the existing ones.
 */
package com.news.c3po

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
         * Field selection for a preference query, with a nested block for each facet's fields.
         */
        const val GRAPHQL_STRUCT = """{
id
postcode
suburb
onboarded
updatedDate
createdDate
facets
{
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
}
"""

        fun mock4Anonymous(): UserPreference {
            // All strings are empty, the facet set is empty and onboarded is false.
            return UserPreference("", mutableSetOf(), "", "", "", "", false)
        }
    }

    suspend fun newFacetOrder(): Int {
        return withContext(Dispatchers.Default) {
            if (facets.isNotEmpty()) {
                // The last item after sorting by order holds the highest order, so orders {0, 2,
                // 5} give 6; an empty set gives 0.
                facets.sortedBy { v -> v.order }[facets.size - 1].let {
                    it.order + 1
                }
            } else {
                0
            }
        }
    }
}
