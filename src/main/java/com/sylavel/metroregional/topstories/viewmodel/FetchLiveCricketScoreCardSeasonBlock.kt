/*
 * Requests a season response from the sports repository, using the widget's path and series and
 * the view model's scores API key.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.sports.v2.models.SeasonResponseWrapper
import com.sylavel.metroregional.repo.model.config.Widget

/** Fetches cricket scorecard season for a score-card widget. */
internal suspend fun TopStoriesHomeViewModel.fetchLiveCricketScoreCardSeasonBlock(
    scoreCard: Widget
): SeasonResponseWrapper {
    // A null widget path is sent as an empty string.
    val url = scoreCard.path ?: ""
    return sportsRepo.getSeasonResponse(url, scoreCard.series, scoresApiKey)
}
