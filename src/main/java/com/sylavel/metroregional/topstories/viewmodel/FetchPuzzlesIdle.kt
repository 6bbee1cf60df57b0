/*
 * A state reducer that sets the puzzles state to Idle, the same result as FetchPuzzlesCleared.
 */
package com.sylavel.metroregional.topstories.viewmodel

import wz.PuzzlesState
import wz.TopStoriesUiState

internal object FetchPuzzlesIdle : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState {
        return state.copy(puzzles = PuzzlesState.Idle)
    }
}
