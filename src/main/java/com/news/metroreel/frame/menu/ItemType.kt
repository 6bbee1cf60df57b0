/*
 * Five fixed constants naming kinds of menu item, with no attached data.
 */
package com.news.metroreel.frame.menu

enum class ItemType {
    SAVED,
    THEATER,
    BROWSER,
    SETTING,
    MYLOCAL
}
