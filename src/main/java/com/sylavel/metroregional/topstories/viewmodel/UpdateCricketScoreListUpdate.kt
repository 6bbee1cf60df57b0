package com.sylavel.metroregional.topstories.viewmodel

import uistate.RouteUiState
import uistate.TopStoriesUiState
import uistate.UiBlock
import java.util.UUID

/**
 * Sets the given cricket score blocks for the route in the ui state, keeping the route's
 * existing timestamp, and returns it with a new signature id.
 */
internal class UpdateCricketScoreListUpdate(
    private val route: String,
    private val uiBlocks: List<UiBlock>,
    private val viewModel: TopStoriesHomeViewModel
) : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(topStoriesUiState: TopStoriesUiState): TopStoriesUiState {
        // The incoming state's routes map is modified in place.
        val topStoriesUiStateUpdated = topStoriesUiState.apply {
            // The timestamp comes from the view model's current state, not the argument. A route
            // with no entry gets the current time.
            val existingRouteUiStateTimeStamp = viewModel.uiState.value.routes[route]?.timestamp ?: System.currentTimeMillis()
            routes[route] = RouteUiState(
                isLoading = false,
                uiBlocks = uiBlocks,
                hasError = false,
                timestamp = existingRouteUiStateTimeStamp
            )
        }

        // A new signature id marks the update; routes is the same map that was modified above.
        return TopStoriesUiState(
            routes = topStoriesUiStateUpdated.routes,
            uiStateSignatureId = UUID.randomUUID()
        )
    }
}
