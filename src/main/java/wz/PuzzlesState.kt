package wz

import puzzles.Puzzle

/** The top stories state under its second name (the puzzles reducers'). */
typealias TopStoriesUiState = uistate.TopStoriesUiState

/** The puzzles row of the home page. */
sealed class PuzzlesState {
    object Idle : PuzzlesState()

    object Loading : PuzzlesState()

    data class Loaded(val puzzles: List<Puzzle>) : PuzzlesState()

    /** The feed had no puzzles. */
    object Empty : PuzzlesState()

    /** The feed had puzzles, but none could be read. */
    object ParseFailed : PuzzlesState()

    data class Error(val message: String) : PuzzlesState()
}
