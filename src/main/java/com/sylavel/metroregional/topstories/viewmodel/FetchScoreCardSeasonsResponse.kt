/*
 * Asks the sports repository for a scorecard widget's seasons, with a missing path sent as an
 * empty URL.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.sports.v2.models.SeasonResponseWrapper
import com.sylavel.metroregional.repo.model.config.Widget

internal suspend fun TopStoriesHomeViewModel.fetchScoreCardSeasonsResponse(scoreCard: Widget): SeasonResponseWrapper {
    val url = scoreCard.path ?: ""
    val series = scoreCard.series
    return sportsRepo.fetchSeasons(url, series, scoresApiKey)
}
