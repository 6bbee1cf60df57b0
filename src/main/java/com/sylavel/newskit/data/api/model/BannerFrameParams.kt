/*
 * Holds the parameters of a banner frame: an optional image and an optional Target naming where
 * the banner leads. The class is a FrameParams and also reports its image URLs through
 * ImagesOwner. The copy constructor passes the source to the FrameParams copy constructor, then
 * builds new Image and Target objects from the source's non-null ones. Equality checks the
 * superclass first, then image and target.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams

import java.io.Serializable
import java.util.Objects

open class BannerFrameParams : FrameParams, ImagesOwner {

    var image: Image? = null
    var target: Target? = null

    constructor() : super()
    constructor(from: BannerFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
        target = from.target?.let { Target(it) }
    }

    open class Target : Serializable {
        var type: TargetType? = null
        var url: String? = null

        constructor()
        constructor(from: Target) {
            type = from.type
            url = from.url
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Target) return false

            if (type != other.type) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode() = Objects.hash(
            type,
            url
        )

    }

    /**
     * Yields a one-element list holding the image's url, or an empty list when image is null.
     */
    override val imageUrls: List<String>
        get() = image?.let { listOf(it.url) } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerFrameParams) return false
        if (!super.equals(other)) return false

        if (image != other.image) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode() = Objects.hash(
        image,
        target
    )

}
