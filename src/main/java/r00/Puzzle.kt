package r00

/** The puzzle model under its second name (FetchPuzzlesLoaded's). */
typealias Puzzle = puzzles.Puzzle
