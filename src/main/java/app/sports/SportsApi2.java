/*
 * Declares the sports data calls the screens make, each taking a match summary and a callback, and
 * hands out one shared implementation, SportsApiClient. Companion, Companion2 and getInstance all
 * lead to the same Companion object. Its synchronized getInstance builds the client on the first
 * call and returns that same client on every later call.
 */
package app.sports;

import sports.callbacks.BreakdownCallback;
import sports.callbacks.FixtureCallback;
import sports.callbacks.LadderCallback;
import sports.callbacks.ListCallback;
import sports.callbacks.ListResultCallback;
import sports.callbacks.MatchCallback;
import sports.callbacks.MatchSummary;
import sports.callbacks.PlayerIOCallback;
import sports.callbacks.RawResponseCallback;
import sports.callbacks.ResponseCallback;
import sports.callbacks.SeriesCallback;
import sports.callbacks.SportDetailsCallback;
import sports.callbacks.SupercoachReportCallback;

/**
 * The sports data calls the screens make; {@link SportsApiClient} answers them over Retrofit. The
 * app shares one client (Companion / Companion2 / getInstance all hand out the same one).
 */
public interface SportsApi2 {

    /**
     * An interface field is implicitly public, static and final, so this single Companion lives as
     * long as the interface is loaded and holds the shared client.
     */
    Companion Companion = new Companion();
    /**
     * This is the same object under a second name, not a second holder, so both names see one
     * instance field.
     */
    Companion Companion2 = Companion;

    static SportsApi2 getInstance() {
        return Companion.getInstance();
    }

    /**
     * Its constructor is package-private, so outside app.sports the only Companion is the
     * interface's field.
     */
    final class Companion {
        /**
         * Null until the first getInstance call, and never reset after that.
         */
        private SportsApi2 instance;

        Companion() {
        }

        /**
         * Synchronized on the Companion, so two threads making the first call together cannot each
         * see null and build separate clients.
         */
        public synchronized SportsApi2 getInstance() {
            if (instance == null) {
                instance = new SportsApiClient();
            }
            return instance;
        }
    }

    /**
     * Every call is void, so its answer can reach the caller only through the callback passed in,
     * and the callback's type varies with the data asked for.
     */
    void listPlayers(MatchSummary info, MatchCallback callback);
    void listLiveFixtures(MatchSummary info, RawResponseCallback callback);
    void getCricketFallOfWickets(MatchSummary info, RawResponseCallback callback);
    void getFixture(MatchSummary info, FixtureCallback callback);
    void getAflSupercoachStats(MatchSummary info, SupercoachReportCallback callback);
    void listTeamFixturesAndResults(MatchSummary info, RawResponseCallback callback);
    void listLadderResults(MatchSummary info, LadderCallback callback);
    void getMatchDetails(MatchSummary info, SportDetailsCallback callback);
    void getCricketInningStats(MatchSummary info, RawResponseCallback callback);
    void listFixtures(MatchSummary info, ListResultCallback callback);
    void getCricketBattingScorecards(MatchSummary info, RawResponseCallback callback);
    void listRounds(MatchSummary info, ListCallback callback);
    void getPlayerStatistics(MatchSummary info, MatchCallback callback);
    void getHeadToHead(MatchSummary info, ResponseCallback callback);
    void getMatchFixture(MatchSummary info, FixtureCallback callback);
    void getStatistics(MatchSummary info, MatchCallback callback);
    void listCurrentSeason(MatchSummary info, SeriesCallback callback);
    void getPlayByPlay(MatchSummary info, RawResponseCallback callback);
    void getCricketBowlingScorecards(MatchSummary info, RawResponseCallback callback);
    void getPlayByPlayBreakdown(MatchSummary info, BreakdownCallback callback);
    void getCricketCurrentBowlers(MatchSummary info, RawResponseCallback callback);
    void getCricketBblAllPlayers(MatchSummary info, RawResponseCallback callback);
    void getCricketCurrentBatsmen(MatchSummary info, RawResponseCallback callback);
    void getPlayersInOut(MatchSummary info, PlayerIOCallback callback);
}
