package com.news.metroreel.ui.breach

import android.content.Context
import android.view.View
import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.R
import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import com.news.metroreel.util.getContainer
import com.news.metroreel.util.getContainerLayout
import com.news.metroreel.util.isSubscribed
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.models.styles.Margin
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.sylavel.api.auth.AuthAPI
import com.news.screens.ui.theater.TheaterActivity
import java.util.Locale

/**
 * To handle breach screen
 */
class BreachManager private constructor(private val localContext: Context) {

    companion object {
        /**
         * Builds a new manager on every call; nothing is cached or shared between callers.
         */
        fun getInstance(context: Context): BreachManager {
            return BreachManager(context)
        }
    }

    enum class BreachType { ARTICLE, CONTENT }

    /**
     * To find breach screen exists
     */
    fun checkBreach(authApi: AuthAPI,
                    activity: TheaterActivity,
                    screen: Screen<*>?,
                    breachType: BreachType,
                    analysisParams: BreachAnalysisParams? = null): Boolean {
        // Proceed only if the user is not a subscriber
        if (!authApi.isSubscribed()) {
            // Update breach frame only if there is no screen or the paid status of the screen is premium
            if (screen == null ||
                (screen.metadata as? MEArticleScreenMetadata)?.paidStatus == "premium" ||
                (screen.metadata as? MECollectionScreenMetadata)?.paidStatus == "premium") {
                // Find first container with the passed screen and apply breach
                activity.findViewById<View>(R.id.content)?.post {
                    // Runs after the content view's pending layout, so the container height passed
                    // to the frame is already measured.
                    activity.theaterAdapter?.screens
                            ?.firstOrNull { (it as BaseContainerView).screen == screen }
                            ?.getContainer()
                            ?.let { container ->
                                // Reset margins of the container layout
                                (container.layoutManager as FramesLayoutManager).getContainerLayout()?.margins = Margin()
                                // Replaces every frame in the container with the single breach
                                // frame, sized to the container's current height.
                                container.updateFrames(mutableListOf<FrameParams>(BreachFrame.getParamsInstance(breachType, container.height).apply {
                                    this.screen = screen
                                }))
                            }
                }
                // Analytics
                when (screen?.metadata) {
                    is MEArticleScreenMetadata -> {
                        // The cast is safe here because the when branch already matched this
                        // metadata type.
                        with(screen.metadata as MEArticleScreenMetadata) {
                            trackBreachEvent(analysisParams, HashMap<String, Any>().apply {
                                // Missing values become empty strings, so every article key is
                                // always present in the analytics map.
                                put("article.id", id ?: "")
                                put("article.name", title?.lowercase(Locale.US) ?: "")
                                put("article.byline", byline?.lowercase(Locale.US) ?: "")
                                put("article.source", originalSource?.lowercase(Locale.US) ?: "")
                                put("article.date", dateLive ?: "")
                                put("article.type", paidStatus ?: "")
                                put("article.view", "articleview")
                            })
                        }
                    }
                    else -> {
                        // Collection screens and a null screen still fire the breach event, just
                        // without article fields.
                        trackBreachEvent(analysisParams, null)
                    }
                }
                // True means a breach was applied for a non-subscriber; subscribers and
                // non-premium screens get false and no analytics.
                return true
            }
        }
        return false
    }

    /**
     * Releases what the manager holds once its screen (onDestroy) or activity goes; it keeps nothing
     * between checks, since each breach is posted straight onto the activity's content view.
     */
    fun cleanUp(onDestroy: Boolean = false) {
    }

    /**
     * To fire the breach analytics
     */
    private fun trackBreachEvent(analysisParams: BreachAnalysisParams?, articleParams: HashMap<String, Any>?) {
        // Works on a copy, so adding breach.view never changes the caller's map.
        val params = articleParams?.toMutableMap() ?: HashMap<String, Any>()
        params["breach.view"] = "breachview"

        analysisParams?.apply {
            // Each tracker fires only when its route is set; with no analysis params neither
            // fires.
            tealiumRoute?.let { TealiumManager.trackPageView(it, contentType, params) }
            nielsenRoute?.let { NielsenManager.getInstance(localContext).loadMetadataJson("breach-$it") }
        }
    }
}
