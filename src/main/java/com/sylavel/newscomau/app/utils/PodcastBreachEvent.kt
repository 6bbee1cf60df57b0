/*
 * Event carrying a TheaterActivity, an optional CollectionScreen (default null) and an onDestroy
 * flag (default false).
 */
package com.sylavel.newscomau.app.utils

import com.news.screens.events.Event
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * As a data class, equality and hashCode compare all three properties, including the activity
 * reference.
 */
data class PodcastBreachEvent(
        val context: TheaterActivity,
        val screen: CollectionScreen<*>? = null,
        val onDestroy: Boolean = false
) : Event()
