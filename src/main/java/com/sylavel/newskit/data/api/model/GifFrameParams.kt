/*
 * Holds a GIF frame's caption and image plus autoplay and looping switches on top of FrameParams,
 * with copying, equals and hashCode chained to FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class GifFrameParams : FrameParams {

    constructor(from: GifFrameParams) : super(from) {
        // Caption and image are rebuilt through their constructors; the two flags are plain values
        // and are copied directly.
        caption = from.caption?.let(::Text)
        image = from.image?.let(::Image)
        isAutoPlay = from.isAutoPlay
        isLooping = from.isLooping
    }

    constructor() : super()

    var caption: Text? = null
    var image: Image? = null

    /**
     * Gson reads and writes this flag under the JSON key autoplay rather than the property name,
     * and looping below is mapped the same way.
     */
    @SerializedName("autoplay")
    var isAutoPlay: Boolean = false
    @SerializedName("looping")
    var isLooping: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GifFrameParams) return false
        if (!super.equals(other)) return false

        if (caption != other.caption) return false
        if (image != other.image) return false
        if (isAutoPlay != other.isAutoPlay) return false
        if (isLooping != other.isLooping) return false

        return true
    }

    override fun hashCode() = super.hashCode() * 31 + Objects.hash(
        caption,
        image,
        isAutoPlay,
        isLooping
    )
}
