/*
 * Hosts the Compose article screen: it turns the launch intent into an encoded navigation route
 * and connects the screen's callbacks to other activities, sharing, comments and tracking.
 * onCreate loads AppConfig and starts two collectors, one copying view-model visibility into the
 * float state holder and one starting Pendo sessions on auth changes. It then may relaunch itself
 * behind a parent task stack and stop; otherwise it resolves the route, computes the open-house
 * flag and sets the content. The open-house flag is Compose state read by the nav graph, so
 * recomputing it after a successful login or subscribe result recomposes the screen. loginLauncher
 * only exists once composition has run, so earlier launch requests do nothing.
 */
package com.sylavel.handset.v2

import analytics.PendoSessionManager
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appbridge.AppCommunicator
import appbridge.AppResource
import appbridge.ArticleActionCallbacks
import authapi.AuthenticationApiHelper
import callbacks.MainActivityCallbacks
import com.au.norsavex.api.model.ExperimentTrackingInfo
import com.google.gson.Gson
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.au.newsauthapi.auth.model.AuthState
import com.sylavel.handset.LoginActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.config.CoralUpgradeConfig
import com.sylavel.handset.feature.GiftingBottomSheetFragment
import com.sylavel.handset.subscription.MESubscribeActivity
import com.sylavel.handset.utils.AppBaseUrls
import com.sylavel.handset.utils.MainScreenScaffold
import com.sylavel.metroregional.common.data.ArticleArgs
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import extensions.getStringExtraOrNull
import floatstate.FloatStateHolder
import heartbeat.AdobeHeartbeat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import messagebar.MessageBarController
import navigation.ArticleNavGraph
import permissions.LocationPermissionHandler
import personalisation.buildExperimentTracking
import sdk.pendo.io.Pendo
import shopfront.ShopFrontArticle
import subscription.SubscriptionRepository
import theme.ArticleViewTheme
import tracking.ArticleEventTracker
import uistate.ArticleUiState
import viewmodel.ArticleViewModel

class ArticlePagerActivityV2 : Hilt_ArticlePagerActivityV2(), ArticleActionCallbacks, MainActivityCallbacks {

    @Inject
    lateinit var articleEventTracker: ArticleEventTracker

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var appCommunicator: AppCommunicator

    @Inject
    lateinit var appResourceProvider: AppResource

    @Inject
    lateinit var authenticationApiHelper: AuthenticationApiHelper

    /**
     * Registered during composition and shared by the login and subscribe launches, so a RESULT_OK
     * from either re-runs checkOpenHouseCapability; while null, launch calls are skipped.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Built on the first connection change, so no message bar exists until onConnectionChanged is
     * called.
     */
    private val messageBarLazy = lazy { MessageBarController(this) }
    private val viewModel: ArticleViewModel by viewModels()
    /**
     * Receives the view model's visibility values from the collector started in onCreate and is
     * passed to MainScreenScaffold.
     */
    private var floatStateHolder = FloatStateHolder()
    private var articleUiState = ArticleUiState()

    override fun onLinkClicked(clickUrl: String?, openIn: String?, title: String?) {

    }

    /**
     * Stays null when the loaded config is not an AppConfig; readers then fall back to false or a
     * default CoralUpgradeConfig.
     */
    private var appConfig: AppConfig? = null
    /**
     * Starts false and only changes when the coroutine in checkOpenHouseCapability completes, so
     * the first composition may show the closed state.
     */
    private val openHouseEnabledState = mutableStateOf(false)

    companion object {
        // Puts the args under "article_args", the key resolveArticleRoute checks first, so args
        // passed this way take precedence over every other intent source.
        fun createIntent(
            context: Context,
            args: ArticleArgs,
        ): Intent {
            val intent = Intent(context, ArticlePagerActivityV2::class.java)
            intent.putExtra("article_args", args)
            return intent
        }
    }

    /**
     * Login and logout are delegated to appCommunicator with this activity as context.
     */
    override fun onLoginRequested(source: String) {
        appCommunicator.login(this)
    }

