/*
 * Runs model.loadTrendingTopics in the caller's coroutine; the passed scope is not used.
 */
package com.sylavel.handset.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class RefreshBannerJob(private val model: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loadTrendingTopics()
    }
}
