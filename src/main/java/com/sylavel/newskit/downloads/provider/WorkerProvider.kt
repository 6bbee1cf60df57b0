/*
 * Creates ListenableWorker instances from a context and WorkerParameters, keyed by a canonical
 * class name.
 */
package com.sylavel.newskit.downloads.provider

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerProvider {
    val canonicalName: String
    fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
