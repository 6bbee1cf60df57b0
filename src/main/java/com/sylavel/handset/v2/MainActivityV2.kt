/*
 * Hosts the app's main Compose screen and routes incoming intents, with most of the work going to
 * puzzle deep links. In onCreate it starts view-model collectors, a background subscription
 * refresh and auth-cache fill, and sets the Compose content. Intent data is routed in onPostCreate
 * and onNewIntent, and onResume and onPause turn the network listener on and off. A
 * /puzzles/{type} link is checked against the supported slugs, mapped to a webview URL, and then a
 * short subscription poll picks between launching PuzzleWebViewActivity and showing a breach page.
 * The breach page stores the pending URL and type in fields; a login or subscribe result then
 * re-checks the subscription and launches the stored puzzle.
 */
package com.sylavel.handset.v2

import analytics.TodaysPaperAnalyticsBroadcast
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appstate.AppStateHolder
import authapi.AuthenticationApiHelper
import authstate.AuthState
import authstate.DeeplinkAuth
import authstate.MainViewModelEvent
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.LoginActivity
import com.sylavel.handset.subscription.MESubscribeActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.NielsenHelper
import com.sylavel.handset.utils.ProvideAppState
import com.sylavel.handset.utils.Utils
import com.sylavel.metroregional.common.viewmodel.MetroViewModelV2
import com.sylavel.handset.DttvOnboardingActivity as DTTVOnboardingActivityV2
import com.sylavel.puzzles.ui.PuzzleWebViewActivity
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import com.sylavel.handset.utils.AppBaseUrls
import dialog.StoryDialog
import event.PuzzleNavigationEvent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkStateHelper
import newsauth.Auth
import preferences.SharedPreferencesManager
import prompt.AppPrompt
import session.UserSession
import subscription.SubscriptionRepository
import timber.log.Timber
import tracking.TrackingContext
import uistate.UiStateHolder
import viewmodel.MetroViewModel

/**
 * Hilt injects the lateinit fields during super.onCreate, so none of them may be read before that
 * call in onCreate.
 */
@AndroidEntryPoint
class MainActivityV2 : Hilt_MainActivityV2() {

    /**
     * Written only by refreshSubscriptionStatus and by the confirming branch of the poll; read by
     * the poll, refreshAndLaunchPuzzle and a debug log.
     */
    private var isSubscribed = false
    /**
     * Set together with pendingPuzzleType by showPuzzleBreachPage, read by the login/subscribe
     * result callback and the Compose title, and cleared together when the breach page is
     * dismissed.
     */
    private var pendingPuzzleWebviewUrl: String? = null
    private var pendingPuzzleType: String? = null

