package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.commonapi.model.TrendingTopicResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import result.TrendingResult

/**
 *   Updates the home core data with trending topics on success or logs a warning on failure.
 */
internal class TrendingTopicsCollector(
    private val viewModel: TopStoriesHomeViewModel,
) : FlowCollector<TrendingResult<TrendingTopicResponse>> {
    override suspend fun emit(trendingResult: TrendingResult<TrendingTopicResponse>) {
        // Any non-success result keeps the previous trending topics and only logs a warning.
        if (trendingResult is TrendingResult.Success) {
            viewModel.homeCoreData =
                viewModel.homeCoreData.copy(
                    trendingTopics = trendingResult.value.items,
                )
        } else {
            Logger.w("Trending topics fetch failed")
        }
    }
}
