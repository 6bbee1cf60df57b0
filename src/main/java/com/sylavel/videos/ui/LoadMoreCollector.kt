/*
 * Flow collector that hands each emitted state's loadMore value to the activity's
 * showLoadMoreView, one emission at a time.
 */
package com.sylavel.videos.ui

import com.sylavel.videos.ui.models.VerticalVideoActivityLoadMoreState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreCollector(
    private val activity: VideosListActivity
) : FlowCollector<VerticalVideoActivityLoadMoreState> {

    override suspend fun emit(value: VerticalVideoActivityLoadMoreState) {
        activity.showLoadMoreView(value.loadMore)
    }
}
