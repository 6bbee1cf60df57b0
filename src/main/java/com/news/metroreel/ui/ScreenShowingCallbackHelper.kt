package com.news.metroreel.ui

import com.news.screens.models.base.Screen

class ScreenShowingCallbackHelper(private val screenShowingCallback: ScreenShowingCallback) {

    /**
     * Map to work out mapping between screens and index
     */
    private val indexScreenMap = mutableMapOf<Int, Screen<*>>()

    private var currentShowingScreen: Screen<*>? = null
        set(value) {
            field = value
            value?.let { screenShowingCallback.onScreenShowing(it, currentShowingScreenIndex) }
        }
    private var currentShowingScreenIndex: Int = 0

    /**
     * The last screen that was set to be showing by a page being selected. So that
     * when it is loaded we can ignore it in [onScreenLoaded]
     */
    private var currentShowingScreenSentByPageSelected: Screen<*>? = null

    fun onScreenLoaded(position: Int, screen: Screen<*>) {
        // Keeps only the latest screen per position, so reselecting a page reports the newest one.
        indexScreenMap[position] = screen
        if (position == currentShowingScreenIndex) {
            // this may be the current screen or an update to it.
            // either way we need to let listeners know this screen has changed
            currentShowingScreen = if (screen == currentShowingScreenSentByPageSelected) {
                // If the screen was sent to be showing by a page being selected
                // Then we don't want to send onScreenShowing too, so forget
                // currentShowingScreenSentByPageSelected
                currentShowingScreenSentByPageSelected = null
                // So don't set it again
                return
            } else {
                screen
            }
        }
    }

    fun onPageSelected(pageSelected: Int) {
        // The index is set first so the callback gets the new page. For a page that is not loaded
        // yet, nothing fires until onScreenLoaded.
        currentShowingScreenIndex = pageSelected
        indexScreenMap[pageSelected]?.let {
            // when we update the screen manually here
            // we then set it to currentShowingScreenSentByPageSelected
            // so when [onScreenLoaded] gets called with that same screen
            // we can ignore it because it was already set
            currentShowingScreenSentByPageSelected = it
            currentShowingScreen = it
        }
    }
}
