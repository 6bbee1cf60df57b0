package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable with a default, so an instance can be built with no arguments and any
 * field may be absent. Width and height are strings and must be parsed before numeric use.
 */
data class CustomContent(
        val subtype: String? = null,
        val id: String? = null,
        val model: String? = null,
        @c_2("instagram_id") val instagramId: String? = null,
        val body: String? = null,
        @c_2("tweet_id") val tweetId: String? = null,
        @c_2("youtube_id") val youtubeId: String? = null,
        val src: String? = null,
        val width: String? = null,
        val height: String? = null,
        @c_2("allowfullscreen") val allowFullscreen: Boolean? = null
) : ItemizedContent()
