/*
 * Checks that FixtureDetailsViewModel settles in the ERROR load state when none of the requests it
 * makes for a fixture succeed, using the server that startServer starts once for the class.
 */
package app.lanlanix;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.sports.model.Fixture;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The match details of a fixture: its head-to-head, both teams' form and the ladder, loaded from the stats server. */
@RunWith(RobolectricTestRunner.class)
public class FixtureDetailsViewModelTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void aFixtureWhoseRequestsAllFailEndsInError() {
        // Only the sport and the two team ids are set; the test depends on the server having
        // nothing for teams 901 and 902.
        Fixture unknown = new Gson().fromJson("{\"sport\":\"afl\",\"team_A\":{\"id\":901},\"team_B\":{\"id\":902}}", Fixture.class);
        FixtureDetailsViewModel model = new FixtureDetailsViewModel();

        model.loadFixture(unknown);
        // A null value and IN_PROGRESS both keep the wait going, so the assert below sees the
        // first settled state.
        ReaderBehindKey.INSTANCE.idleUntil(20, () -> model.getLoadState().getValue() != null
                && model.getLoadState().getValue() != FixtureDetailsViewModel.LoadState.IN_PROGRESS);

        assertEquals(FixtureDetailsViewModel.LoadState.ERROR, model.getLoadState().getValue());
    }
}
