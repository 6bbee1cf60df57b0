/*
 * Event carrying one identifier string; two events are equal when their identifiers match.
 */
package com.news.metroreel.model

import com.news.screens.events.Event

data class BreachLoggedInEvent(
    val identifier: String
) : Event()
