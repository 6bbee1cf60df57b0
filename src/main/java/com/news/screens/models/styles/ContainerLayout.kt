/*
 * Describes a container's grid: its margins, whether tucking is on, the column count and the
 * gutter, with equals and hashCode built from those four fields.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class ContainerLayout : Serializable, Verifiable {
    lateinit var margins: Margin

    /**
     * Maps the JSON key tuckingEnabled onto the is-prefixed property name.
     */
    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false
    var columns: Int = 0
    var gutter: Int = 0

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(isTuckingEnabled: Boolean, columns: Int, gutter: Int, margins: Margin) : this() {
        this.isTuckingEnabled = isTuckingEnabled
        this.columns = columns
        this.gutter = gutter
        this.margins = margins
    }

    /**
     * Reading the lateinit margins of a source that never had them set throws, so only layouts
     * with margins set can be copied; Margin is rebuilt rather than shared.
     */
    constructor(from: ContainerLayout) {
        margins = Margin(from.margins)
        isTuckingEnabled = from.isTuckingEnabled
        columns = from.columns
        gutter = from.gutter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerLayout) return false
        if (margins != other.margins) return false
        if (isTuckingEnabled != other.isTuckingEnabled) return false
        if (columns != other.columns) return false
        return gutter == other.gutter
    }

    override fun hashCode(): Int = Objects.hash(margins, isTuckingEnabled, columns, gutter)
}
