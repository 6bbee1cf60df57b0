/*
 * Holds a single image with caption and credit texts on top of FrameParams, and exposes that
 * image's URL through ImagesOwner; copying, equals and hashCode chain to FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class ImageFrameParams : FrameParams, ImagesOwner {

    constructor(from: ImageFrameParams) : super(from) {
        // Both Text values and the Image are rebuilt through their constructors.
        caption = from.caption?.let(::Text)
        credit = from.credit?.let(::Text)
        image = from.image?.let(::Image)
    }

    constructor() : super()

    var caption: Text? = null
    var credit: Text? = null
    var image: Image? = null

    /**
     * Computed on each read: a one-element list with the image URL, or an empty list when no image
     * is set.
     */
    override val imageUrls: List<String> get() {
        return (image?.let { listOf(it.url) } ?: listOf())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFrameParams) return false
        if (!super.equals(other)) return false

        if (caption != other.caption) return false
        if (credit != other.credit) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode() = super.hashCode() * 31 + Objects.hash(
        caption,
        credit,
        image
    )
}
