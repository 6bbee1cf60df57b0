/*
 * Exercises three top-level functions of CommonUtilsKt: status-bar setup on a Robolectric
 * activity's window, formatting a minute count as hours and minutes, and joining the last segments
 * of matching paths. Each test feeds fixed inputs and compares the exact output, including
 * trailing spaces and empty results.
 */
package torvitec.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsKtTest {

    /** What both recipes activities do on create: an opaque white bar, then back to edge-to-edge. */
    @Test
    public void configureStatusBarSwitchesBetweenInsetAndImmersive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CommonUtilsKt.configureStatusBar(activity, false);
        // In Java, 0xFFFFFFFF is an int literal equal to -1, which is the ARGB value of opaque
        // white that getStatusBarColor returns.
        assertEquals(0xFFFFFFFF, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);

        CommonUtilsKt.configureStatusBar(activity, true);
        // Passing true sets the colour back to 0, which is fully transparent.
        assertEquals(0, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void formatDurationSplitsMinutesIntoHoursAndMinutes() {
        // Each part ends with a space, and a zero part is dropped. So 90 gives 1h and 30m, 120
        // gives only 2h, 45 gives only 45m, and 0 gives an empty string.
        assertEquals("1h 30m ", CommonUtilsKt.formatDuration(90));
        assertEquals("2h ", CommonUtilsKt.formatDuration(120));
        assertEquals("45m ", CommonUtilsKt.formatDuration(45));
        assertEquals("", CommonUtilsKt.formatDuration(0));
    }

    @Test
    public void joinPathSegmentsKeepsLastSegmentOfMatchingEntries() {
        // Only entries matching "a/" count, and each keeps the text after its last slash:
        // "a/x/one" gives one and "a/three" gives three. "b/two" and null are skipped, and a null
        // list gives an empty string.
        assertEquals("one,three", CommonUtilsKt.joinPathSegments(Arrays.asList("a/x/one", "b/two", null, "a/three"), "a/"));
        assertEquals("", CommonUtilsKt.joinPathSegments(null, "a/"));
    }
}
