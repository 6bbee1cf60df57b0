/*
 * Event carrying whether the user is logged in; equality compares only that flag.
 */
package com.news.metroreel.model

import com.news.screens.events.Event

data class AuthEvent(
    val isLoggedInEvent: Boolean
) : Event()
