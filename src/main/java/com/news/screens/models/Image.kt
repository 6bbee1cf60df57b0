/*
 * Describes an image to show: its URL, how it fills and aligns within its view, its size, and an
 * optional background given as a color string or by an ID. Instances are built empty and filled by
 * setters, or copied field by field by the internal copy constructor. They compare by value over
 * all eight fields.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.NCImageView
import java.io.Serializable
import java.util.Objects

open class Image : Serializable, Verifiable {

    /** URL of the image */
    lateinit var url: String

    /** See FillMode definition */
    var fillMode: NCImageView.FillMode? = null

    /** See enum VerticalAlignment definition */
    var verticalAlignment: NCImageView.VerticalAlignment? = null

    var horizontalAlignment: NCImageView.HorizontalAlignment? = null

    var width: Int = 0

    var height: Int = 0

    @ColorString var backgroundColor: String? = null

    var backgroundColorID: String? = null

    constructor()

    @Suppress("unused")
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(url: String) {
        this.url = url
    }

    internal constructor(
            from: Image
    ) {
        // The lateinit url is read first, so copying an Image whose url was never set throws
        // before any other field is copied.
        this.url = from.url
        this.fillMode = from.fillMode
        this.verticalAlignment = from.verticalAlignment
        this.horizontalAlignment = from.horizontalAlignment
        this.width = from.width
        this.height = from.height
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check also accepts subclasses, so a subclass instance holding the same eight values
        // compares equal.
        if (other !is Image) return false

        if (url != other.url) return false
        if (fillMode != other.fillMode) return false
        if (verticalAlignment != other.verticalAlignment) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal images have equal hashes; width and
     * height are boxed into the argument array.
     */
    override fun hashCode(): Int {
        return Objects.hash(url, fillMode, verticalAlignment,
                horizontalAlignment, width, height, backgroundColor,
                backgroundColorID)
    }
}
