// Stand-in for the Brightcove player SDK's text helpers (com.brightcove.player.util).
package com.brightcove.player.util;

import java.util.Locale;

public final class StringUtil {
    private StringUtil() {
    }

    /** A time in ms as "m:ss", or "h:mm:ss" from an hour on. */
    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
