/*
 * Pairs each access level with its lowercase string through getValue(), and keeps an EnumEntries
 * list built once from values().
 */
package app.tracking.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccessType {
    RESTRICTED("restricted"),
    FREE("free")
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    AccessType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
