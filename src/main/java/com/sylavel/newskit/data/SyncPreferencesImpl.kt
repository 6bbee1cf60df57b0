/*
 * Stores the last sync time as a Long in SharedPreferences under LAST_SYNC, with the TimeProvider
 * giving the current time both when saving and when checking intervals.
 */
package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.news.screens.util.time.TimeProvider

open class SyncPreferencesImpl(
        val preferences: SharedPreferences,
        val timeProvider: TimeProvider
) : SyncPreferences {

    /**
     * Returns 0 if nothing was saved.
     */
    override fun obtainSyncTime(): Long = preferences.getLong(LAST_SYNC, 0)

    // A non-positive value stores the current time instead
    override fun saveSyncTime(millis: Long) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit()
                .putLong(LAST_SYNC, millis.takeIf { it > 0 } ?: timeProvider.getCurrentTimeMillis())
                .apply()
    }

    override fun refreshIntervalHasPassed(millis: Long): Boolean {
        // Strictly greater: with a sync at 1000 and millis 500, this is false at 1500 and true at
        // 1501.
        return timeProvider.getCurrentTimeMillis() > obtainSyncTime() + millis
    }

    companion object {
        const val LAST_SYNC = "data.last.sync"
    }
}
