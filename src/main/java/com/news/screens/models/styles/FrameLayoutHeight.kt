/*
 * Holds a frame's layout height as a type string plus a numeric value, with a copy constructor and
 * value-based equality; equals and hashCode both use type and value, so two instances are equal
 * exactly when both fields match.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * A frame's layout height, given as a value & type.
 */
open class FrameLayoutHeight : Serializable, Verifiable {

    /**
     * Being lateinit, reading type before it is set, including through equals, hashCode or the
     * copy constructor, throws UninitializedPropertyAccessException.
     */
    lateinit var type: String
    var value: Double = 0.0

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(type: String, value: Double) {
        this.type = type
        this.value = value
    }

    constructor(from: FrameLayoutHeight) {
        this.type = from.type
        this.value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameLayoutHeight) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
