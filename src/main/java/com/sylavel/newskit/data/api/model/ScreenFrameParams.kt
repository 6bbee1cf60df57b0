/*
 * Wraps a whole Screen as a frame, so the screen's frames are treated as the children of a
 * container frame.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen

/**
 * FrameParams to hold a sub screen in the frames
 */
open class ScreenFrameParams : ContainerFrameParams {

    /**
     * Must be set before childFrames, copying, equals or hashCode, since each of these reads it.
     */
    lateinit var screen: Screen<*>

    constructor() : super()

    @Deprecated(
        message = "Since v0.19.10. Use constructor() instead"
    )
    constructor(screen: Screen<*>) : super() {
        this.screen = screen
    }

    @Suppress("DEPRECATION")
    internal constructor(from: ScreenFrameParams) : super(from) {
        // The copy holds the same Screen object rather than a rebuilt one.
        screen = from.screen
    }

    /**
     * Recomputed on each read from the screen's current frames.
     */
    override val childFrames: List<FrameParams> get() = screen.frames

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenFrameParams) return false
        if (!super.equals(other)) return false

        if (screen != other.screen) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + screen.hashCode()
    }
}
