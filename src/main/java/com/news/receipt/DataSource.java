/*
 * Enum of three data sources, SIT, UAT and PROD, whose getEntries returns a list of them built
 * once.
 */
package com.news.receipt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataSource {
    SIT,
    UAT,
    PROD;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
