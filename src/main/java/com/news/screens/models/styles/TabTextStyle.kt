package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * [TabTextStyle] has customizable elements for a screen or a tab when it is selected.
 */
open class TabTextStyle : Serializable, Verifiable {

    /**
     * Tab name text color
     */
    @ColorString
    var color: String? = null

    /**
     * Tab name text color's ID
     */
    var colorID: String? = null

    /**
     * Tab name text color when it is on focus
     */
    @ColorString
    var selectedColor: String? = null

    /**
     * Tab name text color's ID when it is on focus
     */
    var selectedColorID: String? = null

    /**
     * Tab name text font
     */
    var fontName: String? = null

    /**
     * Tab name text size
     */
    var fontSize: Int? = null


    /**
     * Default constructor
     */
    constructor()

    /**
     * Create new copy of an [TabTextStyle] object
     */
    constructor(from: TabTextStyle) {
        // Every field is an immutable String or Int?, so plain assignment gives an independent
        // copy.
        color           = from.color
        colorID         = from.colorID
        selectedColor   = from.selectedColor
        selectedColorID = from.selectedColorID
        fontName        = from.fontName
        fontSize        = from.fontSize
    }

    /**
     * Compare this object with another one
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabTextStyle) return false

        // Color values and color IDs are compared separately, so two styles that resolve to the
        // same color but store it differently are not equal.
        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (selectedColor != other.selectedColor) return false
        if (selectedColorID != other.selectedColorID) return false
        if (fontName != other.fontName) return false

        return fontSize == other.fontSize
    }

    /**
     * Get the hash of this object
     */
    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, keeping the two consistent.
        return Objects.hash(
            color,
            colorID,
            selectedColor,
            selectedColorID,
            fontName,
            fontSize
        )
    }
}
