/*
 * Listens for favourite events and keeps one trail's favourite button in step with them. A remove
 * event clears the button only when its article id equals the frame's article id. An add event
 * carries a list of favourites, and the button is set if any entry in it matches. Any other event
 * type is ignored.
 */
package com.sylavel.newscomau.app.frames

import android.widget.ImageButton

import com.news.screens.events.Event
import com.sylavel.newscomau.app.dao.FavouriteDao
import com.sylavel.newscomau.app.models.AddFavouriteEvent
import com.sylavel.newscomau.app.models.RemoveFavouriteEvent
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.frame.BaseArticleFrame

import io.reactivex.functions.Consumer

internal class PodcastArticleTrailFramePodCastImageTrailBindInlinedLetLambda1(private val imageButton: ImageButton,
        private val trail: PodcastArticleTrailFrame.PodCastImageTrail,
        private val frame: BaseArticleFrame<*>,
        private val params: NAPodcastArticleTrailFrameParams,
        private val favouriteDao: FavouriteDao,
        private val podcastArticleFrame: PodcastArticleTrailFrame) : Consumer<Event> {
    override fun accept(event: Event) {
        when (event) {
            is RemoveFavouriteEvent -> {
                if (event.articleId == (frame.params as ArticleFrameParams).articleId) {
                    trail.updateFavouriteStatus(imageButton, false)
                }
            }
            is AddFavouriteEvent -> {
                for (favParams in event.favouriteFrameList) {
                    // Each matching entry sets the button again, so duplicates only repeat the
                    // same update. When nothing matches, the button is left as it was.
                    if (favParams.articleId == (frame.params as ArticleFrameParams).articleId) {
                        trail.updateFavouriteStatus(imageButton, true)
                    }
                }
            }
        }
    }
}
