/*
 * Formats milliseconds as MM:SS, or as HH:MM:SS when the hour part is non-zero, with each part
 * zero-padded to two digits.
 */
package app.player;

import java.util.Arrays;

public abstract class DurationFormatter {
    public static String formatDuration(long millis) {
        long seconds = (millis / 1000) % 60;
        long minutes = (millis / 60000) % 60;
        // Hours wrap at 24, so whole days are dropped. For example, 90,000,000 ms gives hours 1
        // and minutes 0 and prints 01:00:00, while 65,000 ms prints 01:05.
        long hours = (millis / 3600000) % 24;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1)));
            builder.append(":");
        }
        builder.append(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1)));
        builder.append(":");
        builder.append(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1)));
        return builder.toString();
    }
}
