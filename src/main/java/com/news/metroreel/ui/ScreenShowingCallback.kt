package com.news.metroreel.ui

import com.news.screens.models.base.Screen

/**
 * Reports which screen occupies the page at a given index.
 */
interface ScreenShowingCallback {
    /**
     * Called whenever a new screen is showing
     */
    fun onScreenShowing(screen: Screen<*>, index: Int)
}
