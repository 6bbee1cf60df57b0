/*
 * Declares file operations keyed by URL: download status, scheduling, cancellation, loading and
 * deletion. The Flow and Single defaults wrap the Observable or suspend member, so an
 * implementation only has to supply those.
 */
package com.sylavel.newskit.file

import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

interface FileManager {

    fun getDownloadStatus(url: String): Observable<DownloadStatus>

    fun getDownloadStatusFlow(url: String): Flow<DownloadStatus> {
        return getDownloadStatus(url).asFlow()
    }

    fun download(url: String)

    fun isDownloaded(url: String): Boolean

    suspend fun cancel(url: String)

    /**
     * Cold Single: loadFile runs again on each subscription, and any exception it throws reaches
     * the subscriber as onError.
     */
    fun load(url: String): Single<SavedFile> = rxSingle { loadFile(url) }
    suspend fun loadFile(url: String): SavedFile

    fun delete(url: String): Single<Boolean> = rxSingle { deleteFile(url) }
    suspend fun deleteFile(url: String): Boolean

    fun updateWorkName(url: String)
}