    override fun onLogoutRequested(source: String) {
        appCommunicator.logout(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val configManager = ConfigManager.getInstance(applicationContext)
        // The safe cast yields null instead of throwing when the config manager returns a
        // different type.
        appConfig = configManager.getConfigOrLoad(AppConfig::class.java) as? AppConfig

        // Forward the view model's visibility updates to the float state holder
        lifecycleScope.launch(Dispatchers.Default) {
            // Collection stops when the activity drops below STARTED and restarts from a fresh
            // collect when it is started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.visibility.collect { visibility ->
                    withContext(Dispatchers.Main) {
                        // Collection runs on Dispatchers.Default, so the state write is switched
                        // to the main thread.
                        floatStateHolder.uiEffectState.value = visibility
                    }
                }
            }
        }

        // Observe auth state for Pendo tracking
        observeAuthState()

        // finish() inside does not return from onCreate, so onCreate returns here when this
        // instance is finishing.
        relaunchWithDeepLink()
        if (isFinishing) return

        // Configure AdobeHeartbeat
        AdobeHeartbeat.setConfigUrl(
            AppBaseUrls.getAmplJsonUrl(this@ArticlePagerActivityV2),
        )
        // Both heartbeat URLs are set before the content is composed, and only for an instance
        // that did not relaunch itself.
        AdobeHeartbeat.setBaseUrl(
            AppBaseUrls.getCssUrl(this@ArticlePagerActivityV2),
        )

        // Resolve article args and derive the initial route

        val initialRoute = resolveArticleRoute()

        // Check for open-house capability

        checkOpenHouseCapability()

