/*
 * Serializable, verifiable divider settings (color, color id and width) with a copy constructor
 * and equality over all three fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class DividerConfiguration() : Serializable, Verifiable {
    constructor(from: DividerConfiguration) : this() {
        color = from.color
        colorID = from.colorID
        width = from.width
    }

    @ColorString
    var color: String? = null
    var colorID: String? = null
    /**
     * Non-null with a default of 0, so JSON with no width yields 0, and equality cannot tell a
     * missing width from an explicit zero.
     */
    var width: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerConfiguration) return false

        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (width != other.width) return false

        return true
    }

    override fun hashCode(): Int {
        // Boxes width and hashes it together with the two strings, matching the fields that equals
        // checks.
        return Objects.hash(color, colorID, width)
    }
}
