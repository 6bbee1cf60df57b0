package scorelist

/** A score card's fixtures state (loading, the fixtures, or the error text): the score card's own state. */
typealias ScoreListUiState = scorecard.ScoreCardState
