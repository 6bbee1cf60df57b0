/*
 * Three media kinds, exposed in declaration order through an entries list built once from
 * values().
 */
package torvitec.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType2 {
    IMAGE,
    VIDEO_VERTICAL,
    VIDEO_HORIZONTAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
