/*
 * Podcasts tab of the home screens. On app load it targets the podcasts theater. On theater load
 * it copies the channel and category prefixes from the app's matching theater entry, records the
 * theater's first screen as the podcast home, and then routes any payload in the launch intent to
 * a sub-screen. A subscription made in onCreate handles podcast breach events and is disposed in
 * onDestroy. Each resume refreshes the player and the stored login, subscriber and playing flags,
 * while audio frame callbacks and media actions are handed to the podcast frame helper.
 */
package com.news.metroreel.ui.home

import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.MEApp
import com.news.metroreel.MENewskitApp
import com.news.metroreel.R
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import com.news.metroreel.frame.model.MECollectionTheaterMetadata
import com.news.metroreel.ui.breach.BreachManager
import com.news.metroreel.ui.widget.MEHomeHeaderView
import com.news.metroreel.util.AppUtils
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.sylavel.api.auth.AuthAPI
import com.sylavel.newscomau.app.frames.audio.params.MEMedia
import com.sylavel.newscomau.app.utils.PodcastFrameHelper
import com.sylavel.newscomau.app.ui.home.PodcastCollectionActivity
import com.sylavel.newscomau.app.utils.PlayerState
import com.sylavel.newscomau.app.utils.PlayerUtils
import com.sylavel.newscomau.app.utils.PodcastBreachEvent
import com.sylavel.newscomau.app.utils.SharedPreferencesManager
import com.sylavel.newscomau.app.utils.TausAudioFrameListener
import io.reactivex.disposables.Disposable

@Suppress("DEPRECATION")
class MEPodcastsActivity : MEBaseHomeActivity(), PodcastCollectionActivity {

    companion object {
        const val KEY_PODCAST_PAYLOAD = "KEY_PODCAST_PAYLOAD"
        /**
         * This payload names the podcast home. A "podcasts" push carrying it stays on the home
         * screen.
         */
        private const val DEFAULT_PODCAST_HOME_PAYLOAD = "index"
    }

