package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.sports.v2.models.SeasonResponseWrapper
import com.sylavel.metroregional.topstories.R
import fixtures.FixturesResult
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import scorelist.ScoreListUiState

/**
 * Writes fixtures results into the matching stored season and rebuilds that scorecard's score-list
 * UI state, or shows an error state when the fetch failed.
 */
internal class ScoreCardFixturesCollector(
    private val viewModel: TopStoriesHomeViewModel,
    private val route: String,
    private val sportsType: String,
    private val series: Int,
) : FlowCollector<FixturesResult> {
    override suspend fun emit(value: FixturesResult) {
        if (value is FixturesResult.Success) {
            // Searches only successful season responses stored under this route for one with the
            // same sports type and series; none found leaves data null.
            val data = viewModel.homeCoreData.seasonsByRoute[route]?.firstOrNull {
                val seasonResponse = (it.seasonResponse as? SeasonResponseWrapper.Success)
                seasonResponse?.sportsType == sportsType && seasonResponse.series == series
            }
            // Mutates the stored season entry in place, so homeCoreData holds the results without
            // a copy being made.
            data?.setResults(value.data)
            val scoreListUIState: ScoreListUiState? =
                data?.let { viewModel.toScoreListUiState(it, viewModel.app) }
            // When no matching season exists, nothing is updated and no error is shown.
            scoreListUIState?.let {
                viewModel.updateScoreListUIState(scoreListUIState, sportsType, series, route)
            }
        } else {
            // Any non-success result shows the same localised error for this sports type, series
            // and route.
            val errorMsg = viewModel.app.getString(R.string.scorecard_error_msg)
            val errorState = scorecard.ScoreCardState.Error(errorMsg)
            viewModel.updateScoreListUIState(errorState, sportsType, series, route)
            AppLog.logger.warn("Something went wrong while fetching the fixtures and results.")
        }
    }
}
