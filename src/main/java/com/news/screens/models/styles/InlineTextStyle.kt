/*
 * Applies an optional TextStyle to a span given by start and length; the copy constructor builds a
 * new TextStyle when one exists.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

open class InlineTextStyle() : Serializable {

    var rangeStart: Int = 0
    var rangeLength: Int = 0
    var textStyle: TextStyle? = null

    constructor(from: InlineTextStyle) : this() {
        this.rangeStart = from.rangeStart
        this.rangeLength = from.rangeLength
        this.textStyle = from.textStyle?.let { TextStyle(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineTextStyle) return false
        if (rangeStart != other.rangeStart) return false
        if (rangeLength != other.rangeLength) return false
        // With both styles null, two instances are equal whenever their start and length match;
        // hashCode uses the same three fields.
        return textStyle == other.textStyle
    }

    override fun hashCode(): Int {
        return Objects.hash(rangeStart, rangeLength, textStyle)
    }
}
