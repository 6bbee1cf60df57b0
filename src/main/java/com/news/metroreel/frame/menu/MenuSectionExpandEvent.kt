/*
 * Event posted when a menu section's child list appears (`isExpand` true) or disappears (false).
 */
package com.news.metroreel.frame.menu

import com.news.screens.events.Event

data class MenuSectionExpandEvent(
    val parentSectionId: String,
    val isExpand: Boolean
) : Event()
