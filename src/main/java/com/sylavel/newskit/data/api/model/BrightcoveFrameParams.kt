/*
 * Parameters for a video frame: a video or playlist id, the publisher, inline and autoplay flags
 * and ad request URLs. The copy constructor copies every field and puts the ad URLs in a new list
 * via toList(). Equality and hashCode both read publisher, as does the copy constructor.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

import java.util.Objects

open class BrightcoveFrameParams : FrameParams {

    var videoId: String? = null
    var playlistId: String? = null
    /**
     * This property is lateinit with no initializer, so reading it before it is set throws
     * UninitializedPropertyAccessException. After the no-argument constructor, equals, hashCode
     * and copying therefore fail until publisher is assigned.
     */
    lateinit var publisher: String
    @SerializedName("inline")
    var isInline: Boolean = false
    @SerializedName("autoplay")
    var isAutoplay: Boolean = false
    var adRequestUrls: List<String>? = null

    constructor() : super()
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(from: String): super() {
        this.publisher = from
    }
    constructor(from: BrightcoveFrameParams) : super(from) {
        videoId = from.videoId
        playlistId = from.playlistId
        publisher = from.publisher
        isInline = from.isInline
        isAutoplay = from.isAutoplay
        adRequestUrls = from.adRequestUrls?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrightcoveFrameParams) return false
        if (!super.equals(other)) return false

        if (videoId != other.videoId) return false
        if (playlistId != other.playlistId) return false
        if (publisher != other.publisher) return false
        if (isInline != other.isInline) return false
        if (isAutoplay != other.isAutoplay) return false
        if (adRequestUrls != other.adRequestUrls) return false

        return true
    }

    override fun hashCode() = 31 * super.hashCode() + Objects.hash(
        videoId,
        playlistId,
        publisher,
        isInline,
        isAutoplay,
        adRequestUrls
    )

}
