/*
 * Gives four content formats their string values, read through getValue(); note that SHORT_FORM
 * maps to "shortform" with no space, while LONG_FORM has one.
 */
package app.tracking.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentFormat {
    SNACKABLE("snackable"),
    LONG_FORM("long form"),
    SHORT_FORM("shortform"),
    LIVE("live")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ContentFormat(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
