/*
 * Deprecated style set for an article cell: background colours for the normal and selected states,
 * an image, and Text styles for headline, label, date, excerpt, authors and caption. It implements
 * Verifiable, and its copy constructor gives each Image and Text its own copy.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

@Deprecated("")
open class ArticleConfiguration : Serializable, Verifiable {

    /**
     * The ColorString annotation marks this string as a colour value for the screens type
     * adapters, while backgroundColorID beside it is a plain string.
     */
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    @ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null
    var image: Image? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null
    var excerpt: Text? = null
    var authors: Text? = null
    var caption: Text? = null

    constructor()

    /**
     * Colour strings and IDs are copied as they are, and each non-null nested style is rebuilt
     * through its copy constructor, so the copy holds separate Image and Text objects.
     */
    constructor(from: ArticleConfiguration) {
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.selectedBackgroundColor = from.selectedBackgroundColor
        this.selectedBackgroundColorID = from.selectedBackgroundColorID
        this.image = from.image?.let { Image(it) }
        this.headline = from.headline?.let { Text(it) }
        this.label = from.label?.let { Text(it) }
        this.date = from.date?.let { Text(it) }
        this.excerpt = from.excerpt?.let { Text(it) }
        this.authors = from.authors?.let { Text(it) }
        this.caption = from.caption?.let { Text(it) }
    }
}
