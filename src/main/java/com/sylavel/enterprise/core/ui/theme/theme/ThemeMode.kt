package com.sylavel.enterprise.core.ui.theme.theme

/**
 * Enum class for the theme modes.
 * [Light] = Light theme.
 * [Dark] = Dark theme.
 * [System] = System default theme.
 */
enum class ThemeMode {
    /**
     * Adding an entry breaks every exhaustive when over ThemeMode until that when handles it.
     */
    Light,
    Dark,
    System,
}
