/*
 * Creates DownloadWorker instances that all share the one FileRepository given to the provider.
 */
package com.sylavel.newskit.downloads.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.provider.WorkerProvider

class DownloadWorkerProvider(private val fileRepository: FileRepository) : WorkerProvider {
    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker =
        DownloadWorker(appContext, workerParameters, fileRepository)

    /**
     * Throws IllegalStateException if the class has no canonical name, as happens for local or
     * anonymous classes.
     */
    override val canonicalName: String
        get() = DownloadWorker::class.java.canonicalName ?: throw IllegalStateException()
}
