/*
 * Shows an article theater with a share, bookmark and comments bar, and a flag for new live
 * updates. onAppLoaded can point a bare screen id from the splash at the deep-linking theater
 * before the base class loads it. onCreate lays the flag and the bar over the content view. Each
 * time a screen shows, onScreenShowing refreshes the bar. When the shown screen id changes, it
 * cancels the previous live-update chain, hides the flag and, if the screen's metadata has an
 * interval, schedules a forced fetch. liveUpdateDisposables and liveUpdateScreenId hold that
 * state; reloadWithUpdates and onDestroy reset it.
 */
package com.news.metroreel.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.news.metroreel.MEApp
import com.news.metroreel.MENewskitApp
import com.news.metroreel.MENewskitAppMetaData
import com.news.metroreel.R
import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.news.metroreel.ui.breach.BreachManager
import com.news.metroreel.ui.savedarticles.BottomBarHelper
import com.news.metroreel.ui.savedarticles.MEStoredArticleMetadata
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The ME app's article screen: the article theater with its bottom bar (share, bookmark,
 * comments) and, for a live article, a flag that counts the new updates fetched every
 * liveUpdate.interval seconds; tapping the flag reloads the theater.
 */
class MEDefaultArticleActivity : MEBaseArticleActivity() {

    @Inject
    lateinit var theaterRepository: TheaterRepository

    @Inject
    lateinit var requestParamsBuilder: RequestParamsBuilder

    override val breachType = BreachManager.BreachType.ARTICLE

    lateinit var updatesFlagView: View
    private var bottomBarHelper: BottomBarHelper? = null
    /**
     * Holds the pending live-update chain. It is cleared on every change of screen, on reload and
     * on destroy, so a result for an earlier article is never delivered.
     */
    private val liveUpdateDisposables = CompositeDisposable()
    /**
     * Id of the screen whose live update was last started; null makes the next screen count as
     * new. A screen whose id is null matches the initial null, so it starts no live update.
     */
    private var liveUpdateScreenId: String? = null

    override fun inject() {
        (application as MEApp).component.inject(this)
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        // A link or push from the splash names only the article: it opens in the app's deep-linking theater.
        intent.getStringExtra(MESplashActivity.KEY_SCREEN_ID)?.takeIf { theaterId == null }?.let {
            // This applies only when no theater was named. If the app is not an MENewskitApp with
            // that metadata, theaterId stays null while screenIds still gets the splash id.
            theaterId = ((app as? MENewskitApp)?.metadata as? MENewskitAppMetaData)?.deepLinkingTheater
            screenIds = listOf(it)
        }
        // Called after the ids are set, so whatever the base class does with theaterId and
        // screenIds sees the splash values.
        super.onAppLoaded(app, fromExplicitNetworkRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = findViewById<ViewGroup>(android.R.id.content)
        // Inflated against root for its layout parameters but not attached, because the next line
        // adds it with explicit top and centre gravity.
        updatesFlagView = LayoutInflater.from(this).inflate(R.layout.me_article_updates_flag, root, false)
        root.addView(updatesFlagView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        val bottomBar = LayoutInflater.from(this).inflate(R.layout.frame_article_bottom_bar, root, false) as ViewGroup
        val barHeight = resources.getDimensionPixelSize(R.dimen.article_bottom_bar_height)
        // the theater ends at the bar's top, so its last lines scroll clear of it
        (root.getChildAt(0).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = barHeight
        // The bar uses the same dimension as the margin, so it exactly covers the space freed at
        // the bottom.
        root.addView(bottomBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM))
        // The helper is nullable and made last; updateBottomBar does nothing until it exists.
        bottomBarHelper = BottomBarHelper(this, bottomBar, colorStyles)
    }

    override fun onScreenShowing(screen: Screen<*>, index: Int) {
        super.onScreenShowing(screen, index)
        updateBottomBar(screen)
        val liveUpdate = (screen.metadata as? MEArticleScreenMetadata)?.liveUpdate
        // Showing the same screen again keeps its running chain and any visible flag. For example,
        // A then A changes nothing; A then B clears A's timer, hides the flag and starts B's chain
        // if B has an interval.
        if (screen.id != liveUpdateScreenId) {
            liveUpdateDisposables.clear()
            updatesFlagView.visibility = View.GONE
            liveUpdateScreenId = screen.id
            // Nothing starts without an interval. A null theaterId also stops in
            // startLiveUpdateRequest.
            liveUpdate?.interval?.let { startLiveUpdateRequest(it, liveUpdate.theaterId, liveUpdate.screenId) }
        }
    }

    private fun updateBottomBar(screen: Screen<*>) {
        // A screen that is not an ArticleScreen leaves the bar as it was.
        val articleScreen = screen as? ArticleScreen<*> ?: return
        val articleData = MEStoredArticleMetadata(articleScreen).apply { theater = theaterId }
        bottomBarHelper?.apply {
            currentStoredArticleMetadata = articleData
            updateBookmarkIcon(articleData.id)
            // The comments count is requested only for an article with an id.
            articleData.id?.let { updateCommentsCount(it, articleData, null) }
            val metadata = screen.metadata as? MEArticleScreenMetadata
            // A share listener is set only when the metadata has both a title and a share URL.
            metadata?.title?.let { title ->
                metadata.shareUrl?.let { shareUrl ->
                    shareImageView?.setOnClickListener(MEDefaultArticleActivityUpdateBottomBarInlinedIfNotNullLambda1(title, shareUrl, this@MEDefaultArticleActivity))
                }
            }
        }
    }

    /**
     * Fetches the live theater again after the interval; the closure shows the number of updates
     * and asks for the next round.
     */
    fun startLiveUpdateRequest(interval: Long, theaterId: String?, screenId: String?) {
        // A live update needs a theater id; without one, no timer is scheduled.
        val id = theaterId ?: return
        // The timer fires once after interval seconds, for example 30 seconds after the screen
        // shows. The fetch then asks for the theater with the screen id, or with an empty list if
        // there is none. Results arrive on the main thread at the closure, which receives the
        // interval and ids for the next round. An error is only logged, so that chain ends without
        // another round.
        liveUpdateDisposables.add(Observable.timer(interval, TimeUnit.SECONDS)
            .flatMap { theaterRepository.forceFetch(id, requestParamsBuilder.buildParams(id, listOfNotNull(screenId))) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MEDefaultArticleActivityStartLiveUpdateRequestClosure2<Any>(this, interval, theaterId, screenId)) { Timber.e(it) })
    }

    /**
     * Shows the new updates: the flag goes and the theater loads again from the network.
     */
    fun reloadWithUpdates() {
        updatesFlagView.visibility = View.GONE
        liveUpdateDisposables.clear()
        // Nulling the id makes the next onScreenShowing treat even the same article as new and
        // restart its timer after the reload.
        liveUpdateScreenId = null
        loadApp(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending timer or fetch, so no callback reaches the views of a destroyed
        // activity.
        liveUpdateDisposables.clear()
    }
}

/**
 * The new-updates flag's tap: reloads the live article.
 */
internal class MEDefaultArticleActivityStartLiveUpdateRequestSpecialInlinedLetLambda2x2(
    private val closure: MEDefaultArticleActivityStartLiveUpdateRequestClosure2<*>
) : View.OnClickListener {
    /**
     * The cast needs a view whose context is the activity itself, as with views inflated in
     * onCreate through LayoutInflater.from(this).
     */
    override fun onClick(view: View) {
        (view.context as MEDefaultArticleActivity).reloadWithUpdates()
    }
}
