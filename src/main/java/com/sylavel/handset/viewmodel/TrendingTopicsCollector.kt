/*
 * Stores trending topic items in the view model's homeData when the fetch succeeds, and only logs
 * a message when it does not. Unlike the failure branch in the TCOG collector, this failure branch
 * leaves the loading state alone.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import app.apiresult.ApiResult
import com.sylavel.commonapi.model.TrendingTopicResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

/**
 * Handles trending topics responses.
 */
class TrendingTopicsCollector(private val viewModel: HomeViewModel) : FlowCollector<ApiResult<Any>> {
    override suspend fun emit(value: ApiResult<Any>) {
        handleTrendingResponse(value)
    }

    private suspend fun handleTrendingResponse(response: ApiResult<*>) {
        when (response) {
            is ApiResult.Success -> {
                // The cast throws if the success value is null or is not a TrendingTopicResponse.
                val trendingData = response.value as TrendingTopicResponse
                viewModel.homeData = HomeCoreData.`copy$default`(
                    viewModel.homeData, null, null, null, null, null, trendingData.items, null, null, null, 511 - 32, null
                )
            }
            else -> {
                // On failure, homeData keeps its previous trending items.
                AppLogger.log("Trending topics fetch failed")
            }
        }
    }

}
