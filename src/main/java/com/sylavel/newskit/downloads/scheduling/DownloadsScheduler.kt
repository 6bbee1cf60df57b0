package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.sylavel.newskit.util.extensions.livedata.toObservable
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Scheduler class for starting, cancelling downloads and getting statuses of the downloads
 */
interface DownloadsScheduler {
    /**
     * Function that subscribes on work status
     * @param uniqueWorkName unique name, specific to work to download
     */
    fun getStatusFlow(uniqueWorkName: String): Flow<DownloadStatus> {
        // Only emits while the Flow is collected; LiveData delivers its latest value on
        // collection.
        return getStatusLiveData(uniqueWorkName).asFlow()
    }

    /**
     * Observable, that subscribes on work status
     * @param uniqueWorkName unique name, specific to work to download
     */
    fun getStatus(uniqueWorkName: String): Observable<DownloadStatus> =
        getStatusLiveData(uniqueWorkName).toObservable()

    /**
     * Function that schedules work for downloading
     * @param uniqueWorkName unique name, specific to work to download
     * @param url - url to download
     */
    fun schedule(uniqueWorkName: String, url: String)

    /**
     * Function that used to cancel already scheduled work for downloading
     * @param uniqueWorkName unique name, specific to work to download
     */
    suspend fun cancelWork(
        uniqueWorkName: String
    )

    /**
     * Bridges the suspend cancel into Rx; the cancel runs on each subscription, not when the
     * Completable is created.
     */
    fun cancel(uniqueWorkName: String): Completable = rxCompletable {
        cancelWork(uniqueWorkName = uniqueWorkName)
    }

    /**
     * Function that returns LiveData of status of downloads for specific unique work name
     * @param uniqueWorkName unique name, specific to work to download
     */
    fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus>
}
