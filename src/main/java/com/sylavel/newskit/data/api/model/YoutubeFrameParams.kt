/*
 * Describes a YouTube video frame on top of FrameParams: a video id plus inline and autoplay
 * flags. It has a copy constructor, and its equals and hashCode cover the base fields and all
 * three of its own.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

import java.util.Objects

open class YoutubeFrameParams : FrameParams {

    var videoId: String? = null

    /**
     * Gson maps the JSON keys "inline" and "autoplay" to these is-prefixed properties.
     */
    @SerializedName("inline")
    var isInline: Boolean = false

    @SerializedName("autoplay")
    var isAutoplay: Boolean = false

    constructor() : super()

    /**
     * All three fields are a String or Booleans, so a plain assignment after the base copy is
     * enough.
     */
    constructor(from: YoutubeFrameParams) : super(from) {
        videoId = from.videoId
        isInline = from.isInline
        isAutoplay = from.isAutoplay
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YoutubeFrameParams) return false
        if (!super.equals(other)) return false

        if (videoId != other.videoId) return false
        if (isInline != other.isInline) return false
        if (isAutoplay != other.isAutoplay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Adds the base hash times 31 to Objects.hash, which boxes both Booleans, over exactly the
        // fields equals checks.
        result = 31 * result + Objects.hash(videoId, isInline, isAutoplay)
        return result
    }
}
