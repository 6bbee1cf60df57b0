/*
 * Declares a single check for whether the UI is currently in dark mode.
 */
package com.news.screens.util.styles

interface UiModeHelper {
    fun isDarkModeOn(): Boolean
}
