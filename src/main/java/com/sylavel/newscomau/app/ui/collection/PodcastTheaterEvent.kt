/*
 * Event carrying a theater event, the podcast collection activity, a position and an optional
 * screen.
 */
package com.sylavel.newscomau.app.ui.collection

import com.news.screens.events.Event
import com.news.screens.models.base.Screen

data class PodcastTheaterEvent(
        val theaterEvent: TheaterEvent,
        val theater: SubCategoryCollectionActivityPodcast,
        val position: Int,
        val screen: Screen<*>?
): Event()
