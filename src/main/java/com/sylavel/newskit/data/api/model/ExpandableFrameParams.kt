package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.Event
import com.news.screens.models.base.FrameParams
import java.util.Objects

open class ExpandableFrameParams : ContainerFrameParams {
    constructor() : super()

    /**
     * topFrame, collapsibleFrame and expandOn are lateinit; copying a source where any is unset
     * throws. The child frames are shared, as the other containers share theirs, so each keeps
     * its own type and data.
     */
    constructor(from: ExpandableFrameParams) : super(from) {
        topFrame = from.topFrame
        collapsibleFrame = from.collapsibleFrame
        expandOn = from.expandOn.let(::Event)
        isExpandedByDefault = from.isExpandedByDefault
    }

    /**
     * No default exists; these must be set by JSON or the copy constructor before use, as
     * childFrames reads both.
     */
    lateinit var topFrame: FrameParams
    lateinit var collapsibleFrame: FrameParams

    lateinit var expandOn: Event
    /**
     * JSON key omits the "is" prefix used by the Kotlin property.
     */
    @SerializedName("expandedByDefault")
    var isExpandedByDefault: Boolean = false

    /**
     * Fixed order: top first, then the collapsible part; container equality depends on this order.
     */
    override val childFrames: List<FrameParams> get() = listOf(topFrame, collapsibleFrame)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableFrameParams) return false
        if (!super.equals(other)) return false

        if (topFrame != other.topFrame) return false
        if (collapsibleFrame != other.collapsibleFrame) return false
        if (expandOn != other.expandOn) return false
        if (isExpandedByDefault != other.isExpandedByDefault) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(topFrame, collapsibleFrame, expandOn, isExpandedByDefault)
    }
}
