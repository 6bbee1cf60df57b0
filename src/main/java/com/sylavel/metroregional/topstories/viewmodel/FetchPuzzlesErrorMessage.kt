/*
 * A state reducer that puts the puzzles state into Error with the default error text.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.topstories.R
import wz.PuzzlesState
import wz.TopStoriesUiState

/** Emits [PuzzlesState.Error] using a default error message. */
internal class FetchPuzzlesErrorMessage(private val model: TopStoriesHomeViewModel) :
    (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState {
        // The message is looked up on each call, not captured when the reducer is built.
        val message = model.app.getString(R.string.error_message_text)
        return state.copy(puzzles = PuzzlesState.Error(message))
    }
}
