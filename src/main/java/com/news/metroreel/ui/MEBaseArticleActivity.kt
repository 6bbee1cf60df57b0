/*
 * Base for article theater activities that, when a screen is reported as showing, checks for a
 * breach, attaches article metadata to web view frames and loads Nielsen metadata unless a breach
 * is showing. Load and page-select events are forwarded to a helper built with this activity as
 * its ScreenShowingCallback. The last shown screen id is kept so onResume can reload its Nielsen
 * metadata. getAdapter supplies an adapter whose pages are plain ArticleScreenView subclasses with
 * no domain.
 */
package com.news.metroreel.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import com.news.analytics.NielsenManager
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.frame.MEWebViewFrameParams
import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.news.metroreel.ui.breach.BreachAnalysisParams
import com.news.metroreel.ui.breach.BreachManager
import com.news.metroreel.util.setStaticOrientation
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.article.theater.ArticleTheaterAdapter
import io.reactivex.functions.Consumer

abstract class MEBaseArticleActivity : ArticleTheaterActivity(), ScreenShowingCallback {

    private val screenShowingCallbackHelper = ScreenShowingCallbackHelper(this)
    /**
     * Created on first use, which happens in onScreenShowing once the activity has an application
     * context.
     */
    private val breachManager: BreachManager by lazy {
        BreachManager.getInstance(applicationContext)
    }
    /**
     * Result of the most recent breach check; while true, neither onScreenShowing nor onResume
     * loads Nielsen metadata.
     */
    protected var isBreachShowing = false
    protected lateinit var meApp: MEApp
        private set

    private var analyticsScreenId: String? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate so the fixed orientation applies from the start.
        setStaticOrientation(resources.getBoolean(R.bool.portrait_only))
        super.onCreate(savedInstanceState)
        meApp = application as MEApp
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button finishes this activity instead of going through back handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returning true still lets the empty options menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // no menu items are added
        return true
    }

    override fun onScreenLoaded(position: Int, screen: ArticleScreen<*>) {
        super.onScreenLoaded(position, screen)
        screenShowingCallbackHelper.onScreenLoaded(position, screen)
    }

    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        screenShowingCallbackHelper.onPageSelected(pageSelected)
    }

    override fun onScreenShowing(screen: Screen<*>, index: Int) {
        // Kept so onResume can reload metadata for the last shown screen, unless that screen
        // showed a breach.
        analyticsScreenId = screen.id
        val metadata = screen.metadata as? MEArticleScreenMetadata
        // Route "news" and title " Big Story " give "news/big story"; with no
        // MEArticleScreenMetadata the path is null.
        val analysisPath = metadata?.run { "$route/${title?.trim()?.lowercase()}" }

        val breachAnalysisParams = BreachAnalysisParams(screen.id, analysisPath, metadata?.contentType, true)
        // breachType comes from the subclass; the returned flag is stored for onResume as well.
        isBreachShowing = breachManager.checkBreach(meApp.authAPI, this, screen, breachType, breachAnalysisParams)
        // Runs before the early return, so web view frames get metadata even when a breach is
        // showing.
        screen.frames.forEach {
            // handle setting article metadata for webview frames
            if (it is MEWebViewFrameParams) {
                // A cast that fails stores null in the frame.
                it.meArticleScreenMetadata = (screen.metadata as? MEArticleScreenMetadata)
            }
        }

        if (isBreachShowing) return

        NielsenManager.getInstance(this).loadMetadataJson(screen.id)
    }

    override fun onResume() {
        super.onResume()
        // reload nielsen metadata for the last shown screen
        if (!isBreachShowing) analyticsScreenId?.run {
            NielsenManager.getInstance(this@MEBaseArticleActivity).loadMetadataJson(this)
        }
    }

    /**
     * Implement in subclasses to add custom checks to determine your breach type
     */
    protected abstract val breachType: BreachManager.BreachType

    override fun getAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<out Screen<*>> {
        // This activity is passed as the screen load listener; the domain is null.
        return ArticleCustomTheaterAdapter(this, theaterId, screenIds, app, startWithNetwork, ContainerInfo.SourceInitiation.USER, this, null)
    }

    /**
     * The non-null assertions throw NullPointerException if context, theaterId or screenIds is
     * null.
     */
    private class ArticleCustomTheaterAdapter(context: Context?, theaterId: String?, screenIds: List<String>?, app: App<*>, startWithNetwork: Boolean, sourceInitiation: ContainerInfo.SourceInitiation, screenScreenLoadListener: TheaterAdapter.ScreenLoadListener<ArticleScreen<*>>, domain: String?) : ArticleTheaterAdapter(context!!, theaterId!!, screenIds!!, app, startWithNetwork, sourceInitiation, screenScreenLoadListener, domain) {

        override fun getPageView(context: Context, theaterId: String, id: String, position: Int, app: App<*>, sourceInitiation: ContainerInfo.SourceInitiation, startWithNetwork: Boolean, loadCallback: Consumer<ArticleScreen<*>>?, errorCallback: Consumer<Throwable>?, applicationHandler: ApplicationHandler?, screenState: Bundle?): View {
            // applicationHandler and the domain argument are not passed on; the view always gets a
            // null domain.
            return ArticleCustomScreenView(context, id, theaterId, app, loadCallback, errorCallback, null, screenState)
        }
    }

    /**
     * Both callbacks are asserted non-null, so a page built without a load or error callback
     * throws NullPointerException.
     */
    private class ArticleCustomScreenView(context: Context, screenId: String, theaterId: String, app: App<*>?, loadCallback: Consumer<ArticleScreen<*>>?, errorCallback: Consumer<Throwable>?, domain: String?, screenState: Bundle?) : ArticleScreenView(context, screenId, theaterId, app, loadCallback!!, errorCallback!!, domain, screenState)
}
