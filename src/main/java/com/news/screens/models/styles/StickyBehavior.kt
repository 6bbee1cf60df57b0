package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Sticky behavior within a view
 */
open class StickyBehavior : Serializable, Verifiable {

    /**
     * Sticky location of the view
     */
    lateinit var location: Location

    /**
     * Possible sticky locations of the view
     */
    @Suppress("EnumEntryName")
    enum class Location {
        /**
         * Gson reads the lowercase JSON value "top" into this entry.
         */
        @SerializedName("top") TOP
    }

    /**
     * Default constructor
     */
    constructor()

    /**
     * Deprecated since v0.19.9. Use default [StickyBehavior] constructor instead.
     */
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(location: Location) {
        this.location = location
    }

    /**
     * Copy constructor
     */
    constructor(from: StickyBehavior) {
        // Reading location throws if the source was never given one, because the property is
        // lateinit.
        this.location = from.location
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StickyBehavior) return false
        return location == other.location
    }

    override fun hashCode(): Int {
        // Throws if location was never set; the factor 31 does not change which objects collide.
        return 31 * location.hashCode()
    }

}
