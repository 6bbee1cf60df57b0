/*
 * Lists the two analytics event kinds, page views and generic events, with an entries list built
 * once from values().
 */
package com.sylavel.handset.podcast.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
    PAGE_VIEW,
    EVENT;

    private static final EnumEntries<AnalyticsEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
