package com.sylavel.metroregional.topstories.viewmodel

import wz.PuzzlesState
import wz.TopStoriesUiState

/** The puzzles feed answered without puzzles. */
internal object PuzzlesEmptyState : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState = state.copy(puzzles = PuzzlesState.Empty)
}

/** The puzzles feed answered with puzzles, none of which could be read. */
internal object PuzzlesParseFailedState : (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState = state.copy(puzzles = PuzzlesState.ParseFailed)
}
