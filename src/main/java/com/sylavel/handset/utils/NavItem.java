/*
 * Lists the navigation destinations, each tied to a fixed string id read by getId; getEntries
 * exposes all constants as an EnumEntries list built once from values() in declaration order.
 */
package com.sylavel.handset.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavItem {
    SECTION_MENU_ITEM("nav_item_section_menu"),
    SAVED_ARTICLES("nav_item_saved_articles"),
    GAMES("nav_item_games"),
    SETTINGS("nav_item_settings"),
    SUPER_COACH("nav_item_super_coach"),
    WEB_VIEW("nav_item_webview"),
    NAV_BROWSER("nav_item_browser"),
    SPORTS_SCORES("nav_item_scores"),
    PODCASTS("nav_item_podcasts");

    public static final EnumEntries<NavItem> getEntries() {
        return entries;
    }

    NavItem(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    private final String id;
    private static final EnumEntries<NavItem> entries = EnumEntriesKt.enumEntries(values());
}
