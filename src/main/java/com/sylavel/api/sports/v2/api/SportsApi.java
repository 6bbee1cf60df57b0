/*
 * Declares two Retrofit GET endpoints in Kotlin suspend form: each method takes a trailing
 * Continuation, so the declared return type is Object and the decoded result is delivered through
 * the continuation. Path parameters fill the placeholders in the relative URL, and userKey is
 * appended as a userkey query parameter.
 */
package com.sylavel.api.sports.v2.api;

import kotlin.coroutines.Continuation;

import com.sylavel.api.sports.v2.models.common.Season;
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This is the interface used by Retrofit2 to build our SportsApi requests.
 * It contains methods corresponding to the SportsApi.
 */

public interface SportsApi {
    /**
     * Decodes into a Season, whose current_season key carries the nested CurrentSeason with its
     * rounds and teams.
     */
    @GET("{sportsType}/series/{series}/currentseason.json")
    Object getCurrentSeason(
            @Path("sportsType")
            String sportsType,
            @Path("series")
            int series,
            @Query("userkey")
            String userKey,
            Continuation<? super Season> continuation
    );

    /**
     * The int path values are formatted into the URL, so series 2, season 5 and round 3 produce
     * segments like series/2/seasons/5/rounds/3.
     */
    @GET("{sportsType}/series/{series}/seasons/{season}/rounds/{round}/fixturesandresults.json")
    Object getFixturesAndResults(
            @Path("sportsType")
            String sportsType,
            @Path("series")
            int series,
            @Path("season")
            int season,
            @Path("round")
            int round,
            @Query("userkey")
            String userKey,
            Continuation<? super List<Fixture>> continuation
    );
}
