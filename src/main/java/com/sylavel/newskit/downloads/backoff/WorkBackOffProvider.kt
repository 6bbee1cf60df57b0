/*
 * Abstracts how download workers retry after a failure.
 */
package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy

import java.util.concurrent.TimeUnit

import kotlin.Triple

/**
 * Provides worker backoff specifications
 */
interface WorkBackOffProvider {

    /**
     * Returns the policy, the initial delay and that delay's time unit.
     */
    fun provideDownloadBackOff(): Triple<BackoffPolicy, Long, TimeUnit>

}
