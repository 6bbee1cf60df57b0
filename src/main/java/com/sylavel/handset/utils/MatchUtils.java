/*
 * String helpers for matches, reached through the shared instance. One pulls a match id out of a
 * keywords string, and the other maps a match id to a sport label by substring checks.
 */
package com.sylavel.handset.utils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Contains utility functions for matches.
 */
public final class MatchUtils {

    public static final MatchUtils instance = new MatchUtils();

    private MatchUtils() {
    }

    /**
     * Both steps fall back to their input. "a [matchid=X9] b" gives "X9", "[matchid=X9" with no
     * closing bracket also gives "X9", and a string with neither the marker nor ']' comes back
     * whole.
     */
    public final String extractMatchId(String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        // Text between "[matchid=" and the following ']'
        String afterMarker = StringsKt.substringAfter(keywords, "[matchid=", keywords);
        return StringsKt.substringBefore(afterMarker, ']', afterMarker);
    }

    public final String getSportForMatch(final String matchId) {
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        String code = matchId.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(code, "toLowerCase(...)");
        String sport;
        // Checks run in the order league, afl, cricket, and the first group hit wins. "nrl-afl-1"
        // gives "league", "aflw12" gives "afl", "bbl3" gives "cricket", and an id matching none
        // gives "". Matching uses the lower-cased id, so case does not matter.
        if (!StringsKt.contains(code, "nrl", false) && !StringsKt.contains(code, "soo", false) && !StringsKt.contains(code, "wso", false)) {
            if (!StringsKt.contains(code, "afl", false) && !StringsKt.contains(code, "aflw", false)) {
                if (!StringsKt.contains(code, "bbl", false) && !StringsKt.contains(code, "t20i", false) && !StringsKt.contains(code, "t20w", false) && !StringsKt.contains(code, "odi", false) && !StringsKt.contains(code, "test", false) && !StringsKt.contains(code, "cwc", false)) {
                    sport = "";
                } else {
                    sport = "cricket";
                }
            } else {
                sport = "afl";
            }
        } else {
            sport = "league";
        }
        return sport;
    }
}
