/*
 * Describes a scrolling gallery container with child frames, style, scroll behavior, peek
 * settings, paging, gutter and position saving. The frames and peekDisablePositions getters turn
 * null into an empty list, so readers never see null. The childFrames property hands that same
 * list to the parent type.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import java.util.Objects

open class ScrollingGalleryFrameParams : ContainerFrameParams {
    var frames: List<FrameParams>? = null
        get() = field ?: emptyList()
    var style: String? = null
    var scrollBehavior: ScrollingGalleryBehavior? = null
    var peekRatio: Float = 1f
    var peekDisablePositions: List<Int>? = null
        get() = field ?: emptyList()
    /** Number of frames displayed in each page. Defaults to 1. */
    var framesPerPage: Int = 1
    var gutter: Int = 0
    var savePosition: Boolean = false

    constructor() : super()

    constructor(from: ScrollingGalleryFrameParams) : super(from) {
        // The frames getter never returns null, so the copy always gets a new list, even when the
        // source stored null. The FrameParams inside the list are shared, not copied.
        frames = from.frames?.toList()
        style = from.style
        // Assigned, not copied, so the source and the copy point at the same
        // ScrollingGalleryBehavior.
        scrollBehavior = from.scrollBehavior
        peekRatio = from.peekRatio
        peekDisablePositions = from.peekDisablePositions?.toList()
        framesPerPage = from.framesPerPage
        gutter = from.gutter
        savePosition = from.savePosition
    }

    override val childFrames: List<FrameParams> get() = frames ?: emptyList()

    // frames and peekDisablePositions are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingGalleryFrameParams) return false
        if (!super.equals(other)) return false
        if (style != other.style) return false
        if (scrollBehavior != other.scrollBehavior) return false
        if (peekRatio != other.peekRatio) return false
        if (framesPerPage != other.framesPerPage) return false
        if (gutter != other.gutter) return false
        return savePosition == other.savePosition
    }

    override fun hashCode(): Int {
        // Combines the parent hash with exactly the six fields that equals compares, which keeps
        // hashCode consistent with equals.
        return super.hashCode() * 31 +
            Objects.hash(style, scrollBehavior, peekRatio, framesPerPage, gutter, savePosition)
    }
}
