/*
 * Checks the relative-time labels for epoch-second strings, in the short or long form chosen by
 * the boolean argument. Each input is built from the current clock, so the expected label follows
 * from the age alone. Units switch at 60 s, 1 h, 24 h and 7 days, with a date after that, a time
 * of day in the long form after an hour, and empty text for null.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class TimeAgoFormatterTest {

    /**
     * Gives the epoch-second string for that many seconds before now; with the clock at 1,000,000
     * s, secondsAgo(60) is "999940", and a negative count gives a time in the future.
     */
    private static String secondsAgo(long seconds) {
        return String.valueOf(System.currentTimeMillis() / 1000L - seconds);
    }

    @Test
    public void shortLabelsSwitchUnitAtEachBoundaryAndToADateAfterSixDays() {
        assertEquals("59s ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(59), true));
        assertEquals("1m ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(60), true));
        assertEquals("59m ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(59 * 60 + 59), true));
        assertEquals("1h ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(3600), true));
        assertEquals("23h ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(24 * 3600 - 1), true));
        assertEquals("1d ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(24 * 3600), true));
        assertEquals("6d ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(7 * 24 * 3600 - 1), true));
        // Parsed back so the expected date is formatted from the same instant; 7 * 24 * 3600 =
        // 604800 s is the first age past "6d ago".
        long weekOld = Long.parseLong(secondsAgo(7 * 24 * 3600));
        assertEquals(new SimpleDateFormat("MMM dd, yyyy").format(new Date(weekOld * 1000L)),
                TimeAgoFormatter.formatTimeAgo(String.valueOf(weekOld), true));
    }

    @Test
    public void futureTimesReadAsJustNow() {
        assertEquals("1s ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(-120), true));
        assertEquals("Posted Just Now", TimeAgoFormatter.formatTimeAgo(secondsAgo(-120), false));
    }

    @Test
    public void longLabelsShowTheTimeOfDayAfterAnHour() {
        assertEquals("5 s ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(5), false));
        assertEquals("59 m ago", TimeAgoFormatter.formatTimeAgo(secondsAgo(59 * 60), false));
        long twoHours = Long.parseLong(secondsAgo(2 * 3600));
        assertEquals(new SimpleDateFormat("hh:mma").format(new Date(twoHours * 1000L)).toLowerCase(),
                TimeAgoFormatter.formatTimeAgo(String.valueOf(twoHours), false));
    }

    @Test
    public void missingTimeGivesEmptyTextAndBadTextThrows() {
        assertEquals("", TimeAgoFormatter.formatTimeAgo(null, true));
        try {
            TimeAgoFormatter.formatTimeAgo("yesterday", true);
            throw new AssertionError("expected NumberFormatException");
        } catch (NumberFormatException expected) {
            // the input must be epoch seconds
        }
    }
}
