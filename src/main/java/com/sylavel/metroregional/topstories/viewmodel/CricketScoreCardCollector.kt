/*
 * Handles one fixtures-and-results fetch for the cricket season picked out by route, sports type
 * and series, and pushes the resulting state into the view model. On success it finds that season
 * in the view model's home core data, stores the new results on it, converts the season to a score
 * list UI state and publishes it. On any other result it publishes an error state built from a
 * string resource.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.sports.v2.models.SeasonResponseWrapper
import com.sylavel.metroregional.topstories.R
import kotlinx.coroutines.flow.FlowCollector
import kq.FixturesResult
import ps.CricketScoreListUiState
import timber.log.Timber

internal class CricketScoreCardCollector(
    private val viewModel: TopStoriesHomeViewModel,
    private val route: String,
    private val sportsType: String,
    private val series: Int
) : FlowCollector<FixturesResult> {

    override suspend fun emit(value: FixturesResult) {
        when (value) {
            is FixturesResult.Success -> {

                // Takes the first season under this route whose wrapper is a success with the same
                // sports type and series; if the route has no seasons or none match, nothing below
                // runs and no state is published.
                val selectedCricketSeason =
                    viewModel.homeCoreData.cricketSeasonsByRoute[route]?.firstOrNull {
                        val success = it.wrapper as? SeasonResponseWrapper.Success
                        success != null && success.sportsType == sportsType && success.series == series
                    }
                selectedCricketSeason?.updateResults(value.results)
                selectedCricketSeason?.let {
                    val cricketScoreList =
                        viewModel.toCricketScoreListUiState(it, viewModel.app)
                    cricketScoreList?.run {
                        viewModel.updateCricketScoreListUIState(
                            this,
                            sportsType,
                            series,
                            route
                        )
                    }
                }
            }
            // On failure.
            else -> {
                val error = viewModel.app.getString(R.string.scorecard_error_msg)
                val uiState = scorecard.ScoreCardState.Error(error)
                viewModel.updateCricketScoreListUIState(
                    uiState,
                    sportsType,
                    series,
                    route
                )
                Timber.tag("Something went wrong while fetching the fixtures and results.")
            }
        }
    }
}
