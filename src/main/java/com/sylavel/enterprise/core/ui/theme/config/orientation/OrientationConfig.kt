/*
 * Names the two layout directions, horizontal and vertical, as configuration values.
 */
package com.sylavel.enterprise.core.ui.theme.config.orientation

enum class OrientationConfig {
    HORIZONTAL,
    VERTICAL,
}
