/*
 * Holds the raw data and optional errors elements of a GraphQL response.
 */
package com.news.c3po

import com.google.gson.JsonElement

internal data class C3poResponseWrap(
    val data: JsonElement,
    val errors: JsonElement?
)
