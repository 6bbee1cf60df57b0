/*
 * Suspending block that runs the activity's resource cleanup, waits 100 milliseconds, then
 * finishes the activity, always in that order.
 */
package com.sylavel.videos.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FinishCoroutine(private val activity: VideosListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.cleanUpBrightcoveResources()
        delay(100)
        activity.finish()
    }
}
