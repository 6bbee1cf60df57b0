package com.sylavel.metroregional.topstories.viewmodel

import uistate.RouteUiState
import uistate.TopStoriesUiState
import uistate.UiBlock
import java.util.UUID

/**
 * Sets the given score blocks for the route in the ui state, keeping the route's
 * existing timestamp, and returns it with a new signature id.
 */
internal class UpdateScoreListUpdate(
    private val route: String,
    private val uiBlocks: List<UiBlock>,
    private val viewModel: TopStoriesHomeViewModel
) : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(topStoriesUiState: TopStoriesUiState): TopStoriesUiState {
        // This writes into the incoming state's routes map, so the argument changes too.
        val topStoriesUiStateUpdated = topStoriesUiState.apply {
            // The timestamp is read from the view model's current state rather than the argument,
            // and falls back to now for an unknown route.
            val existingRouteUiStateTimeStamp = viewModel.uiState.value.routes[route]?.timestamp ?: System.currentTimeMillis()
            routes[route] = RouteUiState(
                isLoading = false,
                uiBlocks = uiBlocks,
                hasError = false,
                timestamp = existingRouteUiStateTimeStamp
            )
        }

        // A fresh signature id is generated; the routes map is passed on unchanged.
        return TopStoriesUiState(
            routes = topStoriesUiStateUpdated.routes,
            uiStateSignatureId = UUID.randomUUID()
        )
    }
}
