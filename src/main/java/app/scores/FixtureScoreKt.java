/*
 * Turns a sports Fixture into display strings for score cards: per-inning scores, status lines,
 * short labels and pre-match date and time. buildScoreboard is the entry point. For TEST matches
 * it builds two Innings rows through buildInningsScores, and for other matches one row whose
 * status comes from buildStatus. The status and label helpers branch on the fixture's live,
 * pre-match and post-match flags. The pre-match helpers take the start time from
 * getMatchStartDateMillis, or from getOriginalMatchStartDate when that is 0. All methods are
 * static, keep no state and build fresh SimpleDateFormat instances on each call.
 */
package app.scores;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.MatchType;
import com.sylavel.api.sports.model.Venue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.Innings;

/**
 * Formatting helpers for fixture scores and match status labels.
 */
public abstract class FixtureScoreKt {
    /**
     * The second element of the pair is null for any non-TEST match, so callers must handle a
     * one-row scoreboard. On that path the single Innings carries both first-inning scores, the
     * status line and both teams' first-inning overs, and second innings are never read.
     */
    public static final Pair<Innings, Innings> buildScoreboard(Fixture fixture, int templateId) {
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        Pair<Innings, Innings> pair;
        if (fixture.getMatchType() == MatchType.TEST) {
            pair = buildInningsScores(fixture);
        } else {
            Inning firstInning = fixture.getTeamA().getFirstInning();
            Intrinsics.checkNotNullExpressionValue(firstInning, "getFirstInning(...)");
            String formatInningScore = formatInningScore(firstInning);
            Inning firstInning2 = fixture.getTeamB().getFirstInning();
            Intrinsics.checkNotNullExpressionValue(firstInning2, "getFirstInning(...)");
            String formatInningScore2 = formatInningScore(firstInning2);
            String status = buildStatus(fixture, templateId);
            Innings innings = new Innings(formatInningScore, formatInningScore2, status, fixture.getTeamA().getFirstInning().getOvers(), fixture.getTeamB().getFirstInning().getOvers());
            pair = new Pair<>(innings, null);
        }
        return pair;
    }

    /**
     * Flags are tested in the order live, pre-match, post-match, so a fixture flagged both live
     * and post-match gets the live overs line. With no flag set, the raw match status is returned,
     * and a null status fails the not-null check.
     */
    public static final String buildStatus(Fixture fixture, int templateId) {
        String q;
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        if (fixture.isLiveMatch()) {
            q = buildLiveOversLine(fixture);
        } else if (fixture.isPreMatch()) {
            q = buildPreMatchSummary(fixture);
        } else if (fixture.isPostMatch()) {
            q = getPostMatchStatus(fixture, templateId);
        } else {
            q = fixture.getMatchStatus();
            Intrinsics.checkNotNullExpressionValue(q, "getMatchStatus(...)");
        }
        return q;
    }

    /**
     * Every state that is neither pre-match nor post-match reads "Live", including a fixture with
     * no flag set at all.
     */
    public static final String getShortStatus(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        String q;
        if (fixture.isPreMatch()) {
            q = buildPreMatchLabel(fixture);
        } else if (fixture.isPostMatch()) {
            q = fixture.shortScoreSummary;
        } else {
            q = "Live";
        }
        return q;
    }

