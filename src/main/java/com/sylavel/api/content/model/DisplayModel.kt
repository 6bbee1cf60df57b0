/*
 * Wraps Article entries from key article, defaulting to an empty list.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

data class DisplayModel(
    @SerializedName("article")
    val article: List<Article> = emptyList()
)
