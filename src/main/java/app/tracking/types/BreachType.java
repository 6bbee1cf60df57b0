/*
 * Maps each breach kind to its string value, such as "registered premium", and offers getEntries()
 * as a list of the constants built once at class load.
 */
package app.tracking.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BreachType {
    BREACH_TYPE_REGISTERED_PREMIUM("registered premium"),
    BREACH_TYPE_CASUAL("casual")
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    BreachType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
