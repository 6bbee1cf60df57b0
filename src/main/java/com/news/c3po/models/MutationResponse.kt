/*
 * Holds a mutation's success flag, and GRAPHQL_STRUCT is the selection set that requests that
 * flag.
 */
package com.news.c3po.models

data class MutationResponse(val success: Boolean) {

    companion object {
        const val GRAPHQL_STRUCT = "{ success }"
    }
}
