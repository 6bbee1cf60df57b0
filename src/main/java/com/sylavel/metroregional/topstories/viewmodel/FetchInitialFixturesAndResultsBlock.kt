/*
 * Forwards the sports type and series from a successful season response, plus the season, round
 * and route, to the general scorecard fixtures-and-results fetch.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.sports.v2.models.SeasonResponseWrapper

/** Initial fetch for non-cricket scorecard fixtures and results. */
internal suspend fun TopStoriesHomeViewModel.fetchInitialFixturesAndResultsBlock(
    seasonResponse: SeasonResponseWrapper.Success,
    seasonId: Int,
    currentRound: Int,
    route: String
) {
    // Only the called function differs from the cricket variant.
    fetchScoreCardFixturesAndResults(
        seasonResponse.sportsType,
        seasonResponse.series,
        seasonId,
        currentRound,
        route
    )
}
