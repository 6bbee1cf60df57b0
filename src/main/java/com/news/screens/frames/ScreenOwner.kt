package com.news.screens.frames

/**
 * This interface provides a contract to get the screen ids from frames
 */
interface ScreenOwner {
    /**
     * Gets all the screen ids of the frames knowing the screen on a screen view holder
     */
    val screenIds: Set<String>
}
