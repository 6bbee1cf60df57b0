package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.news.metroreel.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Today's Paper from the ME app's home: the bottom bar's tab opens METodaysPaperActivity under the tab's title; the
 * reader isn't a subscriber (the billing stand-in answers unpaid), so the content breach stands where the newsstand
 * would be, and no newsstand fragment is added.
 */
@RunWith(MERunner.class)
public class METodaysPaperTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Test
    public void theTabShowsTheBreachToAnUnpaidReader() throws Exception {
        Activity home = METaps.home();
        home.findViewById(R.id.section_todays).performClick();
        Activity paper = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        assertEquals("com.news.metroreel.ui.home.METodaysPaperActivity", paper.getClass().getName());
        METaps.view(paper, "Today's Paper");
        assertNotNull(paper.findViewById(R.id.content).findViewById(R.id.breach_button_subscribe));
        assertTrue(((FragmentActivity) paper).getSupportFragmentManager().getFragments().isEmpty());
    }
}
