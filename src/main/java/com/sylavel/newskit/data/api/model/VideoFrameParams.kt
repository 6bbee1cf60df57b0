/*
 * Carries what a video frame needs: a source URL, an optional thumbnail and description, and two
 * flags for inline playback and autoplay. Gson reads the flags from the JSON keys "inline" and
 * "autoplay" through @SerializedName, and both flags default to false.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class VideoFrameParams : FrameParams {

    var url: String? = null
    var thumbnail: Image? = null
    var description: Text? = null

    /**
     * Whether the video player should be in inline mode
     */
    @SerializedName("inline")
    var isInline: Boolean = false

    /**
     * Whether or not the video should start automatically
     */
    @SerializedName("autoplay")
    var isAutoPlay: Boolean = false

    constructor() : super()
    /**
     * Thumbnail and description are rebuilt through their own constructors when present, while url
     * and the two flags are plain value copies.
     */
    constructor(from: VideoFrameParams) : super(from) {
        url = from.url
        thumbnail = from.thumbnail?.let { Image(it) }
        description = from.description?.let { Text(it) }

        isInline = from.isInline
        isAutoPlay = from.isAutoPlay
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (thumbnail != other.thumbnail) return false
        if (description != other.description) return false
        if (isInline != other.isInline) return false
        if (isAutoPlay != other.isAutoPlay) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field, nullable ones included, feeds Objects.hash, which counts a null as 0.
        return super.hashCode() * 31 +
            Objects.hash(url, thumbnail, description, isInline, isAutoPlay)
    }
}
