/*
 * A state reducer that sets the puzzles state to Idle and leaves every other field untouched.
 */
package com.sylavel.metroregional.topstories.viewmodel

import wz.PuzzlesState
import wz.TopStoriesUiState

/** Resets [PuzzlesState] to Idle. */
internal object FetchPuzzlesCleared : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState {
        return state.copy(puzzles = PuzzlesState.Idle)
    }
}
