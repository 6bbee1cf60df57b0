/*
 * Lists the three ad-consent levels, each with the integer kept in preferences: opt-in is 0, full
 * opt-out is 2 and opt-out of targeted advertising only is 1.
 */
package com.sylavel.android_analytics;

public enum AdConsent {
    OPTIN(0),
    OPTOUT(2),
    OPTOUT_FOR_TARGETED_ADVERTISING(1);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int value;

    private AdConsent(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
