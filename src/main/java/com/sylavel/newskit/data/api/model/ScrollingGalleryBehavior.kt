/*
 * Holds the display settings for a scrolling gallery: how it moves between items, how its page
 * indicator is aligned and coloured, and an auto-scroll interval. The copy constructor duplicates
 * every field. The equals and hashCode methods both use all seven fields, so a copy equals its
 * source until one of them changes.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class ScrollingGalleryBehavior : Serializable, Verifiable {
    var type: Type? = null
    /**
     * Non-null with a CENTER default, whereas type starts out null.
     */
    var alignment: Alignment = Alignment.CENTER
    @ColorString var currentPageIndicatorColor: String? = null
    var currentPageIndicatorColorID: String? = null
    @ColorString var otherPageIndicatorColor: String? = null
    var otherPageIndicatorColorID: String? = null
    var autoScrollInterval: Int = 0

    constructor()

    constructor(from: ScrollingGalleryBehavior) {
        type = from.type
        alignment = from.alignment
        currentPageIndicatorColor = from.currentPageIndicatorColor
        currentPageIndicatorColorID = from.currentPageIndicatorColorID
        otherPageIndicatorColor = from.otherPageIndicatorColor
        otherPageIndicatorColorID = from.otherPageIndicatorColorID
        autoScrollInterval = from.autoScrollInterval
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingGalleryBehavior) return false
        if (type != other.type) return false
        if (alignment != other.alignment) return false
        if (currentPageIndicatorColor != other.currentPageIndicatorColor) return false
        if (currentPageIndicatorColorID != other.currentPageIndicatorColorID) return false
        if (otherPageIndicatorColor != other.otherPageIndicatorColor) return false
        if (otherPageIndicatorColorID != other.otherPageIndicatorColorID) return false
        return autoScrollInterval == other.autoScrollInterval
    }

    override fun hashCode(): Int {
        // Objects.hash boxes autoScrollInterval and accepts null entries, so a behavior whose type
        // and colours are all null still hashes without error.
        return Objects.hash(
            type, alignment, currentPageIndicatorColor, currentPageIndicatorColorID,
            otherPageIndicatorColor, otherPageIndicatorColorID, autoScrollInterval
        )
    }

    /**
     * Gson reads and writes these as the lowercase strings in the annotations; for example, JSON
     * "left" becomes LEFT.
     */
    enum class Alignment {
        @SerializedName("left")
        LEFT,
        @SerializedName("center")
        CENTER
    }

    /**
     * Serialized as "paging" or "smooth" rather than as the constant names.
     */
    enum class Type {
        @SerializedName("paging")
        PAGING,
        @SerializedName("smooth")
        SMOOTH
    }
}
