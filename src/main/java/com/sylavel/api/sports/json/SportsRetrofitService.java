/*
 * Retrofit declarations for a sports statistics feed. Most build a URL from path values such as
 * sport, series, season, round, match, team or inning, send the user key as a query parameter and
 * add a fixed source header. Filters such as date ranges, disciplines, divisions, timestamps and
 * the past or upcoming choice sit in semicolon-separated segments filled by @Path values, so they
 * are part of the path rather than the query string. Several names are overloaded, differing by
 * extra path parts, or come in pairs where one returns the raw String body and the other decoded
 * models.
 */
package com.sylavel.api.sports.json;

import com.sylavel.api.sports.model.AFLSupercoachReport;
import com.sylavel.api.sports.model.BallStats;
import com.sylavel.api.sports.model.Breakdown;
import com.sylavel.api.sports.model.CricketFallOfWicket;
import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.CricketPlayerBowler;
import com.sylavel.api.sports.model.CricketPlayerCurrentBatsman;
import com.sylavel.api.sports.model.CricketPlayerCurrentBowler;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.HeadToHeadResponse;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.Ladder;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.PlayerIOResponse;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.model.SportDetails;
import com.sylavel.api.sports.model.SuperCoachPlayer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SportsRetrofitService {

    /**
     * Fetches a single fixture, for example sport rugby and id 123 request
     * sports/rugby/fixtures/123/fixturesandresults.json with userkey in the query.
     */
    @GET("sports/{sport}/fixtures/{fixture_id}/fixturesandresults.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Fixture> getFixture(@Path("sport") String sport, @Path("fixture_id") String fixtureID, @Query("userkey") String userKey);

    /**
     * The from and to bounds are matrix segments on the last path part; the int series and season
     * ids are written in decimal, so series 3 and season 7 give series/3/seasons/7.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/fixturesandresults.json;from={from};to={to}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listFixtures(@Path("sport") String sport, @Path("series") int seriesID, @Path("season") int seasonID, @Path("from") String from, @Path("to") String to, @Query("userkey") String userKey);

    /**
     * The inning is an int path part, so inning 2 of match m1 requests
     * sports/cricket/matches/m1/innings/2/battingscorecards.json.
     */
    @GET("sports/cricket/matches/{match_id}/innings/{inning}/battingscorecards.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<CricketPlayerBatsman>> getCricketBattingScorecardsForInning(@Path("match_id") String match_id, @Path("inning") int inning, @Query("userkey") String userkey);


    /**
     * Uses the same innings path as the scorecards but returns the list of wickets for that
     * inning.
     */
    @GET("sports/cricket/matches/{match_id}/innings/{inning}/fallofwicket.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<CricketFallOfWicket>> getCricketFallOfWickets(@Path("match_id") String match_id, @Path("inning") int inning, @Query("userkey") String userkey);

    /**
     * Decodes to a single object holding the batsmen at the crease, not a list like the per-inning
     * scorecards.
     */
    @GET("sports/cricket/matches/{match_id}/currentbatsmen.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<CricketPlayerCurrentBatsman> getCricketCurrentBatsmen(@Path("match_id") String match_id, @Query("userkey") String userkey);

    /**
     * Like getCricketCurrentBatsmen, this returns one object rather than a list.
     */
    @GET("sports/cricket/matches/{match_id}/currentbowlers.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<CricketPlayerCurrentBowler> getCricketCurrentBowlers(@Path("match_id") String match_id, @Query("userkey") String userkey);

    @GET("sports/cricket/matches/{match_id}/innings/{inning}/bowlingscorecards.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<CricketPlayerBowler>> getCricketBowlingScorecardsForInning(@Path("match_id") String match_id, @Path("inning") int inning, @Query("userkey") String userkey);

    /**
     * Uses the same innings path as the scorecard calls but ends at {inning}.json, returning the
     * inning summary itself.
     */
    @GET("sports/cricket/matches/{match_id}/innings/{inning}.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Inning> getCricketInningStats(@Path("match_id") String match_id, @Path("inning") int inning, @Query("userkey") String userkey);

    /**
     * Match details for any sport, keyed by sport slug and match id.
     */
    @GET("sports/{sport}/matches/{match_id}/details.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<SportDetails> getMatchDetails(@Path("sport") String sport, @Path("match_id") String match_id, @Query("userkey") String userkey);

    @GET("sports/{sport}/matches/{match_id}/fixturesandresults.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Fixture> getMatchFixture(@Path("sport") String sport, @Path("match_id") String match_id, @Query("userkey") String userkey);

    /**
     * Same URL as the listFixturesAndResults below it; this form returns the body as a String for
     * the caller to parse, while the other decodes it into Fixture models.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/fixturesandresults.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<String> listStringFixturesAndResults(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Query("userkey") String userKey);

    @GET("sports/{sport}/series/{series}/seasons/{season}/fixturesandresults.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listFixturesAndResults(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Query("userkey") String userKey);

    /**
     * The team slug goes after the season, narrowing the season's fixtures to one team.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/teams/{team}/fixturesandresults.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listFixturesAndResultsByTeam(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Path("team") String teamSlug, @Query("userkey") String userKey);

    /**
     * Discipline and division are matrix segments on the file name, e.g. discipline singles and
     * division men give fixturesandresults.json;discipline=singles;division=men.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/fixturesandresults.json;discipline={discipline};division={division}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listTennisFixturesAndResults(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Path("discipline") String discipline, @Path("division") String division, @Query("userkey") String userKey);

    /**
     * This overload adds a rounds segment before the file, in the same way listFixturesAndResults
     * does for other sports.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/rounds/{rounds}/fixturesandresults.json;discipline={discipline};division={division}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listTennisFixturesAndResults(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Path("rounds") String rounds, @Path("discipline") String discipline, @Path("division") String division, @Query("userkey") String userKey);

    /**
     * This overload narrows the season list to the given rounds.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/rounds/{rounds}/fixturesandresults.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listFixturesAndResults(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Path("rounds") String rounds, @Query("userkey") String userKey);

    /**
     * Returns the raw body of the rounds URL as a String, mirroring the decoded overload above.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/rounds/{rounds}/fixturesandresults.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<String> listStringFixturesAndResults(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Path("rounds") String rounds, @Query("userkey") String userKey);

    /**
     * There is no leading slash, so this resolves under the base URL's path; listLiveFixtures
     * below starts with a slash and resolves from the host root.
     */
    @GET("scores/live.json;sport={sport}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<String> listStringLiveFixtures(@Path("sport") String sport, @Query("userkey") String userKey);

    /**
     * The sport is a matrix value on live.json, so sport cricket gives
     * /scores/live.json;sport=cricket.
     */
    @GET("/scores/live.json;sport={sport}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listLiveFixtures(@Path("sport") String sport, @Query("userkey") String userKey);

    /**
     * The detailed ladder for one season decodes into a single Ladder object.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/detailedladder.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Ladder> listLadderResults(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Query("userkey") String userKey);

    /**
     * The ts value is a long written in decimal into the path, and limit goes in the query string;
     * ts 1000, sport cricket and limit 5 give
     * /scores/completeandupcoming.json;ts=1000;sport=cricket;past=false?limit=5&userkey=....
     */
    @GET("/scores/completeandupcoming.json;ts={ts};sport={sport};past=false")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listComingFixtures(@Path("ts") long ts, @Path("sport") String sport, @Query("limit") int limit, @Query("userkey") String userKey);

    /**
     * The same URL as listComingFixtures, except that past=true.
     */
    @GET("/scores/completeandupcoming.json;ts={ts};sport={sport};past=true")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Fixture>> listCompletedFixtures(@Path("ts") long ts, @Path("sport") String sport, @Query("limit") int limit, @Query("userkey") String userKey);

    /**
     * Lists every series for a sport.
     */
    @GET("sports/{sport}/series.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Series>> listSeries(@Path("sport") String sport, @Query("userkey") String userKey);

    /**
     * Lists the rounds of one season.
     */
    @GET("sports/{sport}/series/{series}/seasons/{season}/rounds.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<Round>> listRounds(@Path("sport") String sport, @Path("series") String series, @Path("season") String season, @Query("userkey") String userKey);

    /**
     * Player stats, player lists and detailed team stats all decode into the same Match model,
     * each from a different file under the match path.
     */
    @GET("sports/{sport}/matches/{matches}/playerstats.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Match> getPlayerStatistics(@Path("sport") String sport, @Path("matches") String matches, @Query("userkey") String userKey);

    /**
     * Breakdown data for a match, keyed by sport and match.
     */
    @GET("sports/{sport}/matches/{matches}/breakdown.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Breakdown> getPlaybyplayBreakdown(@Path("sport") String sport, @Path("matches") String matches, @Query("userkey") String userKey);

    /**
     * Fixed to cricket; the ball-by-ball feed decodes as a flat list of BallStats.
     */
    @GET("sports/cricket/matches/{match_id}/fullballbyball.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<List<BallStats>> getPlayByPlay(@Path("match_id") String matchId, @Query("userkey") String userKey);

    @GET("sports/{sport}/matches/{matches}/players.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Match> listPlayers(@Path("sport") String sport, @Path("matches") String matches, @Query("userkey") String userKey);

    @GET("sports/{sport}/matches/{matches}/teamstats/detailedstats.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Match> getStatistics(@Path("sport") String sport, @Path("matches") String matches, @Query("userkey") String userKey);

    /**
     * The current season is returned as a Series model, not a season type.
     */
    @GET("sports/{sport}/series/{series}/currentseason.json")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Series> listCurrentSeason(@Path("sport") String sport, @Path("series") String series, @Query("userkey") String userKey);

    /**
     * The team id is an int written into the teamId matrix segment on the file name.
     */
    @GET("sports/{sport}/matches/{match_id}//playersInOrOut.json;teamId={teamId}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<PlayerIOResponse> getPlayersInOut(@Path("sport") String sport, @Path("match_id") String matchId, @Path("teamId") int teamId, @Query("userkey") String userKey);

    /**
     * The caller passes the whole URL or path, so this declaration adds no template values and no
     * user key.
     */
    @GET
    @Headers({"source: au.sylavel.mobileapps"})
    Call<AFLSupercoachReport> getAFLSupercoachStats(@Url String urlSection);

    /**
     * Also takes a caller-supplied URL, and it is the only declaration here without the source
     * header.
     */
    @GET
    Call<List<SuperCoachPlayer>> getCricketBBLAllPlayers(@Url String urlSection);

    /**
     * Sport and series are joined by a colon inside one matrix value, so sport cricket and series
     * 12 give /scores/live.json;sport=cricket:12.
     */
    @GET("/scores/live.json;sport={sport}:{series}")
    @Headers({"source: au.sylavel.mobileapps"})
    List<Fixture> listLiveFixtures(@Path("sport") String sport, @Path("series") String series, @Query("userkey") String userKey);

    @GET("/scores/live.json;sport={sport}:{series}")
    @Headers({"source: au.sylavel.mobileapps"})
    void listLiveFixtures(@Path("sport") String sport, @Path("series") String series, @Query("userkey") String userKey, Callback<List<Fixture>> callback);

    /**
     * The series-scoped form of listComingFixtures, with sport and series joined by a colon in the
     * sport segment.
     */
    @GET("/scores/completeandupcoming.json;ts={ts};sport={sport}:{series};past=false")
    @Headers({"source: au.sylavel.mobileapps"})
    List<Fixture> listComingFixtures(@Path("ts") long ts, @Path("sport") String sport, @Path("series") String series, @Query("limit") int limit, @Query("userkey") String userKey);

    /**
     * The series-scoped form of listCompletedFixtures, built on the same colon-joined sport value.
     */
    @GET("/scores/completeandupcoming.json;ts={ts};past=true;sport={sport}:{series};")
    @Headers({"source: au.sylavel.mobileapps"})
    List<Fixture> listCompletedFixtures(@Path("ts") long ts, @Path("sport") String sport, @Path("series") String series, @Query("limit") int limit, @Query("userkey") String userKey);

    @GET("/scores/completeandupcoming.json;ts={ts};sport={sport}:{series};past=false")
    @Headers({"source: au.sylavel.mobileapps"})
    void listComingFixtures(@Path("ts") long ts, @Path("sport") String sport, @Path("series") String series, @Query("limit") int limit, @Query("userkey") String userKey, Callback<List<Fixture>> callback);

    @GET("/scores/completeandupcoming.json;ts={ts};sport={sport}:{series};past=true")
    @Headers({"source: au.sylavel.mobileapps"})
    void listCompletedFixtures(@Path("ts") long ts, @Path("sport") String sport, @Path("series") String series, @Query("limit") int limit, @Query("userkey") String userKey, Callback<List<Fixture>> callback);

    /**
     * This path starts with a slash, unlike the Call-returning listFixtures above, so it resolves
     * from the host root.
     */
    @GET("/sports/{sport}/series/{series}/seasons/{season}/fixturesandresults.json;from={from};to={to}")
    @Headers({"source: au.sylavel.mobileapps"})
    void listFixtures(@Path("sport") String sport, @Path("series") int seriesID, @Path("season") int seasonID, @Path("from") String from, @Path("to") String to, @Query("userKey") String userKey, Callback<List<Fixture>> callback);

    /**
     * The two team ids are ints placed in matrix segments after the series, so teams 4 and 9 give
     * previousmeetingswithheadtohead.json;teamA=4;teamB=9.
     */
    @GET("sports/{sport}/series/{series}/previousmeetingswithheadtohead.json;teamA={teamA};teamB={teamB}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<HeadToHeadResponse> getHeadToHead(@Path("sport") String sport, @Path("series") int seriesID, @Path("teamA") int teamAId, @Path("teamB") int teamBId, @Query("userkey") String userKey);
}
