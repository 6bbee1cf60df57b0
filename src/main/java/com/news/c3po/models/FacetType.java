/*
 * Enum of three facet kinds, author, topic and route, whose getEntries returns a list built once
 * from values().
 */
package com.news.c3po.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FacetType {
    author,
    topic,
    route;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
