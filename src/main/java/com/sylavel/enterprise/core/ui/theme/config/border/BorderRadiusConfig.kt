package com.sylavel.enterprise.core.ui.theme.config.border

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.borderradius.BorderRadiusToken

/**
 * The radius of each corner; a null corner stays square.
 */
data class BorderRadiusConfig(
    val topLeft: BorderRadiusToken?,
    val topRight: BorderRadiusToken?,
    val bottomRight: BorderRadiusToken?,
    val bottomLeft: BorderRadiusToken?,
) {
    /**
     * @param all the same radius on every corner
     */
    constructor(all: BorderRadiusToken) : this(all, all, all, all)
}
