package com.sylavel.newskit.downloads.scheduling

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * Helper class that helps to work with different work names, e.g: for continue observing already running job
 */
interface DownloadsHelper {
    /**
     * Observable, emits new name every time it's changed, or emits immediately on subscribe
     *
     * @param fileId ID of the file, or key
     */
    fun observeWorkName(fileId: String): Observable<String>

    /**
     * Flow, emits new name every time it's changed, or emits immediately on subscribe
     *
     * @param fileId ID of the file, or key
     */
    fun workNameFlow(fileId: String): Flow<String> = observeWorkName(fileId).asFlow()

    /**
     * Returns current work name for this id
     *
     * @param fileId ID of the file, or key
     */
    fun getWorkName(fileId: String): String

    /**
     * Generates new work name for this file id
     *
     * @param fileId ID of the file, or key
     */
    fun updateWorkName(fileId: String): String
}
