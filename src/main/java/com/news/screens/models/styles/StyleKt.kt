@file:JvmName("StyleKt")

package com.news.screens.models.styles

/**
 * Merge the style collections of [newStyle] into this [Style]. Where both sides have a collection,
 * their union is used; otherwise the one that is set is kept. Returns this object.
 */
infix fun Style.merge(newStyle: Style): Style {
    val currentFrameStyles = frameStyles
    val newFrameStyles = newStyle.frameStyles
    // A null side takes the other side's list as it is, without copying it. When both are set,
    // union keeps the current order first and drops duplicates by equals, e.g. [a, b] and [b, c]
    // give [a, b, c].
    frameStyles = if (currentFrameStyles == null) newFrameStyles
        else if (newFrameStyles != null) currentFrameStyles.union(newFrameStyles).toList()
        else currentFrameStyles
    // Same rule as for frame styles: null on one side keeps the other, and both set gives the
    // ordered union.
    val currentTextStyles = textStyles
    val newTextStyles = newStyle.textStyles
    textStyles  = if (currentTextStyles == null) newTextStyles
        else if (newTextStyles != null) currentTextStyles.union(newTextStyles).toList()
        else currentTextStyles
    // Same rule as above; since this object is changed in place, callers holding it see the merged
    // lists.
    val currentColorStyles = colorStyles
    val newColorStyles = newStyle.colorStyles
    colorStyles = if (currentColorStyles == null) newColorStyles
        else if (newColorStyles != null) currentColorStyles.union(newColorStyles).toList()
        else currentColorStyles
    return this
}
