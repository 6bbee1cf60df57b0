/*
 * Enumerates the two shadow modes, LIGHT and DARK.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.shadow

enum class ShadowMode { LIGHT, DARK }
