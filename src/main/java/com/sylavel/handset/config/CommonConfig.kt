/*
 * Maps trending_topics_carousal onto trendingTopics and collection_templates onto a
 * CollectionTemplate list; both fields are nullable.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class CommonConfig(
    @SerializedName("trending_topics_carousal")
    val trendingTopics: TopicCarousel?,

    @SerializedName("collection_templates")
    val collectionTemplates: List<CollectionTemplate>?
)
