/*
 * Runs as a suspending block in a coroutine scope and sets a trail's favourite button from the
 * stored favourite state.
 */
package com.sylavel.newscomau.app.frames

import android.widget.ImageButton

import com.sylavel.newscomau.app.dao.FavouriteDao
import com.sylavel.newskit.frame.BaseArticleFrame

import kotlinx.coroutines.CoroutineScope

internal class PodcastArticleTrailFramePodCastImageTrailBindInlinedLetLambda2(private val articleId: String,
        private val imageButton: ImageButton,
        private val trail: PodcastArticleTrailFrame.PodCastImageTrail,
        private val frame: BaseArticleFrame<*>,
        private val params: NAPodcastArticleTrailFrameParams,
        private val favouriteDao: FavouriteDao,
        private val podcastArticleFrame: PodcastArticleTrailFrame) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO is asked whether a favourite exists for this article id. The result goes
        // straight to the button, so it shows the state stored when the block runs.
        val isFavouriteExist = favouriteDao.isFavouriteExist(articleId)
        trail.updateFavouriteStatus(imageButton, isFavouriteExist)
    }
}
