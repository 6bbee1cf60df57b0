package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sylavel.api.sports.model.Round;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.peltavio.SportsListFragment;
import standin.StandInServer;

/**
 * The sports screen as the menu opens it (the section's endpoint and path): a tab per round of the served
 * series on the current round, whose fixtures are listed; a tapped fixture opens the match centre on its score and stats.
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
    public void theSeriesRoundsBecomeTabsAndTheCurrentRoundListsItsFixtures() throws Exception {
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
