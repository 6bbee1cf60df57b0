/*
 * Models a download's lifecycle states: empty, pending (enqueued or blocked), running with byte
 * progress, and finished as success, cancel, failure with a message, or lack of space.
 */
package com.sylavel.newskit.downloads.scheduling

/**
 *  Statuses that could be reported by [DownloadsScheduler]
 */
sealed class DownloadStatus {
    object Empty : DownloadStatus()
    sealed class Pending : DownloadStatus() {
        object Enqueued : Pending()
        object Blocked : Pending()
    }

    class Running(val progress: Float, val size: Long, val loaded: Long) : DownloadStatus()
    sealed class Finished : DownloadStatus() {
        object Succeeded : Finished()
        object Canceled : Finished()
        class Failed(val error: String) : Finished()
        object NotEnoughSpace : Finished()
    }
}
