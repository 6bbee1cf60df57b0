package sports

import app.api.FixtureResult
import app.sports2.SportsRepository
import com.sylavel.api.sports.v2.models.SeasonResponseWrapper
import kotlinx.coroutines.flow.Flow
import sports.result.LoadResult

/** The score cards' seasons from the sports server (the app's sports repository). */
class SportsRepo(private val repository: SportsRepository) {

    /** The current season at [url] for [series]; any failure gives [SeasonResponseWrapper.Error]. */
    suspend fun fetchSeasons(url: String, series: Int, apiKey: String): SeasonResponseWrapper =
        when (val result = repository.fetchSeason(url, series, apiKey)) {
            is LoadResult.SuccessResult -> SeasonResponseWrapper.Success(result.sportsType, result.series, result.season)
            else -> SeasonResponseWrapper.Error
        }

    /** The fixtures and results of [round] of the season [seasonId] (the sports server's fixtures reply). */
    suspend fun fetchFixtures(sportsType: String, series: Int, seasonId: Int, round: Int, apiKey: String): Flow<FixtureResult> =
        repository.fetchFixtures(sportsType, series, seasonId, round, apiKey)

    /** The live cricket score card's season: the same request. */
    suspend fun getSeasonResponse(url: String, series: Int, apiKey: String): SeasonResponseWrapper =
        fetchSeasons(url, series, apiKey)
}
