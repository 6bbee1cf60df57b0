/*
 * Checks the wording formatTimeAgo produces and the unit relativeTimeBetween picks at each
 * boundary, using millisecond constants built up from SECOND to DAY. relativeTimeBetween returns a
 * typed result such as MinutesAgo or YearsAgo, and its getCount gives the whole number of that
 * unit. formatTimeAgo measures from the current time.
 */
package windowutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeAgoKtTest {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    @Test
    public void formatsTheLargestWholeUnitWithPlurals() {
        long now = System.currentTimeMillis();
        // The extra 500 ms leaves a margin past the whole unit, so truncation still gives exactly
        // 1 minute.
        assertEquals("1 minute", TimeAgoKt.formatTimeAgo(now - MINUTE - 500));
        assertEquals("3 hours", TimeAgoKt.formatTimeAgo(now - 3 * HOUR - 500));
        assertEquals("2 years", TimeAgoKt.formatTimeAgo(now - 2 * 365 * DAY - 500));
    }

    @Test
    public void unitBoundariesOfRelativeTime() {
        assertTrue(TimeAgoKt.relativeTimeBetween(0, 59 * SECOND) instanceof SecondsAgo);
        assertEquals(1, ((MinutesAgo) TimeAgoKt.relativeTimeBetween(0, MINUTE)).getCount());
        assertEquals(23, ((HoursAgo) TimeAgoKt.relativeTimeBetween(0, DAY - 1)).getCount());
        assertEquals(29, ((DaysAgo) TimeAgoKt.relativeTimeBetween(0, 30 * DAY - 1)).getCount());
        // 30 days already count as a month, before the day branch is reached.
        assertEquals(1, ((MonthsAgo) TimeAgoKt.relativeTimeBetween(0, 30 * DAY)).getCount());
        // 364 days gives 12 months, which fits months counted in 30-day steps: 364 / 30 truncates
        // to 12.
        assertEquals(12, ((MonthsAgo) TimeAgoKt.relativeTimeBetween(0, 364 * DAY)).getCount());
        assertEquals(1, ((YearsAgo) TimeAgoKt.relativeTimeBetween(0, 365 * DAY)).getCount());
        // Past and future are measured alike.
        assertEquals(2, ((HoursAgo) TimeAgoKt.relativeTimeBetween(2 * HOUR, 0)).getCount());
    }

    @Test
    public void pluralizeOnlyAboveOne() {
        // Zero elapsed time gives "0 second", singular, because pluralize adds an s only for
        // counts above one.
        assertEquals("0 second", TimeAgoKt.formatTimeAgo(System.currentTimeMillis()));
        assertEquals("day", TimeAgoKt.pluralize("day", 1));
        assertEquals("days", TimeAgoKt.pluralize("day", 2));
    }
}
