package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.sports.model.Round;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.peltavio.SportsListFragment;
import standin.StandInServer;

/**
 * The sports screen as the menu opens it (the section's endpoint and path): a tab per round of the served
 * series on the current round, whose fixtures are listed; a tapped fixture opens the match centre on its score and stats,
 * and the match to come's on its head to head and its team line-ups (a row: A's number and name, then B's name and number).
 */
@RunWith(RobolectricTestRunner.class)
public class SportsActivityTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** The fixture list of the round's page (the pager keeps the pages next to the selected one too). */
    private static RecyclerView roundList(SportsActivity activity, int roundNumber) {
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page instanceof SportsListFragment && page.getView() != null
                    && ((Round) page.requireArguments().getSerializable("round")).getNumber() == roundNumber) {
                return page.requireView().findViewById(R.id.list);
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSeriesRoundsBecomeTabsAndTheCurrentRoundListsItsFixtures() throws Exception {
        // The config fetcher and manager keep the first application they saw (another program's, in a shared JVM) in statics.
        for (Class<?> holder : new Class<?>[] {com.sylavel.api.config.ConfigFetcher.class, com.sylavel.api.config.ConfigManager.class}) {
            java.lang.reflect.Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SportsActivity.class)
                .putExtra("ENDPOINT", "https://stats.sports.example/3.0/api/")
                .putExtra("SECTION_PATH", "afl")
                .putExtra("TITLE", "AFL");
        SportsActivity activity = Robolectric.buildActivity(SportsActivity.class, launch).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && (pager.getAdapter() == null || roundList(activity, 3) == null
                || roundList(activity, 3).getChildCount() < 2)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("AFL", activity.getSupportActionBar().getTitle());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("the current round is selected", 2, pager.getCurrentItem());
        assertEquals("Round 3", pager.getAdapter().getPageTitle(2));
        RecyclerView fixtures = roundList(activity, 3);
        assertEquals(2, fixtures.getChildCount());
        assertEquals("CARL", ((TextView) fixtures.getChildAt(0).findViewById(R.id.teamA)).getText().toString());
        assertEquals("COLL", ((TextView) fixtures.getChildAt(0).findViewById(R.id.teamB)).getText().toString());
        assertEquals("GEEL", ((TextView) fixtures.getChildAt(1).findViewById(R.id.teamA)).getText().toString());

        fixtures.getChildAt(0).performClick();

        Intent matchCentre = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PeltaVioActivity.class.getName(), matchCentre.getComponent().getClassName());
        assertEquals("20260301", matchCentre.getStringExtra("extra_fixture_id"));
        assertEquals("afl", matchCentre.getStringExtra("extra_sport"));

        // the match centre loads the tapped fixture, then its team stats page the match's stats
        PeltaVioActivity centre = Robolectric.buildActivity(PeltaVioActivity.class, matchCentre).setup().get();
        deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && !texts(centre.getWindow().getDecorView()).contains("372")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        java.util.List<String> shown = texts(centre.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("FINAL", "CARL", "90", "COLL", "78", "372", "351")));

        // the match to come: its head to head (the two teams' earlier meeting) and its team line-ups
        ReaderBehindKey.tap(fixtures.getChildAt(1));
        PeltaVioActivity preview = Robolectric.buildActivity(PeltaVioActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // the page is built after the match centre's setup: wait for its list as for its rows
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> preview.findViewById(R.id.recyclerViewHeadToHead) != null);
        RecyclerView headToHead = preview.findViewById(R.id.recyclerViewHeadToHead);
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> row(headToHead, R.id.lossItemGeneral) != null);
        headToHead.scrollBy(0, row(headToHead, R.id.lossItemGeneral).getTop());
        ReaderBehindKey.INSTANCE.idleFor(200);
        View losses = row(headToHead, R.id.lossItemGeneral).findViewById(R.id.lossItemGeneral);
        assertEquals("Losses", ((TextView) losses.findViewById(R.id.statHeader)).getText().toString());
        TextView lostByA = losses.findViewById(R.id.teamAStat);
        TextView lostByB = losses.findViewById(R.id.teamBStat);
        assertEquals("0", lostByA.getText().toString());
        assertEquals("1", lostByB.getText().toString());
        ReaderBehindKey.placeInWindow(lostByA);
        ReaderBehindKey.placeInWindow(lostByB);
        // each side's recent form (GEEL beat RICH, RICH lost to GEEL) and its ladder place
        View form = scrollTo(headToHead, R.id.textViewWinLoseLeft);
        TextView formOfA = form.findViewById(R.id.textViewWinLoseLeft);
        assertEquals("W", formOfA.getText().toString());
        assertEquals("L", ((TextView) form.findViewById(R.id.textViewWinLoseRight)).getText().toString());
        ReaderBehindKey.placeInWindow(formOfA);
        View ladder = scrollTo(headToHead, R.id.textViewTitle);
        assertEquals("Ladder Position", ((TextView) ladder.findViewById(R.id.textViewTitle)).getText().toString());
        TextView placeOfA = ladder.findViewById(R.id.textViewTeamA);
        assertEquals("1ST", placeOfA.getText().toString());
        assertEquals("4TH", ((TextView) ladder.findViewById(R.id.textViewTeamB)).getText().toString());
        ReaderBehindKey.placeInWindow(placeOfA);

        // the tab strip's indicator lies under Head to Head, then under the tapped Team Lineups
        View tabs = preview.findViewById(R.id.match_center_tabs);
        View headToHeadTab = ReaderBehindKey.INSTANCE.find(tabs, v -> v instanceof TextView && "Head to Head".contentEquals(((TextView) v).getText()));
        View lineupsTab = ReaderBehindKey.INSTANCE.find(tabs, v -> v instanceof TextView && "Team Lineups".contentEquals(((TextView) v).getText()));
        // at the phone's width (320 px) each tab's title reads whole, beside the one before it
        View previousTab = null;
        for (View tab : new View[] {headToHeadTab, lineupsTab, ReaderBehindKey.INSTANCE.find(tabs, v -> v instanceof TextView && "SuperCoach".contentEquals(((TextView) v).getText()))}) {
            TextView title = (TextView) tab;
            assertTrue(title.getText() + " is cut off", title.getPaint().measureText(title.getText().toString())
                    <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
            Rect place = ReaderBehindKey.placeInWindow(title);
            assertTrue(title.getText() + " lies over the tab before it", previousTab == null || place.left >= ReaderBehindKey.placeInWindow(previousTab).right);
            previousTab = title;
        }
        int indicator = underTab(preview, tabs, headToHeadTab);
        assertNotEquals(indicator, underTab(preview, tabs, lineupsTab));
        ReaderBehindKey.tap(lineupsTab);
        ReaderBehindKey.INSTANCE.idleFor(200);
        assertEquals("the indicator lies under the tapped tab", indicator, underTab(preview, tabs, lineupsTab));
        assertNotEquals(indicator, underTab(preview, tabs, headToHeadTab));
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> preview.findViewById(R.id.recyclerViewTeamLineups) != null);
        RecyclerView lineups = preview.findViewById(R.id.recyclerViewTeamLineups);
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> row(lineups, R.id.textViewPlayerNameTeamA) != null);
        View players = row(lineups, R.id.textViewPlayerNameTeamA);
        int[] ids = {R.id.textViewPlayerNumberTeamA, R.id.textViewPlayerNameTeamA, R.id.textViewPlayerNameTeamB, R.id.textViewPlayerNumberTeamB};
        String[] line = {"4", "E. Hale", "H. Quinn", "17"};
        Rect before = null;
        for (int i = 0; i < ids.length; i++) {
            TextView label = players.findViewById(ids[i]);
            assertEquals(line[i], label.getText().toString());
            Rect place = ReaderBehindKey.placeInWindow(label);
            if (before != null) {
                assertTrue(line[i] + " follows on the same line", place.left >= before.right && place.top == before.top);
            }
            before = place;
        }
    }

    @Test
    public void aLiveCricketMatchSwapsItsScorecardAtEachReload() throws Exception {
        // The shared sports client takes its host from its first request: the stats host, as the sports screen's.
        java.lang.reflect.Field client = app.sports.SportsApi2.Companion.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(app.sports.SportsApi2.Companion, null);
        sports.callbacks.MatchSummary widget = new sports.callbacks.MatchSummary();
        widget.setVenue("cricket");
        app.sports.SportsApi2.getInstance().listTeamFixturesAndResults(widget, null);
        PeltaVioActivity centre = Robolectric.buildActivity(PeltaVioActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PeltaVioActivity.class).putExtra("extra_fixture_id", "20260401").putExtra("extra_sport", "cricket")).setup().get();
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> centre.getSupportFragmentManager().findFragmentById(R.id.scorecard) != null);
        Fragment first = centre.getSupportFragmentManager().findFragmentById(R.id.scorecard);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertTrue(ReaderBehindKey.INSTANCE.idleUntil(10, () -> centre.getSupportFragmentManager().findFragmentById(R.id.scorecard) != first));
    }

    /** The colour the window shows under the middle of the tab on the strip's last pixel row, where its indicator lies. */
    private static int underTab(PeltaVioActivity activity, View strip, View tab) {
        View window = activity.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        return shot.getPixel(ReaderBehindKey.placeInWindow(tab).centerX(), ReaderBehindKey.placeInWindow(strip).bottom - 1);
    }

    /** The list's first row that holds a view of that id, dragged to the list's top. */
    private static View scrollTo(RecyclerView list, int id) {
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> {
            if (row(list, id) == null) list.scrollBy(0, list.getHeight() / 2);
            return row(list, id) != null;
        });
        list.scrollBy(0, row(list, id).getTop());
        ReaderBehindKey.INSTANCE.idleFor(200);
        return row(list, id);
    }

    /** The list's first row that holds a view of that id, or null. */
    private static View row(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
