/*
 * Pairs an identifier with an event name. A Trigger is created empty and filled in, or copied with
 * the clone constructor. Equality and hash codes depend on both strings.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Trigger : Serializable, Verifiable {

    lateinit var identifier: String

    lateinit var event: String

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(identifier: String, event: String) : this() {
        this.identifier = identifier
        this.event = event
    }

    /**
     * Clone constructor
     */
    constructor(from: Trigger) : this() {
        identifier = from.identifier
        event = from.event
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass instance with the same identifier and event compares equal to a plain
        // Trigger.
        if (other !is Trigger) return false
        // Reading either lateinit field before it is assigned throws
        // UninitializedPropertyAccessException here and in hashCode.
        return identifier == other.identifier && event == other.event
    }

    override fun hashCode(): Int {
        return Objects.hash(identifier, event)
    }

}
