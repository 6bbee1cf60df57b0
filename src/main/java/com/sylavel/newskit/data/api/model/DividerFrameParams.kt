/*
 * Frame parameters for a divider: color, color id, width and stroke style, added to the base
 * FrameParams. The copy constructor and equals each handle the base part through super and then
 * these four fields. hashCode combines the base hash with a hash of the same four fields.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.util.Objects

open class DividerFrameParams : FrameParams {
    constructor() : super()

    constructor(from: DividerFrameParams) : super(from) {
        color = from.color
        colorID = from.colorID
        width = from.width
        style = from.style
    }

    @ColorString
    var color: String? = null
    var colorID: String? = null
    /**
     * Defaults to 0 when the JSON gives no width.
     */
    var width: Int = 0
    var style: StrokeStyle? = null

    enum class StrokeStyle {
        /**
         * The JSON strings SOLID, DASHED and DOTTED map directly onto the constants with the same
         * names.
         */
        @SerializedName("SOLID") SOLID,
        @SerializedName("DASHED") DASHED,
        @SerializedName("DOTTED") DOTTED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerFrameParams) return false
        if (!super.equals(other)) return false

        if (color != other.color) return false
        if (colorID != other.colorID) return false
        if (width != other.width) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal objects get equal hashes, because equals checks both super.equals and all four
        // fields that feed this sum.
        return super.hashCode() * 31 + Objects.hash(color, colorID, width, style)
    }
}
