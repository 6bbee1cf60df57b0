/*
 * Maps two event kinds to dotted string values such as "mobile.pageView", read through getValue(),
 * with the constants listed once in entries.
 */
package app.tracking.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventType {
    MOBILE_PAGE_VIEW("mobile.pageView"),
    MOBILE_CUSTOM_EVENT("mobile.customEvent")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    EventType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
