package com.news.screens.models.styles

import java.io.Serializable

/**
 * Object for handling style definitions.
 */
open class Style : Serializable {

    /**
     * List of styles for a frame
     */
    var frameStyles: List<FrameStyle>? = null

    /**
     * List of styles for a frame text
     */
    var textStyles: List<FrameTextStyle>? = null

    /**
     * List of styles for a color
     */
    var colorStyles: List<ColorStyle>? = null

    /**
     * Default constructor
     */
    constructor()

    /**
     * Create a new copy of a [Style]
     */
    constructor(from: Style) {
        // Each list is copied shallowly: the copy gets its own list, but the style elements are
        // shared.
        frameStyles = from.frameStyles?.toList()
        textStyles = from.textStyles?.toList()
        colorStyles = from.colorStyles?.toList()
    }
}
