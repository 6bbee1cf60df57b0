/*
 * Models a gallery as a ContentEntry with a title, createdAt and updatedAt as plain strings, a
 * thumbnail, labels and an ordered list of nested GalleryEntry items. Each GalleryEntry holds an
 * image, a URL, a caption and a credit. The outer class chains copying, equals and hashCode to
 * ContentEntry. The nested class stands alone and compares only its own four fields.
 * GalleryFrameParams reuses the nested type for its entries.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry

import java.io.Serializable
import java.util.Objects

@Deprecated("Please look at ImageGalleryFrame's implementation for this class.")
open class GalleryContentEntry : ContentEntry {

    constructor(from: GalleryContentEntry) : super(from) {
        title = from.title
        createdAt = from.createdAt
        updatedAt = from.updatedAt
        thumbnail = from.thumbnail?.let(::Image)
        labels = from.labels?.toList()
        // toList gives the copy its own list, but the GalleryEntry objects in it are the same ones
        // the source holds, so changing an entry shows in both.
        entries = from.entries?.toList()
    }

    constructor() : super()

    var title: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var thumbnail: Image? = null
    var labels: List<String>? = null
    var entries: List<GalleryEntry>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryContentEntry) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (thumbnail != other.thumbnail) return false
        if (labels != other.labels) return false
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode() = super.hashCode() * 31 + Objects.hash(
        title,
        createdAt,
        updatedAt,
        thumbnail,
        labels,
        entries
    )

    open class GalleryEntry : Serializable {

        constructor(from: GalleryEntry) {
            image = from.image?.let(::Image)
            url = from.url
            caption = from.caption
            credit = from.credit
        }

        constructor() : super()

        var image: Image? = null
        var url: String? = null
        var caption: String? = null
        var credit: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GalleryEntry) return false

            if (image != other.image) return false
            if (url != other.url) return false
            if (caption != other.caption) return false
            if (credit != other.credit) return false

            return true
        }

        // Objects.hash counts each null field as 0, so entries with missing fields still hash
        // without failing.
        override fun hashCode() = Objects.hash(image, url, caption, credit)
    }
}
