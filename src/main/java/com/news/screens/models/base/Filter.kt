/*
 * A serializable, verifiable key and value pair, both lateinit, compared by value.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Filter : Serializable, Verifiable {

    lateinit var key: String

    lateinit var value: String

    constructor()

    @Suppress("unused")
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(
            key: String,
            value: String
    ) {
        this.key = key
        this.value = value
    }

    internal constructor(
            from: Filter
    ) {
        this.key = from.key
        this.value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filter) return false

        // Reads both fields, so comparing distinct Filters throws if either one has an unset key
        // or value.
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal filters share a hash code.
        return Objects.hash(key, value)
    }
}
