/*
 * Describes where a menu item leads: an item type, a title, a theater, a screen or a URL. Every
 * field may be null.
 */
package com.news.metroreel.frame.menu

import java.io.Serializable

data class MENavigation(
    val type: ItemType?,
    val title: String?,
    val theaterId: String?,
    val theaterType: TheaterType?,
    val screenId: String?,
    val url: String?,
    val isDynamicTheater: Boolean?
) : Serializable
