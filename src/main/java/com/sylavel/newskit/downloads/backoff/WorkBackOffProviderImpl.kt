/*
 * Supplies fixed retry settings for download workers.
 */
package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy

import java.util.concurrent.TimeUnit

import kotlin.Triple

open class WorkBackOffProviderImpl : WorkBackOffProvider {

    /**
     * Linear policy at 30000 ms, so WorkManager waits 30 s, 60 s, then 90 s across retries.
     */
    override fun provideDownloadBackOff(): Triple<BackoffPolicy, Long, TimeUnit> =
        Triple((BackoffPolicy.LINEAR), 30000L, TimeUnit.MILLISECONDS)

}
