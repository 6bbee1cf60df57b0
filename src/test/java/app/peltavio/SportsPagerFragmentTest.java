/*
 * Checks that SportsPagerFragment ignores replies once it is removed. With the server stopped, the
 * fragment is added and removed straight away, then its seriesCallback and roundsCallback are
 * invoked by hand with a series, an empty round list and a failure; the test passes if none of
 * them throws or re-attaches the fragment.
 */
package app.peltavio;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.sports.SportsApi2;

import com.google.gson.Gson;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.sports.model.Series;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

import standin.StandInServer;

/** The rounds of a series in tabs, loaded from the stats server. */
@RunWith(RobolectricTestRunner.class)
public class SportsPagerFragmentTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void repliesThatArriveAfterTheScreenWasLeftAreDropped() throws Exception {
        // Clears SportsApi2's static instance so the next client is built from this test's
        // requests.
        Field client = SportsApi2.Companion.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(SportsApi2.Companion, null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        SportsPagerFragment rounds = SportsPagerFragment.newInstance("https://stats.sports.example/3.0/api/", "afl");

        // With the server stopped, requests made while the fragment is created cannot be answered.
        StandInServer.stop();
        try {
            host.getSupportFragmentManager().beginTransaction().add(container.getId(), rounds).commitNow();
            host.getSupportFragmentManager().beginTransaction().remove(rounds).commitNow();
            // Gives those requests time to end while the fragment is already removed.
            ReaderBehindKey.INSTANCE.idleFor(1000);
        } finally {
            StandInServer.start();
        }
        rounds.seriesCallback.onSuccess(new Gson().fromJson("{\"id\":1,\"current_season\":{\"id\":2026}}", Series.class), null);
        rounds.roundsCallback.onSuccess(new ArrayList<>(), null);
        rounds.roundsCallback.onFailure(null, null);

        assertFalse(rounds.isAdded());
    }
}
