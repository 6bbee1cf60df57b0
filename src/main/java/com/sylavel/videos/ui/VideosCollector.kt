/*
 * Collects UI states for the vertical video list: each emission replaces the adapter's list,
 * scrolls to the selected index when one is set, then starts playback on the recycler view after
 * short pauses.
 */
package com.sylavel.videos.ui

import com.sylavel.videos.ui.models.VerticalVideosActivityUIState
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class VideosCollector(
    private val activity: VideosListActivity
) : FlowCollector<VerticalVideosActivityUIState> {

    override suspend fun emit(value: VerticalVideosActivityUIState) {
        // With a null adapter this update is skipped, yet the scroll and play steps still run.
        activity.videoPagerAdapter?.videoList = value.videoList
        delay(50)
        Timber.tag("VideosListActivity")
            .d("videoList size: ${activity.videoPagerAdapter?.videoList?.size}")
        // A null index leaves the list at its current position and playback still follows.
        value.selectedVideoIndex?.toInt()?.let { selectedPosition ->
            Timber.tag("VideosListActivity").d("selectedPosition: $selectedPosition")
            val recyclerView = activity.verticalVideosRV
            recyclerView.scrollToPosition(selectedPosition)
        }
        delay(500)
        activity.playVideo(activity.verticalVideosRV)
    }
}
