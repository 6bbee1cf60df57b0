/*
 * Two-value result of a what's-new check, with the Kotlin entries list built once from values()
 * and shared by every caller.
 */
package com.sylavel.commonapi.model.whatsnew;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WhatsNewStatusCheck {
    WHATS_NEW_AVAILABLE,
    WHATS_NEW_UNAVAILABLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
