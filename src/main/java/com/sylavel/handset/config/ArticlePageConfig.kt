package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

/**
 * This data class holds the configurations specific to article page
 */
data class ArticlePageConfig(
        @SerializedName("links_to_avoid")
        val linksToAvoid: ArrayList<String> = arrayListOf()
)
