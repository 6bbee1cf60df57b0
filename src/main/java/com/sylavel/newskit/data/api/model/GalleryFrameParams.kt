/*
 * Carries a gallery frame's texts, thumbnail, labels, entries, display style and divider settings
 * on top of FrameParams, and reports the image URLs the frame needs through ImagesOwner. Copying,
 * equals and hashCode chain to FrameParams first and then cover every field declared here.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.GalleryFrame

import java.util.Objects

@Deprecated("Please use ImageGalleryFrame")
open class GalleryFrameParams : FrameParams, ImagesOwner {

    constructor(from: GalleryFrameParams) : super(from) {
        date = from.date?.let(::Text)
        title = from.title?.let(::Text)
        photosBadge = from.photosBadge?.let(::Text)
        label = from.label?.let(::Text)
        thumbnail = from.thumbnail?.let(::Image)
        labels = from.labels?.toList()
        // toList gives a new list that holds the same GalleryEntry objects as the source.
        entries = from.entries?.toList()
        style = from.style
        dividerConfiguration = from.dividerConfiguration?.let(::DividerConfiguration)
    }

    constructor() : super()

    var date: Text? = null
    var title: Text? = null
    var photosBadge: Text? = null
    @Deprecated("")
    var label: Text? = null
    var thumbnail: Image? = null
    var labels: List<String>? = null
    var entries: List<GalleryContentEntry.GalleryEntry>? = null
    var style: GalleryFrame.GalleryStyle? = null
    var dividerConfiguration: DividerConfiguration? = null

    /**
     * Built anew on each read: the thumbnail URL comes first if there is a thumbnail, then the URL
     * of every entry that has an image, in entry order, skipping entries without one. For example,
     * a thumbnail T and entries with images A, none, B give [T, A, B]. With no thumbnail and null
     * entries the list is empty.
     */
    override val imageUrls: List<String> get() {
        return ((thumbnail?.let { listOf(it.url) } ?: listOf())
                + (entries?.mapNotNull { it.image?.url } ?: listOf()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryFrameParams) return false
        if (!super.equals(other)) return false

        if (date != other.date) return false
        if (title != other.title) return false
        if (photosBadge != other.photosBadge) return false
        if (label != other.label) return false
        if (thumbnail != other.thumbnail) return false
        if (labels != other.labels) return false
        if (entries != other.entries) return false
        if (style != other.style) return false
        if (dividerConfiguration != other.dividerConfiguration) return false

        return true
    }

    override fun hashCode() = super.hashCode() * 31 + Objects.hash(
        date,
        title,
        photosBadge,
        label,
        thumbnail,
        labels,
        entries,
        style,
        dividerConfiguration
    )
}
