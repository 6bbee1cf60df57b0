/*
 * Event that carries the podcast trail frame params to be added as favourites.
 */
package com.sylavel.newscomau.app.models

import com.news.screens.events.Event
import com.sylavel.newscomau.app.frames.NAPodcastArticleTrailFrameParams

data class AddFavouriteEvent(val favouriteFrameList: List<NAPodcastArticleTrailFrameParams>) :
    Event()
