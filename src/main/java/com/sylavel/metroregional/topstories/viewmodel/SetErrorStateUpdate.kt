package com.sylavel.metroregional.topstories.viewmodel

import uistate.RouteUiState
import uistate.TopStoriesUiState
import java.util.UUID

/**
 * Sets the error state for the route in the ui state and returns it with a new signature id.
 */
internal class SetErrorStateUpdate(
    private val route: String,
    private val primaryErrorMessage: String?,
    private val secondaryErrorMessage: String?
) : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(topStoriesUiState: TopStoriesUiState): TopStoriesUiState {
        // apply writes into the incoming state's routes map, so the argument is changed as well.
        val topStoriesUiStateUpdated = topStoriesUiState.apply {
            routes[route] = RouteUiState(
                isLoading = false,
                uiBlocks = emptyList(),
                hasError = true,
                primaryErrorMessage = primaryErrorMessage,
                secondaryErrorMessage = secondaryErrorMessage
            )
        }

        // A new random signature id sets this state apart from the previous one; routes is the
        // same map.
        return TopStoriesUiState(
            routes = topStoriesUiStateUpdated.routes,
            uiStateSignatureId = UUID.randomUUID()
        )
    }
}
