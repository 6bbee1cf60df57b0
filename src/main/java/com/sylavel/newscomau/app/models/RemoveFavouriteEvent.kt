/*
 * Event naming, by its article id, the favourite to remove.
 */
package com.sylavel.newscomau.app.models

import com.news.screens.events.Event

data class RemoveFavouriteEvent(val articleId: String) : Event()
