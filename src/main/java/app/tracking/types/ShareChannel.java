/*
 * Maps two share channels to lowercase strings read through getValue(), with an EnumEntries list
 * built once from values() at class load.
 */
package app.tracking.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareChannel {
    EMAIL("email"),
    SOCIAL("social"),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ShareChannel(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
