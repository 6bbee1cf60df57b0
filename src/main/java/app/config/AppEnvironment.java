/*
 * Names three deployment environments, each carrying a fixed int value from 0 to 2; getEntries
 * exposes the constants as a list in declaration order.
 */
package app.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppEnvironment {
    PROD(0),
    SIT(1),
    UAT(2);
    private static final EnumEntries<AppEnvironment> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    AppEnvironment(int value) {
        this.value = value;
    }

    public static EnumEntries<AppEnvironment> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
