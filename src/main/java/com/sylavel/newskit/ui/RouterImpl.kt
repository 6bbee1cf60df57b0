/*
 * Turns navigation requests into screen intents built by IntentHelper and starts them only when
 * isIntentSafe accepts them. The goTo methods report true only when something handled the route.
 * goToLinkedArticle reuses goToScreen with a one-item screen list.
 */
package com.sylavel.newskit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity
import kotlin.collections.emptyList
import kotlin.collections.listOf

/**
 * The NewsKit version of the [Router]
 */
open class RouterImpl(
    val intentHelper: IntentHelper
) : Router {

    override fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean {
        // Returns false when createScreenIntent gives null or isIntentSafe rejects the intent.
        // Otherwise it starts the activity and returns true. Theaters pass no screen IDs and a
        // null screenId.
        return intentHelper.createScreenIntent(type, emptyList(), colorStyles, null, theaterId, title, extras)
            ?.takeIf { intent -> intentHelper.isIntentSafe(intent) }?.apply { context.startActivity(this) } != null
    }

    override fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String,
        theaterId: String,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean {
        // An open TheaterActivity may handle the route in place, in which case no intent is
        // created.
        if (context is TheaterActivity && context.handleScreenRoute(screenId, theaterId)) {
            return true
        }
        // The target must be one of screenIds. For example, screenIds ["a","b"] with screenId "c"
        // returns false without building an intent.
        if (!screenIds.contains(screenId)) {
            return false
        }
        return intentHelper.createScreenIntent(type, screenIds, colorStyles, screenId, theaterId, title, extras)
            ?.takeIf { intent -> intentHelper.isIntentSafe(intent) }?.apply { context.startActivity(this) } != null
    }

    @Deprecated("use {@link com.sylavel.newskit.ui.article.BrightcoveFrameActivity.IntentBuilder}")
    fun createVideoIntentWithAdRules(
        context: Context,
        publisherId: String?,
        loadedVideo: Video?,
        loadedPlaylist: Playlist?,
        adRequestUrls: List<String>?
    ): Intent {
        // Delegates unchanged to BrightcoveFrameActivity's builder.
        return BrightcoveFrameActivity.createVideoIntentWithAdRules(
            context,
            publisherId,
            loadedVideo,
            loadedPlaylist,
            adRequestUrls
        )
    }

    override fun goToLinkedArticle(articleId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle>) {
        val screenType = "default-article"
        // These extras are passed through to the intent that createScreenIntent builds.
        val extras = Bundle().apply {
            putBoolean("ArticleTheaterActivity.defaultBackPress", false)
            putBoolean("ArticleTheaterActivity.linkedArticle", true)
        }
        // The one-item list always contains articleId, so the membership check in goToScreen
        // passes. The Boolean result is ignored.
        goToScreen(currentActivity, listOf(articleId), colorStyles, articleId, screenType, "article", null, extras)
    }
}
