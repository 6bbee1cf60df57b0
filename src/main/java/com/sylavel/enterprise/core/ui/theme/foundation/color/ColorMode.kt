/*
 * Two color modes, passed to builders such as contentColors.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.color

enum class ColorMode {
    LIGHT, DARK
}
