/*
 * Holds one embedded item from the feed JSON (a subtype plus ids, body, source and size) for Gson
 * to fill in, as a subtype of ItemizedContent.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable and defaults to null, so missing keys stay null; width and height stay
 * strings, not numbers.
 */
data class CustomContent(
        val subtype: String? = null,
        val id: String? = null,
        val model: String? = null,
        @SerializedName("instagram_id") val instagramId: String? = null,
        val body: String? = null,
        @SerializedName("tweet_id") val tweetId: String? = null,
        @SerializedName("youtube_id") val youtubeId: String? = null,
        val src: String? = null,
        val width: String? = null,
        val height: String? = null,
        @SerializedName("allowfullscreen") val allowFullscreen: Boolean? = null
) : ItemizedContent()
