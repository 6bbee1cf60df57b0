/*
 * Schedules one download as unique WorkManager work and turns that work's state into a
 * DownloadStatus. schedule enqueues a DownloadWorker request carrying the URL, with constraints
 * and backoff from the injected providers. getStatusLiveData maps every WorkInfo under the same
 * unique name through mapTaskStatus. cancelWork suspends until the cancel operation completes.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingWorkPolicy.REPLACE
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State.BLOCKED
import androidx.work.WorkInfo.State.CANCELLED
import androidx.work.WorkInfo.State.ENQUEUED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.RUNNING
import androidx.work.WorkInfo.State.SUCCEEDED
import androidx.work.WorkManager

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.work.DownloadWorker

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import java.util.concurrent.TimeUnit.MILLISECONDS

open class DownloadsSchedulerImpl(
    private val workManager: WorkManager,
    private val constraintsProvider: WorkConstraintsProvider,
    private val backOffProvider: WorkBackOffProvider
) : DownloadsScheduler {

    override fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus> =
        workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName).map(::mapTaskStatus)

    override fun schedule(uniqueWorkName: String, url: String) {
        // The triple's parts are passed in order as backoff policy, delay and time unit.
        val backOff = backOffProvider.provideDownloadBackOff()
        val task = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(constraintsProvider.provideDownloadConstraints())
            .setInputData(Data.Builder().putString("ARGS_URL", url).build())
            .setInitialDelay(0, MILLISECONDS)
            .setBackoffCriteria(backOff.first, backOff.second, backOff.third)
            .addTag(url)
            .build()
        // REPLACE cancels unfinished work already under this name before enqueuing, so a name
        // tracks only the latest URL.
        workManager.enqueueUniqueWork(uniqueWorkName, REPLACE, task)
    }

    override suspend fun cancelWork(uniqueWorkName: String) {
        // Suspends until the cancel operation's state reaches SUCCESS; earlier states are skipped
        // by the filter.
        workManager.cancelUniqueWork(uniqueWorkName)
            .state
            .asFlow()
            .filter { it is Operation.State.SUCCESS }
            .first()
    }

    // States are checked in priority order: running, failed, blocked, enqueued, cancelled, succeeded.
    open fun mapTaskStatus(workInfo: List<WorkInfo>): DownloadStatus {
        return when {
            workInfo.isEmpty() -> DownloadStatus.Empty
            // A running task outranks every other state, and missing progress keys default to
            // zero, so empty progress gives Running(0f, 0, 0).
            workInfo.any { it.state == RUNNING } -> workInfo.first { it.state == RUNNING }.let {
                DownloadStatus.Running(
                    it.progress.getFloat("PROGRESS", 0f),
                    it.progress.getLong("SIZE", 0),
                    it.progress.getLong("LOADED", 0)
                )
            }
            // Only the exact string "NO SPACE" maps to NotEnoughSpace; any other value, including
            // null from a missing key, becomes Failed with it.
            workInfo.any { it.state == FAILED } -> workInfo.first { it.state == FAILED }.outputData.getString("ERROR").let {
                when (it) {
                    "NO SPACE" -> DownloadStatus.Finished.NotEnoughSpace
                    else -> DownloadStatus.Finished.Failed(it)
                }
            }
            workInfo.any { it.state == BLOCKED } -> DownloadStatus.Pending.Blocked
            workInfo.any { it.state == ENQUEUED } -> DownloadStatus.Pending.Enqueued
            workInfo.any { it.state == CANCELLED } -> DownloadStatus.Finished.Canceled
            // Only reached when nothing is running, failed, blocked, enqueued or cancelled, so
            // [SUCCEEDED, ENQUEUED] already stops at Enqueued.
            workInfo.all { it.state == SUCCEEDED } -> DownloadStatus.Finished.Succeeded
            else -> throw UnsupportedOperationException("Unsupported WorkInfo $workInfo")
        }
    }
}
