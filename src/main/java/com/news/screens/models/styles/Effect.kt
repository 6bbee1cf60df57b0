package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * Representation of any sort of background effect that can be applied to a Screen.
 *
 * @property type The type of background effect to be applied
 *
 * @see [EffectType]
 */
open class Effect : Serializable, Verifiable {

    /**
     * lateinit: equals, hashCode and the copy constructor read it and throw if it was never
     * assigned.
     */
    lateinit var type: EffectType

    var delay: Boolean = false

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(type: EffectType) : this() {
        this.type = type
    }

    /**
     * type is an enum value, so assigning it directly is enough for an independent copy.
     */
    constructor(from: Effect) : this() {
        type = from.type
        delay = from.delay
    }

    @Deprecated(
        message = "Use delay instead",
        replaceWith = ReplaceWith(expression = "delay", imports = [])
    )
    /**
     * Returns the same value as the delay property.
     */
    fun hasDelay(): Boolean = delay

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Effect) return false
        if (type != other.type) return false
        return delay == other.delay
    }

    override fun hashCode(): Int = Objects.hash(type, delay)
}
