/*
 * Wraps a sports API client so that fixture requests are emitted through a single-value flow and
 * season lookups become a LoadResult, with both calls going through ApiCallWrapper.
 */
package app.sports2

import com.sylavel.api.sports.v2.api.SportsApi
import app.api.ApiCallWrapper
import app.api.FixtureResult
import sports.result.LoadResult
import com.sylavel.api.sports.v2.models.common.Season
import kotlinx.coroutines.flow.flow

class SportsRepository constructor(
    private val api: SportsApi
) {

    /**
     * The API call runs only when the returned flow is collected, once for each collection, and
     * the wrapper's result is emitted unchanged.
     */
    suspend fun fetchFixtures(seasonId: String, year: Int, round: Int, page: Int, roundAbbreviation: String) = flow {
        emit(ApiCallWrapper.execute { api.getFixturesAndResults(seasonId, year, round, page, roundAbbreviation) })
    }

    // Any non-success result from the wrapper is reported as an error
    suspend fun fetchSeason(seasonName: String, year: Int, roundAbbreviation: String): LoadResult {
        // The season name and year given by the caller are copied into the success result
        // alongside the fetched Season.
        return when (val result = ApiCallWrapper.execute { api.getCurrentSeason(seasonName, year, roundAbbreviation) }) {
            is FixtureResult.Success -> LoadResult.SuccessResult(seasonName, year, result.value as Season)
            else -> LoadResult.ErrorResult.INSTANCE
        }
    }
}
