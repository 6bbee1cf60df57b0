package eq

/** The outcome of a puzzles request that failed: its message, when it has one. */
sealed class PuzzleResult {
    data class Error(val message: String?) : PuzzleResult()
}
