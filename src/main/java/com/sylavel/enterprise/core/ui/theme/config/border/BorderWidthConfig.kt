package com.sylavel.enterprise.core.ui.theme.config.border

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.borderwidth.BorderWidthToken

/**
 * Each side is nullable. BorderWidthConfig(token) resolves to the all-sides constructor, so to set
 * only top and bottom, name the argument vertical.
 */
data class BorderWidthConfig(
    val top: BorderWidthToken?,
    val right: BorderWidthToken?,
    val bottom: BorderWidthToken?,
    val left: BorderWidthToken?,
) {
    /**
     * @param all set all the sides to have the same width
     */
    @Suppress("NonBooleanPropertyPrefixedWithIs")
    constructor(all: BorderWidthToken) : this(all, all, all, all)

    /**
     * @param vertical [BorderWidthToken] to be applied to the top and bottom
     * @param horizontal [BorderWidthToken] to be applied to the sides
     */
    constructor(vertical: BorderWidthToken? = null, horizontal: BorderWidthToken? = null) : this(vertical, horizontal, vertical, horizontal)
}