    public static final String buildPreMatchLabel(Fixture fixture) {
        String q;
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        Date date;
        // A start time of 0 millis means none was set, so the original start date is used instead.
        if (fixture.getMatchStartDateMillis() != 0) {
            date = new Date(fixture.getMatchStartDateMillis());
        } else {
            date = fixture.getOriginalMatchStartDate();
        }
        Venue venue = fixture.getVenue();
        String str = null;
        if (venue != null) {
            q = venue.getCode();
        } else {
            q = null;
        }
        Venue venue2 = fixture.getVenue();
        // The venue code is preferred, and the venue name is used only when the code is null.
        if (q != null) {
            if (venue2 != null) {
                str = venue2.getCode();
            }
        } else if (venue2 != null) {
            str = venue2.getName();
        }
        String format = new SimpleDateFormat("MMM dd", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Month names and the AM/PM marker come from the default locale and are then upper-cased
        // with Locale.ROOT. The result is the abbreviated month and day, a dash and a time such as
        // "7:30 PM", then a newline and the venue text.
        String upperCase = format.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String format2 = new SimpleDateFormat("h:mm aa", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        String upperCase2 = format2.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        return upperCase + " - " + upperCase2 + "\n" + str;
    }

    /**
     * Builds wickets/runs with a trailing d when declared: 4 wickets and 87 runs gives "4/87", or
     * "4/87d" if declared. Wickets outside 0 to 9, such as 10 for all out, drop the wickets part
     * and show only "87". With 0 or negative overs the inning counts as not started and yields an
     * empty string, whatever the runs.
     */
    public static final String formatInningScore(Inning inning) {
        String p;
        String str;
        Intrinsics.checkNotNullParameter(inning, "<this>");
        if (inning.getOvers() <= 0.0f) {
            return "";
        }
        if (inning.getWickets() < 0 || inning.getWickets() >= 10) {
            p = "";
        } else {
            p = inning.getWickets() + "/";
        }
        p = p + inning.getRuns();
        if (inning.isDeclared()) {
            str = "d";
        } else {
            str = "";
        }
        return p + str;
    }

    public static final String getCurrentInningLabel(Fixture fixture) {
        String str;
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        String str2 = "In Progress";
        // Innings are tested in the order team A first, team B first, team A second, team B
        // second. The first current one wins, giving the team code plus " 1st" or " 2nd", and with
        // none current the label is "In Progress".
        if (fixture.isLiveMatch()) {
            if (fixture.getTeamA().getFirstInning().isCurrent()) {
                str = fixture.getTeamA().getCode() + " 1st";
            } else if (fixture.getTeamB().getFirstInning().isCurrent()) {
                str = fixture.getTeamB().getCode() + " 1st";
            } else if (fixture.getTeamA().getSecondInning().isCurrent()) {
                str = fixture.getTeamA().getCode() + " 2nd";
            } else if (fixture.getTeamB().getSecondInning().isCurrent()) {
                str = fixture.getTeamB().getCode() + " 2nd";
            } else {
                str = str2;
            }
            return str;
        }
        if (fixture.isPostMatch()) {
            String shortScoreSummary = fixture.shortScoreSummary;
            Intrinsics.checkNotNullExpressionValue(shortScoreSummary, "shortScoreSummary");
            return shortScoreSummary;
        }
        // A pre-match fixture with no time, or a fixture with no flag set, falls through to an
        // empty string.
        if (fixture.isPreMatch()) {
            String preMatchTime = getPreMatchTime(fixture);
            if (preMatchTime != null) {
                return preMatchTime;
            }
        }
        return "";
    }

    public static final String buildLiveOversLine(Fixture fixture) {
        String code;
        String str;
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        StringBuilder sb2 = new StringBuilder("OVER ");
        // Only first innings are read here: team A's overs are used if its first inning is
        // current, and team B's first-inning overs otherwise.
        if (fixture.getTeamA().getFirstInning().isCurrent()) {
            code = String.valueOf(fixture.getTeamA().getFirstInning().getOvers());
        } else {
            code = String.valueOf(fixture.getTeamB().getFirstInning().getOvers());
        }
        // The float goes through String.valueOf, so 12.3 overs gives "OVER 12.3". A null venue
        // code leaves only the newline and the space after it.
        sb2.append(code);
        String venueCode = fixture.getVenue().getCode();
        if (venueCode != null) {
            str = "\n " + venueCode;
        } else {
            str = "\n ";
        }
        sb2.append(str);
        return sb2.toString();
    }

    public static final String getPostMatchStatus(Fixture fixture, int templateId) {
        String shortScoreSummary;
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        // For templateId 1, a blank shortScoreSummary falls through to the final match-status
        // return rather than the templateId 2 branch.
        if (templateId == 1) {
            String shortScoreSummary2 = fixture.shortScoreSummary;
            Intrinsics.checkNotNullExpressionValue(shortScoreSummary2, "shortScoreSummary");
            if (!StringsKt.isBlank(shortScoreSummary2)) {
                String shortScoreSummary3 = fixture.shortScoreSummary;
                Intrinsics.checkNotNull(shortScoreSummary3);
                return shortScoreSummary3;
            }
        }
        // For templateId 2, the pre-match date, time and venue label is used when it is non-blank;
        // otherwise the match status is used. Any other id returns the match status, and a null
        // result throws at the not-null check.
        if (templateId == 2) {
            if (!StringsKt.isBlank(buildPreMatchLabel(fixture))) {
                shortScoreSummary = buildPreMatchLabel(fixture);
            } else {
                shortScoreSummary = fixture.getMatchStatus();
            }
            Intrinsics.checkNotNull(shortScoreSummary);
            return shortScoreSummary;
        }
        String matchStatus = fixture.getMatchStatus();
        Intrinsics.checkNotNull(matchStatus);
        return matchStatus;
    }

    public static final String getPreMatchDate(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        // Returns null for any fixture that is not pre-match. Otherwise it returns the day and
        // month as "dd/MM".
        if (!fixture.isPreMatch()) {
            return null;
        }
        Date originalMatchStartDate = fixture.getMatchStartDateMillis() != 0 ? new Date(fixture.getMatchStartDateMillis()) : fixture.getOriginalMatchStartDate();
        return new SimpleDateFormat("dd/MM", Locale.getDefault()).format(originalMatchStartDate);
    }

    public static final String getPreMatchTime(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        if (!fixture.isPreMatch()) {
            return null;
        }
        Date originalMatchStartDate = fixture.getMatchStartDateMillis() != 0 ? new Date(fixture.getMatchStartDateMillis()) : fixture.getOriginalMatchStartDate();
        // This is the same start-time rule as getPreMatchDate, formatted as hour and minute with
        // the AM/PM marker upper-cased, for example "7:30 PM".
        String format = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(originalMatchStartDate);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String upperCase = format.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static final String buildPreMatchSummary(Fixture fixture) {
        String q;
        String q2;
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        String preMatchTime = getPreMatchTime(fixture);
        String str = "";
        if (preMatchTime == null) {
            q = "";
        } else {
            q = preMatchTime;
        }
        String preMatchDate = getPreMatchDate(fixture);
        if (preMatchDate == null) {
            q2 = "";
        } else {
            q2 = preMatchDate;
        }
        // Time comes first, then " - ", then the dd/MM date. With a blank time only the date is
        // returned, and a fixture that is not pre-match gives an empty string because both helpers
        // return null.
        if (!StringsKt.isBlank(q)) {
            str = q + " - " + q2;
        } else {
            str = q2;
        }
        return str;
    }

    public static final Pair<Innings, Innings> buildInningsScores(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        Inning firstInning = fixture.getTeamA().getFirstInning();
        Intrinsics.checkNotNullExpressionValue(firstInning, "getFirstInning(...)");
        String formatInningScore = formatInningScore(firstInning);
        Inning firstInning2 = fixture.getTeamB().getFirstInning();
        Intrinsics.checkNotNullExpressionValue(firstInning2, "getFirstInning(...)");
        String formatInningScore2 = formatInningScore(firstInning2);
        // The first row pairs both teams' first-inning scores under the label "1 ST", and the
        // second row pairs their second innings under "2 ND". No overs are passed for either row.
        Innings innings = new Innings(formatInningScore, formatInningScore2, "1 ST", null, null, 24, null);
        Inning secondInning = fixture.getTeamA().getSecondInning();
        Intrinsics.checkNotNullExpressionValue(secondInning, "getSecondInning(...)");
        String formatInningScore3 = formatInningScore(secondInning);
        Inning secondInning2 = fixture.getTeamB().getSecondInning();
        Intrinsics.checkNotNullExpressionValue(secondInning2, "getSecondInning(...)");
        String formatInningScore4 = formatInningScore(secondInning2);
        return new Pair<>(innings, new Innings(formatInningScore3, formatInningScore4, "2 ND", null, null, 24, null));
    }

    public static final boolean isCricket(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "<this>");
        // The comparison ignores case, so "Cricket" and "CRICKET" both match.
        return StringsKt.equals(fixture.getSport(), "cricket", true);
    }
}
