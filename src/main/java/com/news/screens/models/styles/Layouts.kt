package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

/**
 * Specific view layouts for a container view.
 */
open class Layouts : Serializable {

    /**
     * View dividers for a container view. Vertical or horizontal
     */
    var framesDivider: FramesDivider? = null

    /**
     * [ContainerLayout] for a portrait layout
     */
    var portraitLayout: ContainerLayout? = null

    /**
     * [ContainerLayout] for a landscape layout
     */
    var landscapeLayout: ContainerLayout? = null

    /**
     * List of frame layouts
     */
    var frameLayouts: List<FrameLayout>? = null

    /**
     * Default constructor
     */
    constructor()

    /**
     * Create a copy of a [Layouts]
     */
    constructor(from: Layouts) {
        // Nested style objects are rebuilt through their own copy constructors, so the copy never
        // shares a divider or container layout with the source.
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        // Only the list is new; the same FrameLayout elements are shared with the source.
        frameLayouts = from.frameLayouts?.toList()
    }

    /**
     * Compare if two layouts are equal
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Layouts) return false

        // Every field compared here is also hashed below, so equal objects always produce equal
        // hash codes.
        if (framesDivider != other.framesDivider) return false
        if (portraitLayout != other.portraitLayout) return false
        if (landscapeLayout != other.landscapeLayout) return false

        return frameLayouts == other.frameLayouts
    }

    /**
     * Get the hash of this object
     */
    override fun hashCode(): Int {
        return Objects.hash(
            framesDivider,
            portraitLayout,
            landscapeLayout,
            frameLayouts
        )
    }


}
