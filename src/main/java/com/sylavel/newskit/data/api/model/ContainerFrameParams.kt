/*
 * Abstract base for frame parameters that hold other frames. Subclasses supply childFrames, and
 * this class derives screenIds, equals and hashCode from that list. screenIds keeps only the
 * children that are ScreenOwners and joins their ids in child order, so an id owned by two
 * children appears once.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.FrameParams

abstract class ContainerFrameParams : FrameParams, ScreenOwner {
    // Union of the screen ids of every child frame that owns screens
    override val screenIds: Set<String>
        get() = childFrames.mapNotNull { it as? ScreenOwner }
            .fold(emptyList<String>()) { acc, screenOwner ->
                acc + screenOwner.screenIds
            }.toSet()

    /**
     * This is read on every screenIds, equals and hashCode call, so an implementation that throws
     * or is slow affects all three.
     */
    protected abstract val childFrames: List<FrameParams>

    constructor() : super()

    constructor(from: ContainerFrameParams) : super(from)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerFrameParams) return false
        if (!super.equals(other)) return false

        // List equality depends on order, so the same children in a different order make the two
        // objects unequal.
        if (childFrames != other.childFrames) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + childFrames.hashCode()
        return result
    }

}
