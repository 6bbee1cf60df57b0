/*
 * Identifies a piece of content by an optional type and id and a priority that defaults to 0. It
 * is serializable and copied by an internal copy constructor. Two entries are equal only when all
 * three fields match, and a null field equals only another null.
 */
package com.news.screens.models.base

import java.io.Serializable
import java.util.Objects

open class ContentEntry : Serializable {

    var type: String? = null

    var id: String? = null

    var priority: Int = 0

    constructor()

    internal constructor(from: ContentEntry) {
        this.type = from.type
        this.id = from.id
        this.priority = from.priority
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentEntry) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, id, priority)
    }
}
