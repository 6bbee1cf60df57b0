/*
 * Holds a fixed table from site names to key strings, built once at class load. getKeyForSite is
 * the lookup, and getSiteKeys exposes the whole table.
 */
package com.sylavel.handset.utils;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class SiteKeys {
    private static final Map siteKeys;

    static {
        // Two sites also have entries with ".sit" and ".uat" suffixes that map to one shared key,
        // distinct from their plain entries. Callers must pass the suffixed name to get it.
        siteKeys = MapsKt.mapOf(
                TuplesKt.to("heraldsun.com.au", "SITE_KEY_PLACEHOLDER_1"),
                TuplesKt.to("dailytelegraph.com.au", "SITE_KEY_PLACEHOLDER_2"),
                TuplesKt.to("dailytelegraph.com.au.sit", "SITE_KEY_PLACEHOLDER_TEST"),
                TuplesKt.to("dailytelegraph.com.au.uat", "SITE_KEY_PLACEHOLDER_TEST"),
                TuplesKt.to("couriermail.com.au", "SITE_KEY_PLACEHOLDER_3"),
                TuplesKt.to("adelaidenow.com.au", "SITE_KEY_PLACEHOLDER_4"),
                TuplesKt.to("goldcoastbulletin.com.au", "SITE_KEY_PLACEHOLDER_5"),
                TuplesKt.to("cairnspost.com.au", "SITE_KEY_PLACEHOLDER_6"),
                TuplesKt.to("themercury.com.au", "SITE_KEY_PLACEHOLDER_7"),
                TuplesKt.to("thechronicle.com.au", "SITE_KEY_PLACEHOLDER_8"),
                TuplesKt.to("townsvillebulletin.com.au", "SITE_KEY_PLACEHOLDER_9"),
                TuplesKt.to("geelongadvertiser.com.au", "SITE_KEY_PLACEHOLDER_10"),
                TuplesKt.to("geelongadvertiser.com.au.sit", "SITE_KEY_PLACEHOLDER_TEST"),
                TuplesKt.to("geelongadvertiser.com.au.uat", "SITE_KEY_PLACEHOLDER_TEST"),
                TuplesKt.to("ntnews.com.au", "SITE_KEY_PLACEHOLDER_11"));
    }

    public static final Map getSiteKeys() {
        return siteKeys;
    }

    /**
     * Lookup is exact and case-sensitive. A name not in the table, including null, returns null,
     * so callers must handle a missing key.
     */
    public static final String getKeyForSite(final String siteName) {
        return (String) siteKeys.get(siteName);
    }
}
