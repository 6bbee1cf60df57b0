package ps

/** The live cricket score card's fixtures state: the score card's own state. */
typealias CricketScoreListUiState = scorecard.ScoreCardState
