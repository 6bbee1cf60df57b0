/*
 * Describes how a gallery looks: a plain and a selected background colour, an image, and text
 * styles for the badge, headline, label and date. Each colour has a string field marked
 * @ColorString and a separate ID field. No equals or hashCode is defined, so two instances compare
 * by identity.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class GalleryConfiguration : Serializable, Verifiable {

    /**
     * Each nested Image and Text is rebuilt through its own constructor rather than shared with
     * the source; the colour strings and IDs are assigned as they are.
     */
    constructor(from: GalleryConfiguration) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        selectedBackgroundColor = from.selectedBackgroundColor
        selectedBackgroundColorID = from.selectedBackgroundColorID
        image = from.image?.let(::Image)
        photosBadge = from.photosBadge?.let(::Text)
        headline = from.headline?.let(::Text)
        label = from.label?.let(::Text)
        date = from.date?.let(::Text)
    }

    constructor() : super()

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null
    var image: Image? = null
    var photosBadge: Text? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null
}
