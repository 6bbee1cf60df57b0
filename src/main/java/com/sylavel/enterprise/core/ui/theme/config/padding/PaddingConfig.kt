package com.sylavel.enterprise.core.ui.theme.config.padding

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.space.SpaceToken

/**
 * PaddingConfig(token) sets all four sides. Name the argument vertical or horizontal to pad only
 * one axis; sides left null stay unset.
 */
data class PaddingConfig(
    val top: SpaceToken? = null,
    val right: SpaceToken? = null,
    val bottom: SpaceToken? = null,
    val left: SpaceToken? = null,
) {
    /**
     * @param all add the same amount of space to the top, right, bottom, left
     */
    @Suppress("NonBooleanPropertyPrefixedWithIs")
    constructor(all: SpaceToken) : this(all, all, all, all)

    /**
     * @param vertical the [SpaceToken] added to top and bottom
     * @param horizontal the [SpaceToken] added to right and left
     */
    constructor(vertical: SpaceToken? = null, horizontal: SpaceToken? = null) : this(vertical, horizontal, vertical, horizontal)
}
