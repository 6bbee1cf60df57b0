/*
 * Models a typed addition that covers the range starting at rangeStart and running rangeLength
 * units, with an optional id and value. Instances are built empty or copied by the internal copy
 * constructor, which subclasses such as LinkAddition chain to. Two additions are equal only when
 * all five base fields match.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Addition : Serializable, Verifiable {

    /** Type of the addition, such as link */
    lateinit var type: String

    // Optional

    var id: String? = null

    var value: String? = null

    /**
     * Both range fields default to 0, so an addition whose range is never set covers an empty
     * range at offset 0.
     */
    var rangeStart: Int = 0

    var rangeLength: Int = 0

    constructor()

    @Suppress("unused")
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(
            type: String,
            rangeStart: Int,
            rangeLength: Int
    ) {
        this.type = type
        this.rangeStart = rangeStart
        this.rangeLength = rangeLength
    }

    internal constructor(
            from: Addition
    ) {
        this.type = from.type
        this.id = from.id
        this.value = from.value
        this.rangeStart = from.rangeStart
        this.rangeLength = from.rangeLength
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Addition) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (value != other.value) return false
        if (rangeStart != other.rangeStart) return false
        if (rangeLength != other.rangeLength) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, id, value, rangeStart, rangeLength)
    }
}
