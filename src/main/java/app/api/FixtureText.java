/*
 * Turns a sports fixture into the short text shown for it, choosing by its match status. Status
 * checks lower-case the status with Locale.ROOT and compare it against fixed phrases, so case does
 * not matter. A pre-match fixture gets a multi-line block of start day, start time and a label
 * looked up from its sport. A finished fixture shows its status in upper case, and anything else
 * shows its match time. Start dates are parsed through one shared ISO-style formatter, and parse
 * failures yield null rather than an exception.
 */
package app.api;

import app.flags.FlagLookup;
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class FixtureText {
    /**
     * The pattern letter Z parses RFC 822 zones, so input needs a numeric offset such as +0000
     * after the seconds.
     */
    private static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    public static final String toDisplayText(Fixture $this$displayText) {
        Intrinsics.checkNotNullParameter($this$displayText, "<this>");
        // A null status fails both checks and falls through to the match time, or to an empty
        // string when that is null too.
        if (isPreMatch($this$displayText)) {
            return buildDetails($this$displayText);
        }
        if (isFullTime($this$displayText)) {
            String status = $this$displayText.getMatchStatus();
            return status != null ? status.toUpperCase(Locale.ROOT) : "";
        }
        String matchTime = $this$displayText.getMatchTime();
        return matchTime != null ? matchTime : "";
    }

    private static final String buildDetails(Fixture $this$buildDetails) {
        StringBuilder details = new StringBuilder();

        String startDate = $this$buildDetails.getMatchStartDate();
        if (startDate != null) {
            Date date = parseDate(startDate);
            if (date != null) {
                // Day and time are formatted in the default locale and upper-cased, each ending
                // with a newline so the label lands on a third line; an unparseable start date
                // drops both lines.
                String day = new SimpleDateFormat("MMM dd", Locale.getDefault()).format(date).toUpperCase(Locale.ROOT);
                details.append(day + "\n");
                String time = new SimpleDateFormat("h:mm aa", Locale.getDefault()).format(date).toUpperCase(Locale.ROOT);
                details.append(time + "\n");
            }
        }

        String score = formatScore($this$buildDetails);
        if (score == null) {
            $this$buildDetails.getVenue();
            score = null;
        }

        if (score != null) {
            details.append(score);
        }

        String result = details.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    private static final String formatScore(Fixture $this$formatScore) {
        String sport = $this$formatScore.getSport();
        $this$formatScore.getVenue();
        // A null result from FlagLookup means buildDetails appends nothing after the date lines.
        return FlagLookup.getLabel(sport, -1);
    }

    public static final boolean isFullTime(Fixture $this$isFullTime) {
        Intrinsics.checkNotNullParameter($this$isFullTime, "<this>");
        String status = $this$isFullTime.getMatchStatus();
        String lowerStatus = null;

        if (status != null) {
            String lowered = status.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            lowerStatus = lowered;
        }

        // Matches only "full time" or "complete" after lower-casing; a null status is never full
        // time.
        return Intrinsics.areEqual(lowerStatus, "full time") || Intrinsics.areEqual(lowerStatus, "complete");
    }

    public static final boolean isPreMatch(Fixture $this$isPreMatch) {
        Intrinsics.checkNotNullParameter($this$isPreMatch, "<this>");
        String status = $this$isPreMatch.getMatchStatus();
        String lowerStatus = null;

        if (status != null) {
            String lowered = status.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            lowerStatus = lowered;
        }

        if (lowerStatus != null) {

                if (!lowerStatus.equals("pre game") &&
                        !lowerStatus.equals("pre race") &&
                        !lowerStatus.equals("pre tourney") &&
                        !lowerStatus.equals("pre match")) {
                }
                else {
                    return true;
                }

        }

        return false;
    }

    public static final Date parseDate(String $this$parseDate) {
        Intrinsics.checkNotNullParameter($this$parseDate, "<this>");

        Date parsed;

        try {
            parsed = ISO_FORMAT.parse($this$parseDate);
        } catch (Exception e) {
            e.printStackTrace();
            parsed = null;
        }

        return parsed;
    }
}
