/*
 * Turns the gap between two millisecond timestamps into one RelativeTime case and formats it as
 * text such as "3 hours". relativeTimeBetween picks the largest unit with a count of at least one,
 * and formatTimeAgo measures from the current clock and spells out the count with pluralize.
 */
package windowutils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeAgoKt {

    public static final RelativeTime relativeTimeBetween(long from, long to) {
        // abs makes the order of the timestamps irrelevant, so a future timestamp is measured the
        // same way; every division truncates.
        long millis2seconds = Math.abs(from - to) / 1000L;
        long minutes = millis2seconds / 60L;
        long hours = minutes / 60L;
        long days = hours / 24L;
        // Months assume 30 days and years 365, e.g. 45 days gives months 1 and years 0, hence
        // MonthsAgo(1).
        long months = days / 30L;
        long years = days / 365L;

        RelativeTime relativeTime = null;

        try {
            // Checks run from years down; once a larger unit is zero the smaller one is below its
            // upper bound, so for any non-negative difference one branch matches, e.g. 90,000,000
            // ms is 25 hours and 1 day, giving DaysAgo(1).
            if (years >= 1L) {
                relativeTime = new YearsAgo(years);
            } else if (1L <= months && months < 13L) {
                relativeTime = new MonthsAgo(months);
            } else if (1L <= days && days < 32L) {
                relativeTime = new DaysAgo(days);
            } else if (1L <= hours && hours < 24L) {
                relativeTime = new HoursAgo(hours);
            } else if (1L <= minutes && minutes < 60L) {
                relativeTime = new MinutesAgo(minutes);
            } else if (millis2seconds < 60L) {
                relativeTime = new SecondsAgo(millis2seconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return relativeTime;
    }

    public static final String pluralize(String word, long count) {
        Intrinsics.checkNotNullParameter(word, "<this>");
        // Only counts above one get an "s", so 0 and 1 stay singular, e.g. "0 second".
        return count > 1L ? word + "s" : word;
    }

    public static final String formatTimeAgo(long timestamp) {
        RelativeTime relativeTime = relativeTimeBetween(System.currentTimeMillis(), timestamp);
        // Stays empty when relativeTimeBetween returns null.
        String relativeDate = "";

        if (relativeTime instanceof YearsAgo) {
            YearsAgo yearsAgo = (YearsAgo) relativeTime;
            relativeDate = yearsAgo.getCount() + " " + pluralize("year", yearsAgo.getCount());
        } else if (relativeTime instanceof MonthsAgo) {
            MonthsAgo monthsAgo = (MonthsAgo) relativeTime;
            relativeDate = monthsAgo.getCount() + " " + pluralize("month", monthsAgo.getCount());
        } else if (relativeTime instanceof DaysAgo) {
            DaysAgo daysAgo = (DaysAgo) relativeTime;
            relativeDate = daysAgo.getCount() + " " + pluralize("day", daysAgo.getCount());
        } else if (relativeTime instanceof HoursAgo) {
            HoursAgo hoursAgo = (HoursAgo) relativeTime;
            relativeDate = hoursAgo.getCount() + " " + pluralize("hour", hoursAgo.getCount());
        } else if (relativeTime instanceof MinutesAgo) {

            MinutesAgo minutesAgo = (MinutesAgo) relativeTime;
            relativeDate = minutesAgo.getCount() + " " + pluralize("minute", minutesAgo.getCount());

        } else if (relativeTime instanceof SecondsAgo) {

            SecondsAgo secondsAgo = (SecondsAgo) relativeTime;
            relativeDate = secondsAgo.getCount() + " " + pluralize("second", secondsAgo.getCount());

        } else if (relativeTime != null) {

            // Reached only by a RelativeTime subclass other than the six handled above.
            throw new NoWhenBranchMatchedException();

        }
        return relativeDate;
    }
}
