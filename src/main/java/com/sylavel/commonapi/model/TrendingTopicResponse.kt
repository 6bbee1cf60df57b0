/*
 * Wraps a list of TrendingTopic values under a single items field.
 */
package com.sylavel.commonapi.model

data class TrendingTopicResponse(
    val items: List<TrendingTopic>
)
