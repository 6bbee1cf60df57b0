/*
 * Contract for recording and checking the last sync time.
 */
package com.sylavel.newskit.data

interface SyncPreferences {
    fun obtainSyncTime(): Long
    fun saveSyncTime(millis: Long = 0)
    fun refreshIntervalHasPassed(millis: Long): Boolean
}
