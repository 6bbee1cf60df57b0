/*
 * A state reducer that turns a puzzle-result error into an Error puzzles state.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.topstories.R
import eq.PuzzleResult
import wz.PuzzlesState
import wz.TopStoriesUiState

/** Emits [PuzzlesState.Error] for result-based error (uses result.message or default). */
internal class FetchPuzzlesResultError(
    private val result: PuzzleResult.Error,
    private val model: TopStoriesHomeViewModel
) : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState {
        // The result's own message is used when present; a null message falls back to the default
        // error text, the same text FetchPuzzlesErrorMessage shows.
        val msg = result.message ?: model.app.getString(R.string.error_message_text)
        return state.copy(puzzles = PuzzlesState.Error(msg))
    }
}
