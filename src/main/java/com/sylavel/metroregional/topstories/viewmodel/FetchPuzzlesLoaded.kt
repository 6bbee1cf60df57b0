/*
 * A reducer that holds a puzzle list and, when invoked, puts that list into the Loaded puzzles
 * state.
 */
package com.sylavel.metroregional.topstories.viewmodel

import r00.Puzzle
import wz.PuzzlesState
import wz.TopStoriesUiState

/** Emits [PuzzlesState.Loaded] with the given puzzles. */
internal class FetchPuzzlesLoaded(private val puzzles: List<Puzzle>) :
    (TopStoriesUiState) -> TopStoriesUiState {
    override fun invoke(state: TopStoriesUiState): TopStoriesUiState {
        return state.copy(puzzles = PuzzlesState.Loaded(puzzles))
    }
}
