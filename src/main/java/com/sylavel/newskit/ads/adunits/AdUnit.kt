/*
 * Serializable description of an ad unit with a nullable name and size; the copy constructor and
 * field-based equality treat units with equal fields as the same.
 */
package com.sylavel.newskit.ads.adunits

import java.io.Serializable
import java.util.Objects

open class AdUnit : Serializable {

    var name: String? = null
    var size: String? = null

    constructor()

    constructor(from: AdUnit) {
        name = from.name
        size = from.size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUnit) return false
        if (name != other.name) return false
        if (size != other.size) return false
        return true
    }

    /**
     * Hashes exactly the fields compared in equals, so equal units hash alike.
     */
    override fun hashCode() = Objects.hash(name, size)

}
