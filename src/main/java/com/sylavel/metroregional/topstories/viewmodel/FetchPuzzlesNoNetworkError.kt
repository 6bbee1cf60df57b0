/*
 * A state reducer that puts the puzzles state into Error with the no-network section message.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.topstories.R
import wz.PuzzlesState
import wz.TopStoriesUiState

/** Emits [PuzzlesState.Error] for no-network state. */
internal class FetchPuzzlesNoNetworkError(private val model: TopStoriesHomeViewModel) :
    (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState {
        // Uses a different message from FetchPuzzlesErrorMessage, so the UI can show the
        // no-network case on its own.
        val message = model.app.getString(R.string.section_error_msg_no_network)
        return state.copy(puzzles = PuzzlesState.Error(message))
    }
}
