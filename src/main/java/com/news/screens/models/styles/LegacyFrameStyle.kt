package com.news.screens.models.styles

/**
 * Legacy frame style layout that can be converted into a [FrameStyle]
 */
open class LegacyFrameStyle : FrameStyle.Layout() {

    /**
     * Unique style identifier
     */
    lateinit var identifier: String

    /**
     * Create a copy of this object as a [FrameStyle]
     */
    open fun toFrameStyle(): FrameStyle {
        return FrameStyle().apply {
            identifier = this@LegacyFrameStyle.identifier
            // The legacy style itself becomes the default layout, so later changes to this object
            // show through the returned FrameStyle.
            default = this@LegacyFrameStyle
        }
    }

}
