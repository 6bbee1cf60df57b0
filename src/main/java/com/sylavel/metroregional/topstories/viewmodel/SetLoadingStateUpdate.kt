package com.sylavel.metroregional.topstories.viewmodel

import uistate.RouteUiState
import uistate.TopStoriesUiState
import java.util.UUID

/**
 * Sets the loading state for the route in the ui state and returns it with a new signature id.
 */
internal class SetLoadingStateUpdate(
    private val route: String,
    private val isPulledToRefresh: Boolean
) : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(topStoriesUiState: TopStoriesUiState): TopStoriesUiState {
        // This replaces the route's entry in the incoming map, dropping its blocks even on pull to
        // refresh.
        val topStoriesUiStateUpdated = topStoriesUiState.apply {
            // The full screen loading state is only set when not pulled to refresh
            routes[route] = RouteUiState(
                isLoading = !isPulledToRefresh,
                hasError = false,
                uiBlocks = emptyList()
            )
        }

        // A new signature id marks the update; the routes map is shared with the input state.
        return TopStoriesUiState(
            routes = topStoriesUiStateUpdated.routes,
            uiStateSignatureId = UUID.randomUUID()
        )
    }
}
