/*
 * Pairs a topic title with its url as one immutable value.
 */
package com.sylavel.commonapi.model

data class TrendingTopic(
    val url: String,
    val title: String
)