    /**
     * Compose state read inside setContent, so changing its value recomposes MainActivityV2Content
     * with the overlay shown or hidden.
     */
    private val showPuzzleBreachPage = mutableStateOf(false)
    /**
     * True only while pollSubscriptionStatus runs; each exit path of the poll sets it back to
     * false before launching or showing the breach page.
     */
    private val isCheckingSubscription = mutableStateOf(false)

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires. Only a cancelled result (the user backed out) sends
     * OnboardingDismissed; any other result code is ignored.
     */
    private val onboardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode ==  Activity.RESULT_CANCELED) { // back from onboarding
            mainViewModel.onEvent(PuzzleNavigationEvent.OnboardingDismissed)
        }
    }

    /**
     * Builds a StoryDialog from this activity, the story, the route and the injected tracking
     * context, and shows it at once; trackingContextV2 must already be injected, so this only
     * works after onCreate.
     */
    fun showStoryDialog(
        newsStory: NewsStory,
        selectedRoute: String
    ) {
        StoryDialog(
            this,
            newsStory,
            selectedRoute,
                trackingContextV2
        )
            .show()
    }


    /**
     * Assigned during the first composition inside setContent. Until then it is null, and the
     * ?.launch calls in the navigate methods do nothing.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var trackingContextV2: TrackingContext
    @Inject
    lateinit var authenticationHelper: AuthenticationApiHelper
    @Inject
    lateinit var nielsenHelper: NielsenHelper

    private val analyticsTag = "dt"

    @Inject
    lateinit var todaysPaperAnalyticsBroadCast: TodaysPaperAnalyticsBroadcast

    /**
     * Both view models are scoped to this activity through the viewModels() delegate, so they
     * survive configuration changes while the holders below are rebuilt with the activity.
     */
    private val mainViewModel: MetroViewModel by viewModels()

    private val metroViewModel: MetroViewModelV2 by viewModels()

    /**
     * Plain holders made per activity instance and handed to ProvideAppState for the whole Compose
     * tree.
     */
    private val appState = AppStateHolder()
    private val uiState = UiStateHolder()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Initialised before any collector or observer below subscribes to the view model's flows
        // and LiveData.
        mainViewModel.initialize()
        // Paired with the unregister call in onDestroy.
        registerTodaysPaperReceiver(true)
        launchPuzzleSubscriptionCheck()

        // The two calls run in order on the IO dispatcher: the subscription flag is refreshed
        // first, then the UserSession auth context is filled.
        lifecycleScope.launch(Dispatchers.IO) {
            refreshSubscriptionStatus()
            populatePuzzleAuthCache()
        }

        // Each onboarding event launches the onboarding activity, but only while the activity is
        // at least STARTED; collection stops on stop and restarts on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.onboardingEvents.collect { launchOnboarding() }
            }
        }

        // Shows a new AppPrompt each time the LiveData delivers true; false values are ignored.
        mainViewModel.showPrompt.observe(this) { isAvailable ->
            if (isAvailable) {
                AppPrompt(this).show()
            }
        }

        setContent {
            // rememberLauncherForActivityResult keeps one launcher across recompositions. The
            // callback reads the pending fields when the result arrives. It relaunches the puzzle
            // only for RESULT_OK with both a URL and a type stored; otherwise the breach page
            // stays as it is.
            activityLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val puzzleWebviewUrl = pendingPuzzleWebviewUrl
                val puzzleType = pendingPuzzleType
                if (result.resultCode == Activity.RESULT_OK && puzzleWebviewUrl != null && puzzleType != null) {
                    refreshAndLaunchPuzzle(puzzleWebviewUrl, puzzleType)
                }
            }
            val isDarkTheme = isSystemInDarkTheme()
            // Keyed on the theme flag, so the effect runs again and logs each time the system
            // theme switches.
            LaunchedEffect(isDarkTheme) {
                Timber.d("System dark theme: $isDarkTheme")
            }
            val windowSizeClass = calculateWindowSizeClass(this@MainActivityV2)
            ProvideAppState(appState, uiState) {
                // pendingPuzzleType is a plain field, so the title reflects it only when something
                // else triggers recomposition, such as the change to showPuzzleBreachPage.value.
                MainActivityV2Content(
                    activity = this@MainActivityV2,
                    windowSizeClass = windowSizeClass,
                    mainViewModel = mainViewModel,
                    metroViewModelV2 = metroViewModel,
                    isNightMode = isNightMode(),
                    showPuzzleBreachPage = showPuzzleBreachPage.value,
                    isCheckingSubscription = isCheckingSubscription.value,
                    puzzleTitle = getPuzzleTitle(pendingPuzzleType.orEmpty()),
                    userLocation = getUserLocation(),
                    onLogin = { navigateToLoginActivity() },
                    onSubscribe = { navigateToSubscribeActivity() },
                    onOnboarding = { launchOnboarding() },
                    onDismissBreachPage = {
                        showPuzzleBreachPage.value = false
                        pendingPuzzleWebviewUrl = null
                        pendingPuzzleType = null
                    }
                )
            }
        }

        // Handles only the tab extra here; the intent's URI data is routed later in onPostCreate,
        // after setContent has run.
        handleTabNavigation(intent)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        registerTodaysPaperReceiver(false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent gets the same URI routing and tab handling that a launch intent receives
        // across onPostCreate and onCreate.
        handleIntentData(intent)
        handleTabNavigation(intent)
    }

    override fun onPause() {
        // Stops network listening while paused; onResume starts it again.
        updateNetworkStateListener(false)
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        handleIntentData(intent)
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, including the first one after onCreate.
        mainViewModel.onEvent(PuzzleNavigationEvent.AppResumed)
        updateNetworkStateListener(true)
        // Tracking restarts on each resume with the app name string and the query string from
        // Utils.
        nielsenHelper.startTracking(
            "YOUR_NIELSEN_APP_ID",
            getString(com.sollario.readerui.R.string.app_name),
            Utils.getADTOrSFRQueryString(this)
        )
    }

    /**
     * Reached both from view-model onboarding events and from the Compose onOnboarding callback;
     * either way the result goes to onboardingLauncher.
     */
    private fun launchOnboarding() {
        onboardingLauncher.launch(Intent(this, DTTVOnboardingActivityV2::class.java))
    }

    /**
     * Collects the auth state of the view model while the activity is started.
     */
    private fun launchPuzzleSubscriptionCheck() {
        // Each emitted AuthState is passed to handleAuthState on the main thread while the
        // activity is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.authState.collect { state -> handleAuthState(state) }
            }
        }
    }

    // region PUZZLE DEEP LINK HANDLERS

    private fun handleAuthState(state: AuthState) {
        // Both handled cases call resetAuthState after acting, and any other state is ignored
        // without a reset.
        when (state) {
            is MainViewModelEvent -> {
                mainViewModel.resetAuthState()
            }

            is DeeplinkAuth -> {
                val url: String  =  state.url
                // Opens the URL carried by the state, using the app scheme from resources so the
                // helper can tell this app's own links apart.
                AppBaseUrls.handleDeepLink(
                    context = this,
                    urlString = url,
                    scheme = getString(R.string.app_scheme)
                )
                mainViewModel.resetAuthState()
            }

            else -> Unit
        }

    }

    /**
     * Routes the incoming intent URI either to the puzzle handlers or to the ViewModel.
     * */
    private fun handleIntentData(intent: Intent) {
        // Intents without data, such as a plain launcher start, are logged and ignored.
        val uri = intent.data
        Timber.tag("MainActivityV2").d("handleIntentUriData() — URI: $uri")
        if (uri == null) {
            Timber.tag("MainActivityV2").d("No URI present — skipping")
            return
        }
        // isPuzzleUri is a substring test on the path, so any path containing /puzzles goes to the
        // puzzle handlers and never to the view model.
        if (isPuzzleUri(uri)) {
            Timber.tag("PUZZLE_DEEPLINK").d("URI identified as puzzle — routing to handlePuzzleUri()")
            handlePuzzleUri(uri)
        } else {
            Timber.tag("MainActivityV2").d("URI is not a puzzle — forwarding to ViewModel")
            mainViewModel.handleUri(uri)
        }
    }

    /**
     * Routes a puzzle deeplink URI to its correct handler.
     *
     * Target scenarios:
     * 1. /puzzles        → navigate to puzzles tab
     * 2. /puzzles/{type} → subscription check → WebView or breach page
     *
     * @param uri        the incoming puzzle URI
     */
    private fun handlePuzzleUri(uri: Uri) {
        // A URI with no path stops here without logging.
        val path = uri.path ?: return
        // Reads the activity's current intent rather than the uri argument; true only for an
        // ACTION_VIEW intent that carries data.
        val isExternal = intent?.action == Intent.ACTION_VIEW &&
                intent?.data != null

        Timber.tag("PUZZLE_DEEPLINK").d("════════════════════════════════════════════════════════")
        Timber.tag("PUZZLE_DEEPLINK").d("handlePuzzleUri()")
        Timber.tag("PUZZLE_DEEPLINK").d("URI         : $uri")
        Timber.tag("PUZZLE_DEEPLINK").d("Path        : $path")
        Timber.tag("PUZZLE_DEEPLINK").d("isExternal  : $isExternal")
        Timber.tag("PUZZLE_DEEPLINK").d("isSubscribed: $isSubscribed")
        Timber.tag("PUZZLE_DEEPLINK").d("════════════════════════════════════════════════════════")

        // handle external link path extraction
        if (isExternal && path != "/puzzles" && path != "/puzzles/" && path.contains("/puzzles/")) {
            extractPuzzleType(path)
        }

        when {
            // ── Scenario 1: Puzzles Index Page ─────────────────
            // No product wall — navigate directly to puzzles tab
            (path == "/puzzles" || path == "/puzzles/") -> {
                Timber.tag("PUZZLE_DEEPLINK").d("Matched: PUZZLES INDEX PAGE")
                handlePuzzlesIndexPage()
            }

            // ── Scenario 2: Specific Puzzle Page ───────────────
            // /puzzles/{puzzleName}
            // Subscription check → WebView
            path.contains("/puzzles/") -> {
                // For example, "/puzzles/crossword" lands here, while "/puzzlesx" passes
                // isPuzzleUri but matches neither branch and reaches the error log.
                Timber.tag("PUZZLE_DEEPLINK").d("Matched: PUZZLE CONTENT PAGE")
                handlePuzzleContentUri(uri)
            }

            else -> {
                Timber.tag("PUZZLE_DEEPLINK").e("❌ No match for puzzle path: $path")
            }
        }
    }

    /**
     * Scenario 1: Puzzles Index Page — /puzzles
     * No auth or subscription wall — navigate directly to puzzles tab
     * Works for both external and internal links
     */
    private fun handlePuzzlesIndexPage() {
        Timber.tag("PUZZLE_DEEPLINK").d("handlePuzzlesIndexPage() — firing PuzzlesIndexPageViewEvent")
        mainViewModel.onEvent(PuzzleNavigationEvent.NavigateToPuzzlesTab)
        Timber.tag("PUZZLE_DEEPLINK").d("✅ NavigateToPuzzlesTab event sent")
    }

    /**
     * Scenario 2: Specific Puzzle Page — /puzzles/{puzzleName}
     *
     * Validates the puzzle type, builds the webview URL and polls the
     * subscription status before launching the WebView or showing the breach page.
     */
    private fun handlePuzzleContentUri(uri: Uri) {
        // A new flag for each content link, so it only coordinates the launch and breach-page
        // outcomes of this one poll.
        val decisionMade = AtomicBoolean(false)
        val path = uri.path ?: return
        val puzzleType = extractPuzzleType(path)

        // Unknown slugs stop here, so no poll, loader or breach page is started for them.
        if (!isValidPuzzleType(puzzleType)) {
            Timber.tag("PUZZLE_DEEPLINK").e("❌ Invalid puzzle type: '$puzzleType' — aborting")
            return
        }

        // Either parameter may be null; mapPuzzleToWebviewUrl adds the fragment only when both are
        // non-empty.
        val puzzleId       = uri.getQueryParameter("puzzleId")
        val puzzleSeriesId = uri.getQueryParameter("puzzleSeriesId")
        // The full URI, query included, is what the view model maps to the webview base URL.
        val standardUrl    = uri.toString()

        val webviewUrl = mapPuzzleToWebviewUrl(standardUrl, puzzleId, puzzleSeriesId)

        pollSubscriptionStatus(webviewUrl, puzzleType, decisionMade)
    }

    /**
     * Extracts puzzle type slug from the URL path.
     *
     * Examples:
     *   /puzzles/crossword         → "crossword"
     *   /puzzles/sudoku/hard       → "sudoku/hard"
     */
    private fun extractPuzzleType(path: String): String {
        // Assumes the path starts with /puzzles/: it drops the first nine characters and trims
        // trailing slashes. For example, "/puzzles/sudoku/hard/" gives "sudoku/hard". A path that
        // does not contain /puzzles/ gives an empty string, which isValidPuzzleType then rejects.
        val result = if (path.contains("/puzzles/")) {
            path
                .substring("/puzzles/".length)
                .trimEnd('/')
        } else {
            ""
        }
        Timber.tag("PUZZLE_DEEPLINK").d("extractPuzzleType() — input: '$path'  output: '$result'")
        return result
    }

    /**
     * Returns true if the URI contains /puzzles anywhere in the path.
     * Covers both /puzzles and /puzzles/{type}.
     */
    private fun isPuzzleUri(uri: Uri): Boolean {
        val path = uri.path ?: return false
        // Matches /puzzles, /puzzles/, /puzzles/{type} and any other path with that substring.
        val result = path.contains("/puzzles")
        Timber.tag("PUZZLE_DEEPLINK").d("isPuzzleUri() — path: '$path'  result: $result")
        return result
    }

    /**
     * Returns true if puzzleType is one of the supported puzzle types.
     * Prevents launching a WebView with a broken or unknown URL.
     */
    private fun isValidPuzzleType(puzzleType: String): Boolean {
        // Requires an exact match with one of the nine slugs in the companion array, so "sudoku"
        // alone or "Crossword" with a capital letter is rejected.
        val result = puzzleType in puzzleTypes
        Timber.tag("PUZZLE_DEEPLINK").d("isValidPuzzleType('$puzzleType'): $result")
        return result
    }

    /**
     * Launches PuzzleWebViewActivity and passes the puzzle color hex value.
     *
     * @param webviewUrl  Final URL from mapPuzzleToWebviewUrl()
     * @param puzzleType  Puzzle type slug used to derive the title and color hex.
     */
    private fun launchPuzzleWebview(webviewUrl: String, puzzleType: String) {
        val puzzleTitle   = getPuzzleTitle(puzzleType)
        // The color is keyed on the display title, not on the slug. For "crossword", the title is
        // "Crossword", the color is 0xFFFFE9D5, and the hex extra is "FFFFE9D5".
        val colorInt      = getFallbackColor(puzzleTitle).toArgb()
        // %08X pads to eight digits and keeps the alpha byte, so the receiver gets AARRGGBB.
        val colorHex      = String.format("%08X", colorInt)

        Timber.tag("PUZZLE_DEEPLINK").d("════════════════════════════════════════════════════════")
        Timber.tag("PUZZLE_DEEPLINK").d("launchPuzzleWebview()")
        Timber.tag("PUZZLE_DEEPLINK").d("URL             : $webviewUrl")
        Timber.tag("PUZZLE_DEEPLINK").d("Title           : $puzzleTitle")
        Timber.tag("PUZZLE_DEEPLINK").d("Color hex       : $colorHex")
        Timber.tag("PUZZLE_DEEPLINK").d("JWT token empty : ${UserSession.jwtToken.isNullOrEmpty()}")
        Timber.tag("PUZZLE_DEEPLINK").d("userId          : ${UserSession.userId}")
        Timber.tag("PUZZLE_DEEPLINK").d("userAccessLevel : ${UserSession.userAccessLevel}")
        Timber.tag("PUZZLE_DEEPLINK").d("environment     : ${UserSession.environment}")
        Timber.tag("PUZZLE_DEEPLINK").d("════════════════════════════════════════════════════════")

        // Extra keys are plain strings, so they must match exactly what PuzzleWebViewActivity
        // reads. The auth values are taken from UserSession at launch time, so they are only as
        // fresh as the last populatePuzzleAuthCache run.
        val intent = Intent(this, PuzzleWebViewActivity::class.java).apply {
            putExtra("EXTRA_URL", webviewUrl)
            putExtra("EXTRA_TITLE", puzzleTitle)
            putExtra("EXTRA_BACKGROUND_COLOR_HEX", colorHex)
            putExtra("EXTRA_COMMENTS_ALLOWED", true)
            // Auth context
            putExtra("EXTRA_JWT_TOKEN", UserSession.jwtToken)
            putExtra("EXTRA_USER_ID", UserSession.userId)
            putExtra("EXTRA_USER_ACCESS_LEVEL", UserSession.userAccessLevel)
            putExtra("EXTRA_ENVIRONMENT", UserSession.environment)
            putExtra("EXTRA_DEVICE_ID", UserSession.deviceId)
        }

        startActivity(intent)
        Timber.tag("PUZZLE_DEEPLINK").d("✅ PuzzleWebViewActivity started")
    }

    /**
     * Converts a standard puzzle deeplink URL to its webview URL.
     * Appends puzzleId and puzzleSeriesId as a hash fragment when both are present.
     */
    private fun mapPuzzleToWebviewUrl(
        standardUrl: String,
        puzzleId: String?,
        puzzleSeriesId: String?
    ): String {
        // The base URL comes from the view model's mapping of the original deep link.
        var finalUrl = mainViewModel.getWebviewUrl(standardUrl)
        // With puzzleId=12 and puzzleSeriesId=3 the result is
        // "<base>#puzzleId=12&puzzleSeriesId=3". If only one is present, or either is empty, the
        // base URL is returned unchanged.
        if (!puzzleId.isNullOrEmpty() && !puzzleSeriesId.isNullOrEmpty()) {
            finalUrl = "$finalUrl#puzzleId=$puzzleId&puzzleSeriesId=$puzzleSeriesId"
            Timber.tag("PUZZLE_DEEPLINK").d("mapPuzzleToWebviewUrl() — added puzzleId + seriesId params")
        }
        Timber.tag("PUZZLE_DEEPLINK").d("mapPuzzleToWebviewUrl() — final URL: $finalUrl")
        return finalUrl
    }

    /**
     * Fallback background colors per puzzle title.
     */
    private fun getFallbackColor(headline: String): Color {
        Timber.tag("PUZZLE_DEEPLINK").d("getFallbackColor() — headline: $headline")

        // The keys must match the titles produced by getPuzzleTitle. All four Sudoku levels share
        // one color, and the generic "Puzzles" title falls to the default branch.
        return when (headline) {
            "Word Row" ->
                Color(0xFFD5EFFC)
            "Crossword" ->
                Color(0xFFFFE9D5)
            "Cryptic Crossword" ->
                Color(0xFFE9D0E9)

            "Shark Quiz" ->
                Color(0xFFD0E0F3)
            "Jigsaw" ->
                Color(0xFFFCD9EB)

            "Sudoku - Easy" ->
                Color(0xFFE9F3DA)
            "Sudoku - Medium" ->
                Color(0xFFE9F3DA)
            "Sudoku - Hard" ->
                Color(0xFFE9F3DA)
            "Sudoku - Super Hard" ->
                Color(0xFFE9F3DA)


            else -> {
                Timber.tag("PUZZLE_DEEPLINK").w("⚠️ No color match for: $headline — using default")
                // The default color is the same value used for Jigsaw.
                Color(0xFFFCD9EB)
            }
        }
    }

    /**
     * Returns human-readable puzzle title for the EXTRA_TITLE extra.
     * Used as both the webview title and the color lookup key.
     */
    private fun getPuzzleTitle(puzzleType: String): String {
        // Each of the nine slugs accepted by isValidPuzzleType has a title here; any other input,
        // including the empty string the Compose content passes when nothing is pending, gives
        // "Puzzles".
        return when (puzzleType) {
            "crossword"        -> "Crossword"
            "cryptic-crossword"     -> "Cryptic Crossword"
            "wordrow"      -> "Word Row"
            "sudoku/easy"      -> "Sudoku - Easy"
            "sudoku/medium"      -> "Sudoku - Medium"
            "sudoku/hard"      -> "Sudoku - Hard"
            "sudoku/super-hard" -> "Sudoku - Super Hard"
            "shark-quiz"   -> "Shark Quiz"
            "jigsaw"       -> "Jigsaw"
            else             -> "Puzzles"
        }
    }

    /**
     * Navigates to LoginActivity through the Compose activity launcher.
     */
    private fun navigateToLoginActivity() {
        Timber.tag("PUZZLE_DEEPLINK").d("navigateToLoginActivity() called")
        val intent = Intent(this, LoginActivity::class.java)
        // The result comes back through the Compose launcher's callback, which relaunches the
        // pending puzzle on RESULT_OK.
        activityLauncher?.launch(intent)
    }

    /**
     * Navigates to MESubscribeActivity (Shopfront) through the Compose activity launcher.
     */
    private fun navigateToSubscribeActivity() {
        Timber.tag("PUZZLE_DEEPLINK").d("navigateToSubscribeActivity() called")
        val intent = Intent(this, MESubscribeActivity::class.java).apply {
            // The section_key extra tells the subscribe screen which section to open.
            putExtra("section_key", "shopfront")
        }
        activityLauncher?.launch(intent)
    }

    /**
     * Re-checks subscription status + launches WebView — no intent data involved.
     *
     * @param puzzleWebviewUrl The puzzles webview service URL to launch after confirming subscription
     * @param puzzleType       Slug used to derive puzzle color hex value
     */
    private fun refreshAndLaunchPuzzle(puzzleWebviewUrl: String, puzzleType: String) {
        // Runs on the main dispatcher, so the suspend refresh finishes before isSubscribed is
        // read. The pending fields are left untouched on either outcome.
        lifecycleScope.launch {
            Timber.tag("PUZZLE_DEEPLINK").d("Refreshing subscription after login/subscribe...")
            refreshSubscriptionStatus()
            if (isSubscribed) {
                Timber.tag("PUZZLE_DEEPLINK").d("✅ Now subscribed — launching puzzle: $puzzleType")
                launchPuzzleWebview(puzzleWebviewUrl, puzzleType)
            } else {
                Timber.tag("PUZZLE_DEEPLINK").d("❌ Still not subscribed after returning")
            }
        }
    }

    /**
     * Shows the puzzle breach page Composable.
     * Stores the url and type so the correct WebView can be launched later.
     */
    private fun showPuzzleBreachPage(puzzleWebviewUrl: String, puzzleType: String) {
        Timber.tag("PUZZLE_DEEPLINK").d("showPuzzleBreachPage() — type: $puzzleType")
        Timber.tag("PUZZLE_DEEPLINK").d("pendingPuzzleWebviewUrl set to: $puzzleWebviewUrl")
        // The pending fields are set before the state value changes, so the recomposition that
        // shows the overlay already sees the right title and URL.
        pendingPuzzleWebviewUrl     = puzzleWebviewUrl
        pendingPuzzleType    = puzzleType
        showPuzzleBreachPage.value = true
        Timber.tag("PUZZLE_DEEPLINK").d("✅ showPuzzleBreachPage = true — Compose will render overlay")
    }

    /**
     * Starts a 4-second poll (4 checks, 1s apart) against the subscription status.
     * Shows a loading indicator during the wait.
     *
     * - If subscribed at any point → hides loader + launches WebView
     * - If no check confirms a subscription → hides loader + shows PuzzleBreachPage
     * - A failed check is logged and the poll goes on
     *
     * [decisionMade] prevents double-firing.
     */
    private fun pollSubscriptionStatus(
        puzzleWebviewUrl: String,
        puzzleTyped: String,
        decisionMade: AtomicBoolean
    ) {
        lifecycleScope.launch {
            // Each attempt that does not confirm a subscription waits 1000 ms, so a non-subscriber
            // sees the loader for about four seconds plus the time spent in the repository calls.
            val totalChecks = 4   // 4 checks = ~4 seconds
            isCheckingSubscription.value = true

            repeat(totalChecks) { attempt ->
                // ── BEFORE API CALL ───────────────────────────────
                if (decisionMade.get()) {
                    Timber.tag("PUZZLE_DEEPLINK").d("✅ Decision already made, stopping poll")
                    isCheckingSubscription.value = false
                    return@launch
                }

                try {
                    // Exceptions from the repository reach this catch. return@repeat only ends the
                    // current attempt after its delay, so a failing check still uses up one of the
                    // four attempts.
                    refreshSubscriptionStatus()
                } catch (e: Exception) {
                    Timber.tag("PUZZLE_DEEPLINK").e(e, "Error checking subscription status")
                    delay(1000)
                    return@repeat
                }

                // ── AFTER API CALL — log safely ───────────────────
                try {
                    Timber.tag("PUZZLE_DEEPLINK").d(
                        "Poll attempt $attempt/$totalChecks: " +
                                "isSubscribed=$isSubscribed"
                    )
                    // compareAndSet lets exactly one outcome win, so the WebView launch and the
                    // breach page can never both run for the same flag.
                    if (isSubscribed && decisionMade.compareAndSet(false, true)) {
                        Timber.tag("PUZZLE_DEEPLINK").d(
                            "✅ Subscriber confirmed at ${attempt}s " +
                                    "— launching puzzle WebView"
                        )
                        isSubscribed = true
                        isCheckingSubscription.value = false
                        launchPuzzleWebview(puzzleWebviewUrl, puzzleTyped)
                        return@launch
                    }
                } catch (e: Exception) {
                    Timber.tag("PUZZLE_DEEPLINK").e(e, "Error checking subscription status")
                }

                // ── NOT YET SUBSCRIBED — wait 1s then retry ───────
                delay(1000)
            }

            // ── TIMEOUT → NOT A SUBSCRIBER ────────────────────
            if (decisionMade.compareAndSet(false, true)) {
                Timber.tag("PUZZLE_DEEPLINK").d("⏱️ 4-second timeout elapsed — showing breach page")
                isCheckingSubscription.value = false
                showPuzzleBreachPage(puzzleWebviewUrl, puzzleTyped)
            }
        }
    }

    /**
     * Used by refreshSubscriptionStatus; injected before onCreate starts its background refresh.
     */
    @Inject
    lateinit var subscriptionRepository  : SubscriptionRepository

    /**
     * Caches the puzzle auth context (token, user, access level, environment, device) in UserSession.
     */
    private suspend fun populatePuzzleAuthCache() {
        // Each step below has its own fallback, so one failing source does not stop the others
        // from being stored. The outer catch covers UserSession.update and the logging.
        try {
            Timber.d("🔑 MainActivityV2.populatePuzzleAuthCache() STARTED")

            // ── 1. Get IdToken ────────────────────────────────────────────────
            val idToken = try {
                // A failure stores a null token, which launchPuzzleWebview passes on as a null
                // extra.
                Auth.getInstance().getIdToken()
            } catch (e: Exception) {
                Timber.e(e, "🔑 getIdToken() failed")
                null
            }

            // ── 2. Get userId from profile ────────────────────────────────────
            val userId = try {
                Auth.getInstance().getUserProfile()?.userId
            } catch (e: Exception) {
                Timber.e(e, "🔑 getUserProfile() failed")
                null
            }

            // ── 3. Get userAccessLevel ────────────────────────────────────────
            val userAccessLevel = try {
                // Subscriber is checked before logged-in, so a logged-in subscriber is reported as
                // "subscriber" and never as "registered".
                when {
                    Auth.getInstance().isSubscriber() -> "subscriber"
                    Auth.getInstance().isLoggedIn()    -> "registered"
                    else               -> "anonymous"
                }
            } catch (e: Exception) {
                Timber.e(e, "🔑 userAccessLevel failed")
                "anonymous"
            }

            // ── 4. Get environment ────────────────────────────────────────────
            val environment = try {
                // The stored mode is used as an index into the string array. An index outside the
                // array throws and falls back to "prod".
                val environmentIndex = AppPreferences.getEnvMode(this@MainActivityV2)
                val environments = resources.getStringArray(R.array.embed_analytics_env)
                 environments[environmentIndex]
            } catch (e: Exception) {
                Timber.e(e, "🔑 environment failed")
                "prod"
            }

            // ── 5. Get deviceId ───────────────────────────────────────────────
            val deviceId = try {
                // A failure stores an empty string instead of the device ID.
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                Timber.e(e, "🔑 deviceId failed")
                ""
            }

            // ── 6. Store in UserSession ───────────────────────────────────────
            UserSession.update(
                jwtToken        = idToken,
                userId          = userId,
                userAccessLevel = userAccessLevel,
                environment     = environment,
                deviceId        = deviceId
            )

            Timber.d("🔑 token empty: ${idToken.isNullOrEmpty()}")
            Timber.d("🔑 userId: $userId")
            Timber.d("🔑 userAccessLevel: $userAccessLevel")
            Timber.d("🔑 environment: $environment")
            Timber.d("🔑 MainActivityV2.populatePuzzleAuthCache() COMPLETED")

        } catch (e: Exception) {
            Timber.e(e, "🔑 populatePuzzleAuthCache() failed")
        }
    }
    private suspend fun refreshSubscriptionStatus() {
        // A valid receipt settles the status without the entitlement call. Otherwise the
        // entitlement result overwrites the flag, so it can go from true to false. Repository
        // exceptions are not caught here.
        if (subscriptionRepository.hasValidReceipt()) {
            isSubscribed = true
            return
        }
        // Receipt check failed — fall back to the entitlement check
        isSubscribed = subscriptionRepository.checkForEntitlement()
    }

    private fun isNightMode(): Boolean {
        // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES counts as night mode;
        // "not night" and "undefined" both return false.
        val mode = resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Returns the location from the user details, or the stored one when it is blank.
     */
    private fun getUserLocation(): String? {
        // A non-blank location from the user details wins; a null or blank one falls back to the
        // stored preference, which may itself be null.
        val location = authenticationHelper.getUserDetails().location
        val storedLocation = sharedPreferencesManager.getLocation()
        return if (location.isNullOrBlank()) storedLocation else location
    }

    /**
     * Handles intent navigation to the Puzzles tab.
     * Checks for a "NAVIGATE_TO_TAB" extra equal to "puzzles".
     */
    private fun handleTabNavigation(intent: Intent) {
        // Only the exact value "puzzles" triggers navigation; a missing extra or any other value
        // only gets logged.
        val targetTab = intent.getStringExtra("NAVIGATE_TO_TAB")
        // Fires on every onCreate and onNewIntent
        Timber.tag("PUZZLE_DEEPLINK").d("════════════════════════════════════════════════════════")
        Timber.tag("PUZZLE_DEEPLINK").d("handleTabNavigation() called")
        Timber.tag("PUZZLE_DEEPLINK").d("Intent extras : ${intent.extras}")
        Timber.tag("PUZZLE_DEEPLINK").d("Target tab    : $targetTab")
        Timber.tag("PUZZLE_DEEPLINK").d("════════════════════════════════════════════════════════")
        if (targetTab == "puzzles") {
            Timber.tag("PUZZLE_DEEPLINK").d("✅ Sending NavigateToPuzzlesTab event to ViewModel")
            mainViewModel.onEvent(PuzzleNavigationEvent.NavigateToPuzzlesTab)
            Timber.tag("PUZZLE_DEEPLINK").d("✅ NavigateToPuzzlesTab event sent")
        }
    }

    private fun registerTodaysPaperReceiver(isRegister: Boolean) {
        // A failed registration is logged at debug level, while a failed unregistration prints its
        // stack trace; neither failure is rethrown.
        try {
            if (isRegister) {
                todaysPaperAnalyticsBroadCast.register(this)
            } else {
                todaysPaperAnalyticsBroadCast.unregister(this)
            }
        } catch (e: Exception) {
            if (isRegister) {
                Timber.tag("MainActivityV2").d(
                    "Register today's paper broadcast receiver failed: %s", e.message
                )
            } else {
                e.printStackTrace()
            }
        }
    }

    private fun updateNetworkStateListener(isListening: Boolean) {
        // Runs on the main dispatcher with the application context. Catching Throwable keeps a
        // listener failure from reaching the lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                NetworkStateHelper.updateListener(applicationContext,isListening)
            } catch (t: Throwable) {
                Timber.e(t, "Failed to set up network state listener")
            }
        }
    }

    companion object {
        /**
         * The only slugs isValidPuzzleType accepts; each one also has a title in getPuzzleTitle
         * and a color in getFallbackColor.
         */
        private val puzzleTypes = arrayOf(
            "shark-quiz", "wordrow", "crossword", "cryptic-crossword", "jigsaw",
            "sudoku/easy", "sudoku/medium", "sudoku/hard", "sudoku/super-hard"
        )
    }
}
