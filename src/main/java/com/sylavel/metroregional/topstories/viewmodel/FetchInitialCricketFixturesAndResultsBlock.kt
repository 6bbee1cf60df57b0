/*
 * Forwards the sports type and series from a successful season response, plus the season, round
 * and route, to the cricket fixtures-and-results fetch.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.sports.v2.models.SeasonResponseWrapper

/** Initial fetch for cricket scorecard fixtures and results. */
internal suspend fun TopStoriesHomeViewModel.fetchInitialCricketFixturesAndResultsBlock(
    seasonResponse: SeasonResponseWrapper.Success,
    seasonId: Int,
    currentRound: Int,
    route: String
) {
    // Arguments are passed in the same order as they arrive.
    fetchCricketScoreCardFixturesAndResults(
        seasonResponse.sportsType,
        seasonResponse.series,
        seasonId,
        currentRound,
        route
    )
}
