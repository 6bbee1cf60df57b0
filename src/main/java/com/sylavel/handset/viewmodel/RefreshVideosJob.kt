/*
 * Runs model.loadCarouselSections in the caller's coroutine; the passed scope is not used.
 */
package com.sylavel.handset.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class RefreshVideosJob(private val model: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loadCarouselSections()
    }
}
