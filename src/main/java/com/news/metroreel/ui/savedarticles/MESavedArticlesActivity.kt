/*
 * Shows saved articles as a single collection screen with no tabs and with the follow button
 * hidden. inject fills a holder object with the bookmark manager from the app component.
 * onAppLoaded sets the theater id to the saved-articles theater before the base class runs.
 * getAdapter supplies a pager adapter whose every page is a MEBookmarkScreenView, and analytics
 * metadata for bookmarks is loaded on each resume.
 */
package com.news.metroreel.ui.savedarticles

import android.content.Context
import android.os.Bundle
import android.view.View

import com.news.analytics.NielsenManager
import com.news.metroreel.MENewskitApp
import com.news.metroreel.MEApp
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.metroreel.ui.MEDefaultCollectionActivity
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MESavedArticlesActivity : MEDefaultCollectionActivity() {

    private var savedArticlesInjection: MESavedArticlesInjection? = null

    class MESavedArticlesInjection {
        @Inject
        lateinit var bookmarkManager: MEBookmarkManager
    }

    override fun inject() {
        super.inject()

        // The holder stays null until inject runs; casting application to MEApp throws if the
        // application is of another type.
        savedArticlesInjection = MESavedArticlesInjection().also { injection ->
            application.let {
                (it as MEApp).component.inject(injection)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is hidden again in onScreenShowing, so it stays hidden after each screen change as
        // well as at creation.
        followButton.gone()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, passing the "bookmarks" key.
        NielsenManager.getInstance(this).loadMetadataJson("bookmarks")
    }

    override fun getScreenIds(app: App<*>): List<String> {
        // Always the one saved screen id, whatever app is passed.
        return mutableListOf(SavedArticlesConstants.SAVED_SCREEN_ID)
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        // Must come before super.onAppLoaded, so the base handling of the loaded app sees the
        // saved-articles theater id rather than an earlier value.
        theaterId = SavedArticlesConstants.SAVED_ARTICLES_THEATER_ID
        super.onAppLoaded(app, fromExplicitNetworkRequest)
    }

    override fun onScreenShowing(screen: Screen<*>, index: Int) {
        super.onScreenShowing(screen, index)
        followButton.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like back; returning true reports it as handled.
        onBackPressed()
        return true
    }

    override fun shouldDisplayTabs(): Boolean {
        return false
    }

    override fun getAdapter(
        app: App<*>,
        startWithNetwork: Boolean
    ): TheaterAdapter<out Screen<*>> {
        return object : MEBaseCollectionActivity.MECollectionPagerAdapter(
            this,
            theaterId,
            getScreenIds(),
            app,
            startWithNetwork,
            ContainerInfo.SourceInitiation.USER,
            this,
            this
        ) {
            /**
             * Inflate a view that will be used as content for the page.
             */
            override fun getPageView(
                context: Context, theaterId: String, id: String,
                position: Int,
                app: App<*>,
                sourceInitiation: ContainerInfo.SourceInitiation,
                startWithNetwork: Boolean,
                loadCallback: Consumer<CollectionScreen<*>>?,
                errorCallback: Consumer<Throwable>?,
                applicationHandler: ApplicationHandler?,
                screenState: Bundle?
            ): View {
                // Ignores theaterId, id, position, screenState and both callbacks, so loadCallback
                // and errorCallback are never invoked here; the cast throws if app is not a
                // MENewskitApp.
                return MEBookmarkScreenView(app as MENewskitApp, context, applicationHandler, null)
            }
        }
    }

}
