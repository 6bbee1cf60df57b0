/*
 * Pairs GraphQL query text with an optional map of string variables, which defaults to none.
 */
package com.news.c3po.models

data class GraphQlRequest(
    val query: String,
    val variables: Map<String, String>? = null
)
