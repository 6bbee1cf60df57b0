/*
 * Exercises the scores path of SeriesFixtureCache: ensureSeriesThenFixtures reports a fixture
 * list, or null, through a callback, and load turns that callback into a return value by waiting
 * on a latch. One test checks that the fixture request carries the user key and the season and
 * round in its path, then checks the parsed teams, scores, summary and match phase. A series with
 * no data answers null. The remaining tests build a BBL ScorecardWidget with no fixtures, which
 * stays loading, and check that hasLiveMatch and hasStarted accept a fixture whose start date has
 * passed and whose status is mid-game.
 */
package com.sylavel.handset.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.sports.model.Fixture;

import handset.component.ScorecardWidget;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/**
 * The section page's scores widget path: the series cache asks the sports client for the current
 * season, then for the current round's fixtures, and hands them on parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesFixtureCacheTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * The callback sets the result and counts the latch down once. If start.MainThread.await
     * returns false, no answer came in time and the test fails.
     */
    private static List<Fixture> load(SeriesFixtureCache cache) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<Fixture>> result = new AtomicReference<>();
        cache.ensureSeriesThenFixtures(fixtures -> {
            // The callback's value is cast to a fixture list without checking, and a null answer
            // passes straight through.
            result.set((List<Fixture>) fixtures);
            done.countDown();
        });
        assertTrue("no answer", start.MainThread.await(done, 20));
        return result.get();
    }

    @Test
    public void loadsTheCurrentRoundsFixturesOfTheSeries() throws Exception {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance("afl-test");
        // The sport "afl" and the key "key" are checked below: the key must reach the fixture
        // request as userkey=key.
        cache.configure(null, "afl", "key");
        cache.setSeriesId(1);

        List<Fixture> fixtures = load(cache);

        assertNotNull(fixtures);
        assertEquals(2, fixtures.size());
        // The season (2026) and round (3) in this path are not supplied by the test, so the cache
        // must have learned them from the server before asking for fixtures.
        assertTrue(StandInServer.lastRequest("/stats.sports.example/3.0/api/sports/afl/series/1/seasons/2026/rounds/3/")
                .query.contains("userkey=key"));
        // The first fixture is a finished match, and the second is one still to be played.
        Fixture played = fixtures.get(0);
        assertEquals("CARL", played.getTeamA().getCode());
        assertEquals(Integer.valueOf(78), played.getTeamB().getScore());
        assertEquals("CARL won by 12", played.shortScoreSummary);
        assertTrue(played.isPostMatch());
        assertEquals(8000, played.getMatchTimeInt());
        // The start time in milliseconds must equal the time of the original start date.
        assertEquals(played.getOriginalMatchStartDate().getTime(), played.getMatchStartDateMillis());
        assertTrue(fixtures.get(1).isPreMatch());
        assertTrue(fixtures.get(1).isFutureGame());
        assertFalse(SeriesFixtureCache.hasLiveMatch(fixtures));
    }

    @Test
    public void aMissingSeriesGivesNoFixtures() throws Exception {
        SeriesFixtureCache cache = SeriesFixtureCache.getInstance("unknown-series-test");
        cache.configure(null, "afl", "key");
        cache.setSeriesId(404);

        // The callback still fires for an unknown series, with null, so the latch counts down and
        // load returns null instead of timing out.
        assertEquals(null, load(cache));
    }

    /** A BBL scores widget built from a round that brought no fixtures waits on its refresh panel. */
    @Test
    public void aBblWidgetWithNoFixturesIsBuilt() {
        // The widget is built with an empty fixture list and null for the remaining collaborators.
        ScorecardWidget widget = new ScorecardWidget(RuntimeEnvironment.getApplication(), null,
                ComponentRow.RowType.SECTION_CRICKET_WIDGET, null, null, "BBL", "widget_scorecard_bbl",
                new ArrayList<>(), null, null, null);
        // An empty fixture list leaves the widget loading.
        widget.onFixturesLoaded(new ArrayList<>());
        assertTrue(widget.isLoading());
    }

    @Test
    public void onlyAStartedUnfinishedMatchIsLive() {
        List<Fixture> fixtures = new ArrayList<>();
        // An empty list holds no live match.
        assertFalse(SeriesFixtureCache.hasLiveMatch(fixtures));
        // The fixture has only a past start date and a mid-game status, which is enough for it to
        // count as started and live.
        Fixture live = new com.google.gson.Gson().fromJson(
                "{\"match_start_date\":\"2020-01-01T00:00:00+0000\",\"match_status\":\"Second Quarter\"}", Fixture.class);
        fixtures.add(live);
        assertTrue(live.isLiveMatch());
        assertTrue(SeriesFixtureCache.hasLiveMatch(fixtures));
        assertTrue(SeriesFixtureCache.hasStarted(live));
    }
}
