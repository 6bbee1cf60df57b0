package com.sylavel.handset.utils;

/**
 * The settings screen's pages (missing from the tree; written from its callers): SettingsActivity opens the page
 * named by its "goto_page" extra or by a tap in SettingsFragment's list, and the About page asks it for the
 * privacy, Nielsen and delete-account pages. An enum, so it travels as the intent's Serializable extra.
 */
public enum MenuItemType {
    NOTIFICATION,
    FONT_SIZE,
    FAQ,
    TERMS,
    ABOUT,
    PRIVACY,
    NIELSEN,
    DELETE_MY_ACCOUNT,
    CAPI,
    LONG_FORM,
    AB_TESTING_VARIANTS
}
