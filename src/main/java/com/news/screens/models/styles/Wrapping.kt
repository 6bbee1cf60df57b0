/*
 * Describes how a styled element wraps, using a required WrappingType, an optional alignment
 * string and an optional column span. Gson fills it through the empty constructor. The copy
 * constructor gives the copy its own span object, so changing one span leaves the other alone.
 * Equality compares all three fields, and compares spans with their own equals.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Wrapping : Serializable, Verifiable {

    constructor() {} // Need for a default parameterless GSON deserialization

    @Deprecated(message = "Since v0.19.9. Use constructor() instead")
    constructor(type: WrappingType) {
        this.type = type
        this.alignment = null
        this.wrappableColumnSpan = null
    }

    constructor(from: Wrapping) {
        this.type = from.type
        this.alignment = from.alignment
        // Builds a new span instead of sharing the source's span, and a null span stays null.
        this.wrappableColumnSpan = from.wrappableColumnSpan?.let { WrappableColumnSpan(it) }
    }

    /**
     * Both equals and hashCode read this, so it must be set first or they throw.
     */
    lateinit var type: WrappingType
    var alignment: String? = null
    var wrappableColumnSpan: WrappableColumnSpan? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wrapping) return false

        if (type != other.type) return false
        if (alignment != other.alignment) return false
        if (wrappableColumnSpan != other.wrappableColumnSpan) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, alignment, wrappableColumnSpan)
    }
}
