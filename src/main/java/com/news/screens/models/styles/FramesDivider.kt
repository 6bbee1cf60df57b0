/*
 * Holds divider settings: an enable flag, two flags for ignoring vertical and horizontal gutters,
 * a colour string, a colour ID and a stroke size. The copy constructor copies all six fields, and
 * equals and hashCode cover the same six, so a fresh copy always compares equal to its source.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable
import java.util.Objects

open class FramesDivider() : Serializable,
    Verifiable {

    var enable: Boolean = false
    var ignoreVerticalDividerGutter: Boolean = false
    var ignoreHorizontalDividerGutter: Boolean = false
    @ColorString
    var color: String? = null
    var colorID: String? = null
    var strokeSize: Int = 0

    constructor(from: FramesDivider) : this() {
        this.enable = from.enable
        this.ignoreVerticalDividerGutter = from.ignoreVerticalDividerGutter
        this.ignoreHorizontalDividerGutter = from.ignoreHorizontalDividerGutter
        this.color = from.color
        this.colorID = from.colorID
        this.strokeSize = from.strokeSize
    }

    /**
     * Every field must match; color and colorID are compared separately, so two dividers with the
     * same colour string but different IDs are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FramesDivider) return false
        if (enable != other.enable) return false
        if (ignoreVerticalDividerGutter != other.ignoreVerticalDividerGutter) return false
        if (ignoreHorizontalDividerGutter != other.ignoreHorizontalDividerGutter) return false
        if (color != other.color) return false
        if (colorID != other.colorID) return false
        return strokeSize == other.strokeSize
    }

    override fun hashCode(): Int {
        return Objects.hash(enable, ignoreVerticalDividerGutter, ignoreHorizontalDividerGutter, color, colorID, strokeSize)
    }
}
