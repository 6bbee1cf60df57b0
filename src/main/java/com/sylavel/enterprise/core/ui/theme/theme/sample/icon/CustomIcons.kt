/*
 * Groups one extra ThemeIconStyle, brandLogo, into an immutable value with data-class equality and
 * copy.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.ThemeIconStyle

data class CustomIcons(
    val brandLogo: ThemeIconStyle,
)
