package com.sylavel.handset.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the current environment the application is running on.
 */
public enum AppEnvironment {
    /**
     * The int values do not follow declaration order; PROD is 0, so code using getValue must not
     * rely on ordinal.
     */
    SIT(1),
    UAT(2),
    PROD(0);

    private final int value;
    /**
     * Returns the entries of this enum.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    private AppEnvironment(int value) {
        this.value = value;
    }

    private static final EnumEntries $ENTRIES;

    static {
        AppEnvironment[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

}
