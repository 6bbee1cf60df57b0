/*
 * Collects TCOG API results for the home screen. A success is passed through filterNewsStories and
 * the filtered recipes are written into the view model's homeData. Any other result clears the
 * loading state through handleEventState instead.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import app.recipe2.NewsStoryFilterKt.filterNewsStories
import result.ApiResult

/**
 * Handles TCOG content responses for the home screen.
 */
class ContentCollector(private val viewModel: HomeViewModel) : FlowCollector<ApiResult<TcogResponse>> {
    override suspend fun emit(value: ApiResult<TcogResponse>) {
        handleTcogResponse(value)
    }

    private suspend fun handleTcogResponse(response: ApiResult<TcogResponse>) {
        when (response) {
            is ApiResult.Success -> {
                val tcogData: TcogResponse? = response.value
                // A success whose value or results is null does nothing: homeData keeps its old
                // content and the loading state is not cleared.
                tcogData?.results?.let { results ->
                    filterNewsStories(results).let { recipes ->
                        viewModel.homeData = HomeCoreData.`copy$default`(
                            viewModel.homeData, recipes, null, null, null, null, null, null, null, null, 511 - 1, null
                        )
                    }
                }
            }
            else -> viewModel.handleEventState(ClearLoadingStateUpdater)
        }
    }

}
