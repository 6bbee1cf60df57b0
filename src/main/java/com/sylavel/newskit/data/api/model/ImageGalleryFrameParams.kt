/*
 * Models a gallery frame's parameters as an optional thumbnail, caption and list of entries. Each
 * entry pairs an optional image with a plain string caption. imageUrls flattens the thumbnail and
 * the entry images into one list for ImagesOwner. equals and hashCode extend the FrameParams
 * versions with the same three fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class ImageGalleryFrameParams : FrameParams, ImagesOwner {
    var entries: List<GalleryEntry>? = null
    var caption: Text? = null
    var thumbnail: Image? = null

    constructor() : super()

    constructor(from: ImageGalleryFrameParams) : super(from) {
        this.thumbnail = from.thumbnail?.let { image: Image -> Image(image) }
        this.caption = from.caption?.let { it -> Text(it) }
        // toList makes a new list, but the GalleryEntry objects in it are the source's own
        // instances, so editing an entry changes both frames.
        this.entries = from.entries?.toList()
    }

    /**
     * The thumbnail URL comes first, then entry URLs in order, and entries with a null image are
     * dropped. With no thumbnail and null entries the result is empty. For example, thumbnail a
     * and entries [b, none, c] give [a, b, c].
     */
    override val imageUrls: List<String> get() {
        val galleryEntryImageUrls: List<String> = entries?.mapNotNull { it.image?.url } ?: listOf()
        return thumbnail?.let { listOf(it.url) }.orEmpty() + galleryEntryImageUrls
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImageGalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (thumbnail != other.thumbnail) return false
        if (caption != other.caption) return false
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(thumbnail, caption, entries)
        return result
    }

    open class GalleryEntry : Serializable, Verifiable {
        var image: Image? = null
        var caption: String? = null

        constructor() : super()

        constructor(from: GalleryEntry) : super() {
            this.image = from.image?.let { Image(it) }
            this.caption = from.caption
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is GalleryEntry) return false

            if (image != other.image) return false
            if (caption != other.caption) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(image, caption)
        }
    }
}
