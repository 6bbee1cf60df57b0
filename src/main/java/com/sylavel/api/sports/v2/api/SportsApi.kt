/*
 * Retrofit sports-data calls whose path segments select sport, series, season and round, with the
 * key sent as userkey. Both calls suspend and throw on HTTP errors.
 */
package com.sylavel.api.sports.v2.api

import com.sylavel.api.sports.v2.models.common.Season
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SportsApi {

    /**
     * Example: sportsType "x", series 1, season 5 and round 3 give
     * x/series/1/seasons/5/rounds/3/fixturesandresults.json.
     */
    @GET("{sportsType}/series/{series}/seasons/{season}/rounds/{round}/fixturesandresults.json")
    suspend fun getFixturesAndResults(
        @Path("sportsType") sportsType: String,
        @Path("series") series: Int,
        @Path("season") season: Int,
        @Path("round") round: Int,
        @Query("userkey") apiKey: String
    ): List<Fixture>

    @GET("{sportsType}/series/{series}/currentseason.json")
    suspend fun getCurrentSeason(
        @Path("sportsType") sportsType: String,
        @Path("series") series: Int,
        @Query("userkey") apiKey: String
    ): Season

}