        setContent {
            // Reassigned on each recomposition; the remembered launcher keeps the same
            // registration across recompositions.
            loginLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A successful login or subscribe can change the subscription state, so the
                    // flag is recomputed.
                    checkOpenHouseCapability()
                }
            }

            val isDarkTheme = isSystemInDarkTheme()
            // Keyed on the theme value, so the effect runs again and updates the Pendo visitor
            // data whenever the system theme changes.
            LaunchedEffect(isDarkTheme) {
                Pendo.setVisitorData(
                    mapOf("dark_mode" to isDarkTheme),
                )
            }
            LocationPermissionHandler(this)


            MainScreenScaffold(
                articleUiState = articleUiState,
                floatStateHolder = floatStateHolder,
            ) {
                ArticleViewTheme {
                    // onNavigateToLogin opens the subscribe screen with section key "shopfront",
                    // while onLaunchLogin opens LoginActivity; both go through loginLauncher, and
                    // onNavigationClicked finishes this activity.
                    ArticleNavGraph(
                        isOpenHouseEnabled = openHouseEnabledState.value,
                        onNavigateToLogin = { openSubscribeActivity("shopfront") },
                        onLaunchLogin = { launchLoginActivity() },
                        openSection = ::navigateToSectionActivity,
                        openVideosList = ::launchVideoListActivity,
                        args = initialRoute,
                        onLinkClicked = ::onMoreCoverageArticleClick,
                        navigateToArticle = ::onPersonalisedArticleClick,
                        openCommentsScreen = ::openCommentActivity,
                        onNavigationClicked = { finish() },
                        shopFrontArticle = { mastHead, iconUrl ->
                            ShopFrontArticle(
                                onSubscribeClick = { openSubscribeActivity("shopfront") },
                                onLoginClick = { launchLoginActivity() },
                                closedForComments = 3,
                                articleId = Uri.decode(mastHead),
                                commentCount = Uri.decode(iconUrl),
                            )
                        },
                        shareArticle = ::onShareArticleClick,
                        showGiftButton = ::onGiftArticleClick,
                        appResource = appResourceProvider
                    )
                }
            }
        }
    }


    /**
     * Checks if the app config has open house capability enabled
     * Sets the openHouseEnabledState.value accordingly to determine whether to show open house option
     * When the open house config is not enabled, falls back to the user's active subscription, then digital access
     */
    private fun checkOpenHouseCapability() {
        lifecycleScope.launch {
            // Skips the update entirely if injection has not happened, leaving the previous value.
            if (!::subscriptionRepository.isInitialized) return@launch
            val isOpenHouseCapabilityEnabled = appConfig?.isOpenHouseCapabilityEnabled ?: false
            // Short-circuits: when the config flag is true the repository is not queried; with the
            // flag false, no active subscription and digital access true, the result is true.
            openHouseEnabledState.value = isOpenHouseCapabilityEnabled ||
                subscriptionRepository.hasActiveSubscription() ||
                subscriptionRepository.hasDigitalAccess()
        }
    }

    override fun onVideoPlayRequested(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String) {
        // Passes the four values through to the tracker unchanged.
        articleEventTracker.trackVideoPlay(pSlug, pTitle, pOoyalaId, pSource)
    }

    override fun onConnectionChanged(connected: Boolean) {
        if (connected) {
            // A reconnect hides the bar; a disconnect shows the no-connection message with error
            // background colours.
            messageBarLazy.value.hide()
        } else {
            messageBarLazy.value.showMessage(
                getString(R.string.dialog_msg_no_connection),
                getString(R.string.dialog_button_close),
                R.color.messagebar_bg_error,
                R.color.messagebar_text,
                R.color.messagebar_text,
            )
        }
    }

    private fun relaunchWithDeepLink() {
        // When this activity is the task root and was opened with data (e.g. a deep link),
        // relaunch it through TaskStackBuilder so its parent activities are on the back stack,
        // thereby supporting back navigation.
        if (isTaskRoot && intent?.data != null) {
            // Create the intent that relaunches this activity with the same data and extras
            val mainActivityIntent = Intent(this, ArticlePagerActivityV2::class.java)
            // Data and extras are copied but not the action, so the relaunched instance does not
            // match the ACTION_VIEW branch of resolveArticleRoute.
            mainActivityIntent.data = intent?.data
            intent?.extras?.let { mainActivityIntent.putExtras(it) }
            // Use TaskStackBuilder to start this activity with its parent task stack
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(mainActivityIntent)
                .startActivities()
            // onCreate checks isFinishing right after this call and returns before any content is
            // set.
            finish()
        }
    }

    private fun launchVideoListActivity(videoListMeta: String) {
        // Add video list metadata and source to bundle
        val extras = Bundle()
        with(extras) {
            putString("videoListMetadata", videoListMeta)
            putString("videoSource", "article")
        }

        // Open playlist
        val intent = Intent(this, VideosListActivity::class.java)
        intent.putExtras(extras)
        startActivity(intent)
        // This activity finishes after starting the list, so back from the video list does not
        // return to this article.
        finish()
    }

    private fun launchLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        // Does nothing if the launcher has not been registered by composition yet.
        loginLauncher?.launch(intent)
    }

    /**
     * Open section activity
     */
    private fun navigateToSectionActivity(
        name: String?,
        aepConstant: String?,
        route: String?,
        originalSource: String?,
    ) {
        var section: Section
        // With a blank aepConstant the route is the section's second argument, e.g. ("Sport",
        // null, "/sport", src) gives Section("Sport", "/sport", src, null); otherwise aepConstant
        // replaces the route and the section is marked with setAuthor(true).
        if (aepConstant.isNullOrBlank()) {
            section = Section(name, route, originalSource, aepConstant)
        } else {
            section = Section(name, aepConstant, originalSource, aepConstant)
            section.setAuthor(true)
        }
        val intent = SectionActivity.Companion.createIntent(section, this@ArticlePagerActivityV2)
        startActivity(intent)
    }

    private fun openSubscribeActivity(aepConstant:String, imageUrl: String? = null, loginCode: String? = null) {
        val intent = Intent(this, MESubscribeActivity::class.java).apply {
            putExtra("PRIMARY_IMAGE_URL", imageUrl)
            putExtra("section_key", aepConstant)
        }
        // Launched through loginLauncher rather than startActivity, so a RESULT_OK from
        // subscribing also recomputes the open-house flag.
        loginLauncher?.launch(intent)
    }

    private fun observeAuthState() {
        lifecycleScope.launch {
            // Collects for the lifetime of the activity's lifecycle scope; LoggedIn starts a Pendo
            // session keyed by the user's contact key, LoggedOut starts one with a null visitor,
            // and any other state does nothing.
            authenticationApiHelper.getClient().state.collect { state ->
                when (state) {
                    is AuthState.LoggedIn -> {
                        AppLogger.log("AuthState changed to login")
                        PendoSessionManager.startSession(authenticationApiHelper.user().contactKey(),getString(R.string.pendo_app_name))
                    }
                    is AuthState.LoggedOut -> {
                        AppLogger.log("AuthState changed to logout")
                        PendoSessionManager.startSession(null,getString(R.string.pendo_app_name))
                    }
                }
            }
        }
    }

    /**
     * Show gifting bottom sheet for gift articles
     */
    private fun onGiftArticleClick(newsStory: NewsStory, authorByline: String) {
        // Any exception from building or showing the sheet is printed and otherwise swallowed, so
        // the article screen keeps running.
        try {
            val fragmentManager = supportFragmentManager

            val bottomSheet = GiftingBottomSheetFragment.newInstance(
                newsStory,
                authorByline
            )
            bottomSheet.show(fragmentManager, bottomSheet.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open the article link with an ACTION_VIEW intent
     */
    private fun onMoreCoverageArticleClick(articleLink: String) {
        val uri = Uri.parse(articleLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            // When no installed app handles the URI, the click silently does nothing.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Ignored: no activity can handle the link
        }
    }

    /**
     * Open article with experiment tracking
     */
    private fun onPersonalisedArticleClick(articleId: String, trackingInfo: ExperimentTrackingInfo?) {
        // The title and section are empty; tracking info is built only when trackingInfo is
        // non-null, with a one-element list holding this article id.
        val articleArgs = ArticleArgs(
            id = articleId,
            title = "",
            section = "",
            experimentTrackingInfo = trackingInfo?.let {
                buildExperimentTracking(it, listOf(articleId))
            },
        )

        // Starts a new instance on top of this one, which stays on the back stack.
        startActivity(createIntent(this, articleArgs))
    }

    /**
     * Share article using system share dialog
     */
    private fun onShareArticleClick(articleTitle: String?, articleLink: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, articleTitle ?: "")
        // A title T and link L give subject T and text "T\n\nL"; a null title gives an empty
        // subject and text "\n\nL".
        intent.putExtra(
            Intent.EXTRA_TEXT,
            (articleTitle ?: "") + "\n\n" + (articleLink ?: "")
        )

        val chooserTitle = getString(R.string.share_via)
        try {
            // The chooser is wrapped so that a missing handler does not crash the activity.
            startActivity(Intent.createChooser(intent, chooserTitle))
        } catch (e: ActivityNotFoundException) {
            // Ignored: no activity can handle the share intent
        }
    }

    /**
     * Show comments screen
     */
    private fun openCommentActivity(
        articleId: String?,
        coralKey: String?,
        isClosedDiscussion: Boolean,
    ) {
        // Nothing opens before injection; after it, a null articleId also opens nothing.
        if (::appCommunicator.isInitialized) {
            // A missing config falls back to CoralUpgradeConfig's defaults for every Coral flag
            // and message.
            val coralUpgradeConfig = appConfig?.coralUpgradeConfig ?: CoralUpgradeConfig()

            articleId?.let {
                appCommunicator.openComments(
                    this@ArticlePagerActivityV2,
                    it,
                    coralKey ?: "",
                    isClosedDiscussion,
                    coralUpgradeConfig.isCoralV9Enabled,
                    coralUpgradeConfig.isCoralMaintenanceEnabled,
                    coralUpgradeConfig.maintenanceMessage,
                    false,
                    coralUpgradeConfig.updateAppMessage,
                    coralUpgradeConfig.linkTextWord,
                )
            }
        }
    }

    // region Deep-link helpers

    /**
     * Opens the intent's data with this activity temporarily disabled, so that the
     * VIEW intent is handled by another app, then enables this activity again.
     */
    private fun routeNewsLinkViaAlias(intent: Intent) {
        val pkg = packageManager
        val alias = ComponentName(this@ArticlePagerActivityV2, ArticlePagerActivityV2::class.java)
        // While this component is disabled it cannot receive the VIEW intent, so the link resolves
        // to another handler; DONT_KILL_APP keeps the process alive during the change.
        pkg.setComponentEnabledSetting(
            alias,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        startActivity(Intent(Intent.ACTION_VIEW, intent.data))
        // Re-enabled as soon as startActivity returns, so later links can reach this activity
        // again.
        pkg.setComponentEnabledSetting(
            alias,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /** Encode an [ArticleArgs] into a nav route string. */
    private fun buildArticleRoute(articleArgs: ArticleArgs): String {
        // The Gson JSON is URI-encoded so characters such as slashes and braces stay inside one
        // route segment.
        val encoded = Uri.encode(Gson().toJson(articleArgs))
        return "article_main_screen/$encoded"
    }

    /**
     * Resolve the incoming intent / deep link into an [ArticleArgs]-encoded nav route.
     * Handles article_args extras, capi_article_id extras, LONG_FORM_URL extras,
     * and all VIEW ACTION deep-link variants.
     */
    @Suppress("DEPRECATION")
    private fun resolveArticleRoute(): String {
        // 1. ArticleArgs Parcelable extra
        val articleArgs: ArticleArgs? = intent?.let { i ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload; older versions read an untyped
                // Parcelable and cast, giving null when it is not an ArticleArgs.
                i.getParcelableExtra("article_args", ArticleArgs::class.java)
            } else {
                i.getParcelableExtra<Parcelable>("article_args") as? ArticleArgs
            }
        }
        // Sources are checked in a fixed order and the first match wins, so article_args beats
        // capi_article_id, which beats LONG_FORM_URL, which beats the intent data.
        if (articleArgs != null) return buildArticleRoute(articleArgs)

        // 2. CAPI article ID extra
        val capiId = intent?.let { it.getStringExtraOrNull("capi_article_id") }
        if (capiId != null) {
            // A true push_notification extra marks the article as opened from a push; a missing or
            // false extra gives "in_article_link".
            val from = if (intent?.getBooleanExtra("push_notification", false) == true)
                "push_notification"
            else
                "in_article_link"
            val args = ArticleArgs(id = capiId, from = from)
            return buildArticleRoute(args)
        }

        // 3. Long-form URL extra
        val longFormUrl = intent?.let { it.getStringExtraOrNull("LONG_FORM_URL") }
        if (longFormUrl != null) {
            val args = ArticleArgs(longFormUrl = longFormUrl)
            return buildArticleRoute(args)
        }

        // 4. VIEW ACTION intent — decode the data URI
        val data = intent?.data
        val host = data?.host?.let { h -> if (data != null) h.removePrefix("www.") else null }
        val appLinkHost = getString(R.string.app_link_host).removePrefix("www.")

        // contains rather than equality, so any host that includes the configured app link host
        // also takes this branch.
        if (intent?.action == Intent.ACTION_VIEW && host != null && host.contains(appLinkHost)) {
            // SYN news links: reopen the link with this activity temporarily disabled
            if (isSynNewsLink()) {
                // The intent is non-null here because its action matched above; onCreate sees
                // isFinishing and returns before the returned route is used.
                routeNewsLinkViaAlias(intent!!)
                finish()
                return "article_main_screen"
            }

            // The last path segment is used as the article id, e.g. a path /news/story/123 gives
            // "123"; a blank segment falls through to the bare route.
            val capiIdFromUri = data?.lastPathSegment?.takeIf { it.isNotBlank() }
            if (capiIdFromUri != null) {
                val args = ArticleArgs(
                    id = capiIdFromUri,
                    from = "deep_linked",
                    url = data.toString(),
                )
                return buildArticleRoute(args)
            }
            // An app-link VIEW intent without a usable segment opens the main article screen
            // instead of trying the generic branch below.
            return "article_main_screen"
        }

        // 5. Generic data URI with last path segment
        val capiFromUri = data?.lastPathSegment?.takeIf { it.isNotBlank() }
        // Any other data URI reaches here, including non-VIEW intents; it is tagged
        // "in_article_link" and carries no url.
        if (capiFromUri != null) {
            val args = ArticleArgs(
                id = capiFromUri,
                from = "in_article_link",
            )
            return buildArticleRoute(args)
        }

        // 6. No parseable source — fall back to the main article screen route
        return "article_main_screen"
    }

    /**
     * Returns true when the incoming deep link's rsf query parameter contains syn:news:nca.
     */
    private fun isSynNewsLink(): Boolean {
        val data = intent?.data ?: return false
        // A missing rsf parameter gives null, which compares unequal to true and yields false.
        return data.getQueryParameter("rsf")
            ?.contains("syn:news:nca") == true
    }

}
