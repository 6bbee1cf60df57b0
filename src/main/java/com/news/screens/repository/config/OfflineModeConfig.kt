/*
 * Holds whether content is prefetched for offline use and how often it refreshes, defaulting to 30
 * minutes.
 */
package com.news.screens.repository.config

open class OfflineModeConfig constructor(
    val shouldPrefetchForOfflineMode: Boolean = false,
    val offlineModeRefreshMinutes: Long = DEFAULT_OFFLINE_MODE_REFRESH_MINUTES
) {
    companion object {
        const val DEFAULT_OFFLINE_MODE_REFRESH_MINUTES = 30L
    }
}
