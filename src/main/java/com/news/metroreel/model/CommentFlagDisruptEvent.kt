/*
 * Event carrying one Boolean, isDisrupted; equality compares only that value.
 */
package com.news.metroreel.model

import com.news.screens.events.Event

data class CommentFlagDisruptEvent(
    val isDisrupted: Boolean
) : Event()