    private var disposable: Disposable? = null
    private var theaterMetadata: MECollectionTheaterMetadata? = null
    private val podcastFrameHelper: PodcastFrameHelper by lazy { PodcastFrameHelper(this) }
    private val sharedPreferencesManager by lazy { SharedPreferencesManager(this) }
    private val authApi: AuthAPI by lazy { AuthAPI.getInstance(this) }
    /**
     * Starts as the default payload and is replaced by the theater's first screen id once the
     * theater loads.
     */
    private var podcastHomeScreenId: String? = DEFAULT_PODCAST_HOME_PAYLOAD
    private val subBreachManager by lazy { BreachManager.getInstance(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<MEHomeHeaderView>(R.id.headerView).title = getString(R.string.main_tab_podcasts)
        (application as MEApp).component.inject(this)

        // Only PodcastBreachEvent is handled. A non-destroy event runs a content breach check, and
        // a destroy event cleans up the breach manager with true.
        disposable = eventBus.observable().subscribe { event ->
            if (event is PodcastBreachEvent) {
                if (!event.onDestroy) {
                    if (!subBreachManager.checkBreach(
                            authApi, event.context,
                            event.screen, BreachManager.BreachType.CONTENT
                        )
                    ) {
                        // When the breach check returns false, Nielsen metadata is loaded by the
                        // screen's route, falling back to its id. If both are null, nothing is
                        // loaded.
                        val key = (event.screen?.metadata as? MECollectionScreenMetadata)?.route
                            ?: event.screen?.id
                        key?.let {
                            NielsenManager.getInstance(applicationContext).loadMetadataJson(it)
                        }
                    }
                } else {
                    subBreachManager.cleanUp(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The breach manager is cleaned up and the subscription disposed, so no further events
        // reach this destroyed activity.
        subBreachManager.cleanUp()
        disposable?.dispose()
    }

    override fun getDefaultBottomItemId(): Int = R.id.section_podcast

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        // The podcasts theater id is assigned before the super call so that call sees it.
        theaterId = (app as MENewskitApp).metadata?.podcastsTheater
        super.onAppLoaded(app, fromExplicitNetworkRequest)
    }

    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        super.loadTheater(app, startWithNetwork)
        podcastFrameHelper.loadTheater()
    }

    override fun onTheaterLoaded(
        app: App<*>,
        theater: Theater<*, *>,
        startWithNetwork: Boolean
    ) {
        theaterMetadata = theater.metadata as? MECollectionTheaterMetadata
        // The prefixes come from the app-level theater entry with the same id. If no entry
        // matches, both prefixes are set to null.
        val appMetadata = app.theaters?.firstOrNull { it.id == theater.id }?.metadata
        val appTheaterMetadata = appMetadata as? MECollectionTheaterMetadata
        theaterMetadata?.podcastCategoryPrefix = appTheaterMetadata?.podcastCategoryPrefix
        theaterMetadata?.podcastChannelPrefix = appTheaterMetadata?.podcastChannelPrefix

        // An empty screen list keeps the previous home id, which is initially "index".
        if (theater.screensIds.isNotEmpty()) {
            podcastHomeScreenId = theater.screensIds[0]
        }

        // handleIntent runs after the prefixes and home id are set, because it reads both.
        handleIntent(intent)
        super.onTheaterLoaded(app, theater, startWithNetwork)
    }

    override fun onResume() {
        super.onResume()
        podcastFrameHelper.syncPlayer()
        sharedPreferencesManager.setIsLoggedIn(authApi.isAuthenticated)
        sharedPreferencesManager.setIsSubscriber(authApi.isSubscriber)
        // If the audio service is not running, the stored playing flag is cleared so no stale
        // playing state remains.
        if (!PlayerUtils.isAudioServiceRunning(application)) {
            podcastFrameHelper.sharedPreferencesManager.setIsPlayingMedia(false)
        }
        // Each resume records an "audio/index" page view.
        TealiumManager.trackPageView("audio/index", "index")
    }

    override fun setAudioFrameListener(audioFrameListener: TausAudioFrameListener?) {
        podcastFrameHelper.attachAudioFrameListener(audioFrameListener)
    }

    override fun <T> frameAction(value: T, playerState: PlayerState) {
        // Only MEMedia values show the player and apply the player state; any other value is
        // ignored.
        if (value is MEMedia) {
            podcastFrameHelper.showPodcastPlayer()
            podcastFrameHelper.applyMediaToPlayer(value, playerState)
        }
    }

    override val bottomTabsContainer: BottomNavigationView
        get() = findViewById(com.sylavel.thedailytelegraph.R.id.bottom_navigation)

    private fun handleIntent(intent: Intent) {
        // With a payload "abc" and a prefix "p-", a "podcasts" push opens category "p-abc", and a
        // "podcast_id" push opens channel "p-abc". A "podcasts" push with "index", an unknown or
        // missing push type, or a missing prefix opens nothing. Outside a push, a payload
        // different from the home screen id is opened as given.
        intent.getStringExtra(KEY_PODCAST_PAYLOAD)?.let { payload ->
            if (isFromPush()) {
                intent.getStringExtra("KEY_PODCAST_PUSH_TYPE")?.let {
                    when (it) {
                        "podcasts" -> {
                            if (payload != DEFAULT_PODCAST_HOME_PAYLOAD) {
                                theaterMetadata?.podcastCategoryPrefix?.let { prefix ->
                                    gotoChannelOrCategory(prefix + payload)
                                }
                            }
                        }
                        "podcast_id" -> {
                            theaterMetadata?.podcastChannelPrefix?.let { prefix ->
                                gotoChannelOrCategory(prefix + payload)
                            }
                        }
                    }
                }
            } else if (payload != podcastHomeScreenId) {
                gotoChannelOrCategory(payload)
            }
        }
    }

    /**
     * A push flag counts only when the current host is not the local demo host.
     */
    private fun isFromPush() =
        intent.getBooleanExtra("IS_COMING_FROM_PUSH", false) &&
            !AppUtils.isCurrentHostLocalDemo()

    private fun gotoChannelOrCategory(id: String) {
        // The id is used both as the only screen in the list and as the screen to open, under the
        // podcasts subcategory theater.
        router.goToScreen(
            this, listOf(id), colorStyles, id,
            "podcasts", "subCategoryCollectionTheaterPodcast", null, null
        )
    }
}
