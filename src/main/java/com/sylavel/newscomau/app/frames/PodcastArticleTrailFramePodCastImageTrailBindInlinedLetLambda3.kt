/*
 * Handles a tap on a trail's favourite button by toggling whether the episode is stored as a
 * favourite. The work runs in a new coroutine on the trail's context. It checks the DAO, then
 * either deletes or inserts the record. It announces the change on the frame's event bus and sets
 * the button to match.
 */
package com.sylavel.newscomau.app.frames

import android.view.View
import android.widget.ImageButton

import com.sylavel.newscomau.app.dao.FavouriteDao
import com.sylavel.newscomau.app.models.AddFavouriteEvent
import com.sylavel.newscomau.app.models.RemoveFavouriteEvent
import com.sylavel.newscomau.app.utils.EpisodeStateEvent
import com.sylavel.newscomau.app.utils.PlayerState
import com.sylavel.newscomau.app.utils.PodcastFavouriteHelper
import com.sylavel.newskit.frame.BaseArticleFrame

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PodcastArticleTrailFramePodCastImageTrailBindInlinedLetLambda3(private val articleId: String,
        private val imageButton: ImageButton,
        private val trail: PodcastArticleTrailFrame.PodCastImageTrail,
        private val frame: BaseArticleFrame<*>,
        private val params: NAPodcastArticleTrailFrameParams,
        private val favouriteDao: FavouriteDao,
        private val podcastArticleFrame: PodcastArticleTrailFrame) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Toggles the saved state of the episode and notifies listeners
        CoroutineScope(trail.coroutineContext).launch {
            // The favourite is built before the check, so the remove branch can send its article
            // id and the add branch can store it.
            val favourite = PodcastFavouriteHelper.articleTrailFrameToFavourite(articleId, params)
            if (favouriteDao.isFavouriteExist(articleId)) {
                favouriteDao.deleteFavourite(articleId)
                frame.eventBus.send(RemoveFavouriteEvent(favourite.articleId))
                trail.updateFavouriteStatus(imageButton, false)
            } else {
                favouriteDao.insertFavourite(favourite)
                frame.eventBus.send(EpisodeStateEvent(PlayerState.SAVE, null))
                // An add event is sent only when shared preferences hold a favourite list frame.
                // Without one, listeners get only the save state event.
                val favouriteListFrame = podcastArticleFrame.sharedPreferencesManager.getFavouriteListFrame()
                if (favouriteListFrame != null) {
                    frame.eventBus.send(AddFavouriteEvent(listOf(PodcastFavouriteHelper.favouriteToArticleTrailFrame(favouriteListFrame, favourite))))
                }
                trail.updateFavouriteStatus(imageButton, true)
            }
        }
    }

}
