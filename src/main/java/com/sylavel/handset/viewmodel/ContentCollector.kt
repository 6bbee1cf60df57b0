package com.sylavel.handset.viewmodel

import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import mapper.RecipeMapper
import app.result.Result2

/**
 * Handles TCOG content responses for the home screen.
 */
class ContentCollector(private val viewModel: HomeViewModel) : FlowCollector<Result2<Any>> {
    override suspend fun emit(value: Result2<Any>) {
        handleTcogResponse(value)
    }

    private suspend fun handleTcogResponse(response: Result2<*>) {
        when (response) {
            is Result2.Success -> {
                // A null payload or null results leaves home data untouched, and the loading state
                // is not cleared on that path.
                val tcogData = response.value as TcogResponse?
                tcogData?.results?.let { results ->
                    RecipeMapper.map(results)?.let { recipes ->
                        viewModel.setHomeData(
                            viewModel.getHomeData().copy(
                                topNews = recipes
                            )
                        )
                    }
                }
            }
            else -> viewModel.reduceState(HomeViewModel.ClearLoadingStateUpdater)
        }
    }

}
