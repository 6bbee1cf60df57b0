/*
 * Shows PeltaVioFragment3 for a live AFL fixture in a plain FragmentActivity and waits for its
 * first stats list. It then stops the server, advances the main looper by 30 seconds so the timed
 * refresh runs and fails, waits until getPendingRequests is 0, and restarts the server. The test
 * passes when no request is left pending and the RecyclerView has a different adapter object than
 * before.
 */
package app.peltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.sports.SportsApi2;

import com.google.gson.Gson;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.sports.model.Fixture;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import sports.callbacks.MatchSummary;
import standin.StandInServer;

/** The team stats of a live match, refreshed every 30 seconds from the stats server. */
@RunWith(RobolectricTestRunner.class)
public class PeltaVioFragment3Test {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void aFailedRefreshStillRebuildsTheStatsAndRefreshesAgain() throws Exception {
        // The shared sports client takes its host from its first request, the scores widget's on the stats host.
        Field client = SportsApi2.Companion.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(SportsApi2.Companion, null);
        MatchSummary widget = new MatchSummary();
        widget.setVenue("afl");
        // A MatchSummary with venue "afl" makes that first request.
        SportsApi2.getInstance().listTeamFixturesAndResults(widget, null);

        // Only the fields written in the JSON are filled in; everything else in the Fixture keeps
        // Gson's defaults.
        Fixture live = new Gson().fromJson("{\"match_id\":\"AFL20260301\",\"sport\":\"afl\",\"match_status\":\"Third Quarter\","
                + "\"team_A\":{\"id\":3,\"code\":\"CARL\"},\"team_B\":{\"id\":5,\"code\":\"COLL\"}}", Fixture.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        PeltaVioFragment3 stats = PeltaVioFragment3.Companion.newInstance(live, false);
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), stats).commitNow();
        RecyclerView list = stats.getRecyclerView();
        ReaderBehindKey.INSTANCE.idleUntil(20, () -> list.getAdapter() != null);
        // Kept to compare by reference after the refresh.
        RecyclerView.Adapter<?> shown = list.getAdapter();

        // Stopped before the clock moves, so the refresh's requests fail.
        StandInServer.stop();
        try {
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            ReaderBehindKey.INSTANCE.idleUntil(10, () -> stats.getPendingRequests() == 0);
        } finally {
            StandInServer.start();
        }

        assertEquals(0, stats.getPendingRequests());
        assertNotSame("the stats are rebuilt and the next refresh set", shown, list.getAdapter());
    }
}
