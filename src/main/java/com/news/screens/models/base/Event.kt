/*
 * Models a user gesture whose lateinit type is TAP or LONGPRESS. Events compare and hash by type
 * alone, so any two TAP events are equal. Reading an unset type, including during equals, hashCode
 * or copying, throws.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Event : Serializable, Verifiable {

    lateinit var type: Type

    constructor()

    @Suppress("unused")
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(type: Type) {
        this.type = type
    }

    internal constructor(from: Event) {
        this.type = from.type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        return type == other.type
    }

    override fun hashCode(): Int {
        return 31 * type.hashCode()
    }

    enum class Type {
        TAP, LONGPRESS
    }
}
