/*
 * A state reducer that sets the puzzles state to Loading and keeps every other field as it is.
 */
package com.sylavel.metroregional.topstories.viewmodel

import wz.PuzzlesState
import wz.TopStoriesUiState

internal object FetchPuzzlesLoading : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState {
        return state.copy(puzzles = PuzzlesState.Loading)
    }
}
