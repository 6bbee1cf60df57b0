/*
 * Maps a UI state to a copy whose content state is an error, using the exception message or, when
 * it has none, the app's generic error string.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.topstories.R
import uistate.ContentState
import uistate.TopStoriesUiState

internal class FetchPuzzlesErrorState(
    private val e: Exception,
    private val viewModel: TopStoriesHomeViewModel
) : (TopStoriesUiState) -> TopStoriesUiState {

    override fun invoke(currentState: TopStoriesUiState): TopStoriesUiState {
        val errorMessage = e.message ?: viewModel.app.getString(R.string.error_message_text)
        return currentState.copy(contentState = ContentState.Error(errorMessage))
    }
}
