/*
 * Checks whether the must-watch video list has changed since it was last stored in AppPreferences.
 * When it differs, the collector sets the model's loadingFlow to true; failures are only logged.
 */
package com.sylavel.handset.viewmodel

import app.recipe2.NewsStoryFilterKt.filterNewsStories
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.utils.AppPreferences
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import timber.log.Timber
import app.video.toVideoItem

internal class NewsFetchCollector(private val model: HomeViewModel) : FlowCollector<ApiResult<TcogResponse>> {

    override suspend fun emit(value: ApiResult<TcogResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<TcogResponse>) {
        when (result) {
            is ApiResult.Success -> {
                // Null results give an empty list. Otherwise stories pass filterNewsStories,
                // become video items, are capped at seven, and missing ids become empty strings.
                val mustWatchVideoIds = result.value?.results
                    ?.let { results -> filterNewsStories(results) }
                    ?.map { newsStory: NewsStory ->
                        newsStory.toVideoItem()
                    }
                    ?.take(MAX_MUST_WATCH_VIDEO_SIZE)
                    ?.map { videoItem: VideoItem ->
                        videoItem.videoId.orEmpty()
                    }
                    .orEmpty()

                val oldVideoIds = AppPreferences.getDttvMustWatchVideos(model.application)

                // Comparing as sets ignores order and duplicates. New [a, b] against stored [b, a]
                // counts as unchanged and leaves loadingFlow alone, while [a, c] sets it.
                if (mustWatchVideoIds.toSet() != oldVideoIds!!.toSet()) {
                    Timber.d("New data change")
                    model.loadingFlow.value = true
                }
            }

            else ->
                Timber.d("DTTV must watch news fetch failed")
        }
    }

    companion object {
        /**
         * Caps how many video ids are compared.
         */
        private const val MAX_MUST_WATCH_VIDEO_SIZE = 7
    }
}
