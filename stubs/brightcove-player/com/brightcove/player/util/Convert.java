// Stand-in for the Brightcove player SDK's value conversions (com.brightcove.player.util).
package com.brightcove.player.util;

public final class Convert {
    private Convert() {
    }

    /** A number or numeric text as a long; the default for anything else. */
    public static long toLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
