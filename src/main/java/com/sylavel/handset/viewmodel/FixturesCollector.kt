/*
 * Collects fixture results for one sports type and series and pushes a rebuilt scorecard state
 * into the view model. On success it updates the matching scorecard data and rebuilds that entry's
 * state. On failure it publishes an error state with a message from string resources.
 */
package com.sylavel.handset.viewmodel

import app.api.FixtureResult
import app.home.blocks.IndexBlockFactory
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.flow.FlowCollector
import scorecard.ScoreCardState
import sports.result.LoadResult
import timber.log.Timber

class FixturesCollector(
    val model: IndexViewModel,
    val sportsType: String,
    val series: Int
) : FlowCollector<FixtureResult> {
    override suspend fun emit(value: FixtureResult) = handleFixtureResponse(value)
}

suspend fun FixturesCollector.handleFixtureResponse(result: FixtureResult) {
    if (result is FixtureResult.Success) {
        // Only entries whose season response succeeded with this same sports type and series
        // match; with no match, the fixture result is dropped.
        val scoreCardData =
            model.coreData.scoreCardData?.find { it.seasonResponse is LoadResult.SuccessResult && (it.seasonResponse as LoadResult.SuccessResult).sportsType == this.sportsType && (it.seasonResponse as LoadResult.SuccessResult).series == this.series }
        if (scoreCardData != null) {
            val list = result.value as List<Nothing>
            scoreCardData.setCurrentFixtureResults(list)
            val state = IndexBlockFactory.buildScoreCardState(scoreCardData, model.app)
            // A null built state leaves the scorecard as it was.
            if (state != null) {
                this.model.updateScorecard(state, this.sportsType, this.series)
            }
        }
    } else {
        val errorString = ScoreCardState.Error(model.app.getString(R.string.scorecard_error_msg))
        this.model.updateScorecard(errorString, this.sportsType, this.series)
        Timber.i("Something went wrong while fetching the fixtures and results.")
    }
}
