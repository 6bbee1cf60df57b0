package com.sylavel.enterprise.core.ui.theme.config.border

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken

/**
 * A border's radii, widths and colour; a null part takes the theme's default in borderFromConfig.
 */
data class BorderConfig(
    val borderRadius: BorderRadiusConfig? = null,
    val borderWidth: BorderWidthConfig? = null,
    val borderColor: ColorToken? = null,
)
