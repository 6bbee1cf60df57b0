/*
 * Holds the single non-null success flag reported by a mutation.
 */
package com.news.c3po.api.model

data class MutationResponse(val success: Boolean)
