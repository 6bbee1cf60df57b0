/*
 * Hosts a vertically paging feed of videos in which each page snaps into place and the fully
 * visible page is played. onCreate reads the launch extras and passes the list metadata to the
 * view model. It then builds the pager adapter with callbacks that send likes, comment counts,
 * settings, link taps and closing back through the view model, the tracker and the navigation
 * handler. The view model's state flows fill the adapter, scroll to a selected index and start
 * playback, while a scroll listener plays the settled page and asks for more videos when a drag
 * starts on the last one. Broadcasts, picture-in-picture changes, rotation and the optional
 * comments sheet all act on the view holders currently on screen.
 */
package com.sylavel.videos.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.videos.R
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.ui.adapter.VideoPagerAdapter
import com.sylavel.videos.ui.comments.CommentsPresentationController
import com.sylavel.videos.ui.comments.CommentsSheetResizer
import cast.settings.SettingsBottomSheet as SettingsBottomSheetFragment
import com.sylavel.videos.ui.dialog.SettingsDialog
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.viewholders.NormalViewHolder
import com.sylavel.videos.ui.viewholders.VerticalViewHolder
import com.sylavel.videos.util.BrightcoveVideoViewMap
import app.player.ContentType2 as ContentSource
import com.sylavel.videos.util.RecyclerClickListener
import com.sylavel.videos.util.ScreenUtils
import app.player.PlaybackAction as VideoListEvent
import app.ui.ViewUtils
import playback.PipControl
import videohelper.VideoCommentsHelper
import tracking.TrackingSource as VideoEventTracker
import app.video.model.BrightcoveVideoParams as MediaParams
import media.PlayerFeatureConfig
import navigation.CtaNavigationHandler
import preferences.VideoPreferenceManager
import display.DensityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.sylavel.videos.viewmodels.VideoListActivityViewModel as VideosListViewModel
import timber.log.Timber
import unnamed.toAvpConfig
import app.brightcove.player.VideoControllerFactory as Brightcove
import app.brightcove.player.VideoConfig as BrightcoveConfig
import databinding.VideosListBinding
import java.util.Optional
import javax.inject.Inject
import kotlin.properties.Delegates

class VideosListActivity : BaseVideosActivity() {
    private lateinit var viewBinding: VideosListBinding
    private val activityViewModel: VideosListViewModel by viewModels()
    private var commentsResizer: CommentsSheetResizer? = null
    private var commentsController: CommentsPresentationController? = null

    /**
     * Set in onStart from isTablet and the current orientation; true only for a tablet held in
     * landscape.
     */
    private var isTabletLandscape = false

    /**
     * Adapter position of the page last handled by playVideo; -1 until then, and while it is -1
     * the drag handler never requests more videos.
     */
    private var currentIndex: Int = -1

    internal var videoPagerAdapter: VideoPagerAdapter? = null
    internal lateinit var verticalVideosRV: RecyclerView

    /**
     * notNull delegate: reading this before onCreate assigns it throws IllegalStateException, so
     * onStart and the settings menu rely on onCreate having run first.
     */
    private var isTablet by Delegates.notNull<Boolean>()

    /**
     * Makes the navigation bar icons light so they show on a dark background. On API 30 and above,
     * the value/mask pair clears only the light-navigation-bar appearance bit. Below that, the
     * same result comes from masking the deprecated light-navigation flag out of
     * systemUiVisibility, which leaves the other flags unchanged.
     */
    private fun forceNavigationBarToBeInDarkTheme() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    @Inject
    lateinit var brightcove: Brightcove

    @Inject
    lateinit var defaultBrightcoveConfig: BrightcoveConfig.ConfigBuilder

    @Inject
    lateinit var eventTracker: VideoEventTracker

    @Inject
    lateinit var videoPreferenceManager: VideoPreferenceManager

    @Inject
    lateinit var ctaNavigationHandler: CtaNavigationHandler

    @Inject
    lateinit var videoCommentsHelper: VideoCommentsHelper

    @Inject
    lateinit var playerFeatureConfigOptional: Optional<PlayerFeatureConfig>

    /**
     * Enabled from construction, so it receives the system back press as well as the dispatcher
     * calls made by the swipe-left gesture and the toolbar icon. It releases player views first
     * and finishes the activity 100 ms later on the lifecycle scope, instead of finishing straight
     * away.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            lifecycleScope.launch {
                cleanUpBrightcoveResources()
                delay(100)
                finish()
            }
        }
    }

    /**
     * Passed to the adapter as its close action; it logs a close and a load event for the current
     * page and finishes without going through cleanUpBrightcoveResources.
     */
    private val onCloseFullScreenClick: () -> Unit = {
        eventTracker.mediaClose(getAnalyticsParams())
        eventTracker.mediaLoad(getAnalyticsParams())
        finish()
    }

    /**
     * Records the tap in the view model with the fullscreen flag before handing the URL to the
     * navigation handler.
     */
    private val onCtaLinkClick: (Context, String, Boolean) -> Unit =
        { context, ctaRelatedLinkURL, isFullscreen ->
            activityViewModel.onCtaClicked(isFullscreen)
            ctaNavigationHandler.navigate(context = context, ctaRelatedLinkURL)
        }
    /**
     * Bound to the binding's load-more layout in onCreate; it is null before that, so
     * showLoadMoreView does nothing until then.
     */
    private var loadMoreView: FrameLayout? = null

    /**
     * Holds the previous picture-in-picture state so onPictureInPictureModeChanged can tell a
     * true-to-false change apart from repeated calls.
     */
    private var wasInPipMode: Boolean = false

    /**
     * Guards onResume so the broadcast receiver is registered at most once; it is never cleared,
     * and the receiver is unregistered in onDestroy.
     */
    private var isReceiverRegistered: Boolean = false

    /**
     * Like Video
     */
    private val onUserLikedVideoClick: (String, String, (Boolean) -> Unit) -> Unit =
        { userId: String, capiId: String, success: (Boolean) -> Unit ->
            activityViewModel.checkUserArticleState(
                userId,
                capiId,
                success
            )
        }
    /**
     * Hands loading of the user's list to the view model, which reports the result through the
     * success callback.
     */
    private val onUserLikedVideoIds: (String, (List<*>) -> Unit) -> Unit =
        { userId, success ->
            activityViewModel.loadUserComments(userId, success)
        }
    /**
     * Passed as the unlike action; it calls checkUserFavourite with the same user, capiId and
     * callback shape as the like action.
     */
    private val onUserUnlikeVideoClick: (String, String, (Boolean) -> Unit) -> Unit =
        { userId, capiId, success ->
            activityViewModel.checkUserFavourite(userId, capiId, success)
        }

    /**
     * Hands the count request to the view model; the adapter gets the result as an Int through
     * onCallback.
     */
    private val onFetchCommentsCount: (String, String, (Int) -> Unit) -> Unit =
        { capiId, articleLink, onCallback ->
            activityViewModel.loadCommentCount(capiId, articleLink, onCallback)
        }

    /**
     * The adapter reports whether captions and an audio track exist. Those flags go straight into
     * the settings sheet along with the analytics params of the fully visible page, and a settings
     * event is logged.
     */
    private val onSettingClicked: ((isCCAvailable: Boolean, isAudioTrackAvailable: Boolean) -> Unit) =
        { isCCAvailable: Boolean, isAudioTrackAvailable: Boolean ->
            SettingsBottomSheetFragment(
                getAnalyticsParams(), isCCAvailable, isAudioTrackAvailable
            ).show(
                supportFragmentManager, "SettingsBottomSheetFragment"
            )
            eventTracker.mediaSettings(getAnalyticsParams())
        }
    /**
     * Always logs the open-comments event, but opens nothing when articleLink is null. Otherwise
     * the helper builds the info string for the controller. The controller is null whenever
     * comments enhancement was off in onCreate, so the open calls are skipped then.
     */
    private val onCommentsButtonClicked = { articleLink: String?, width: Int, commentsMetaData: CommentsMetaData ->
        eventTracker.videoOpenComments(getAnalyticsParams())
        articleLink?.let { link ->
            val metaData: CommentsMetaData? = commentsMetaData

            metaData?.let {
                val basicInfo = videoCommentsHelper.buildBasicInfo(
                    url = link,
                    metadata = it,
                    isCommentsEnabled = videoCommentsHelper.isCommentsEnabled()
                )

                // Read fresh on every click rather than from the isTablet field, so the choice
                // reflects the orientation at the moment of the tap.
                val isTablet = resources.getBoolean(R.bool.is_tablet)
                val isLand = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

                // A tablet in landscape opens the landscape layout; every other case, including a
                // phone in landscape, opens the portrait sheet sized from the width the adapter
                // reported.
                if (isTablet && isLand) {
                    commentsController?.openInLandscape(basicInfo)
                } else {
                    commentsController?.openInPortrait(width, basicInfo)
                }
            }
        }
    }
    /**
     * Copied from the helper in onCreate; it decides both whether the adapter receives a comments
     * callback and whether the controller and resizer are created.
     */
    private var commentsEnhancementEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // SENSOR lets the physical orientation sensor pick the orientation, even when the user has
        // turned off auto-rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        forceNavigationBarToBeInDarkTheme()
        val videosMetaData: String? = intent.getStringExtra("videoListMetadata")
        // True for any source except exactly "article", including a missing extra; it is passed to
        // the adapter as isDTTVVideo.
        val showCommentsAndCc = intent.getStringExtra("videoSource") != "article"
        // API 33 added the typed getParcelableExtra overload, and older releases fall back to the
        // deprecated one; both yield null when the extra is absent.
        val avpConfigFromNavigation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("avpConfig", AvpConfigData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<AvpConfigData>("avpConfig")
        }
        // When the injected Optional holds a feature config, the navigation config (possibly null)
        // is converted through toAvpConfig. Otherwise a default is built whose two flags come from
        // the navigation config, each false when that config is missing.
        val effectiveAvpConfig = playerFeatureConfigOptional
            .map { it.toAvpConfig(avpConfigFromNavigation) }
            .orElseGet {
                AvpConfigData(
                    scrubbingForLiveVideoEnabled = avpConfigFromNavigation?.scrubbingForLiveVideoEnabled ?: false,
                    allMediaControllerVisibility = avpConfigFromNavigation?.allMediaControllerVisibility ?: false
                )
            }
        Log.d("TAG", "effectiveAvpConfig: $effectiveAvpConfig")
        // The list argument reaches the view model before the layout is inflated; the Reset event
        // sent after the adapter is built then acts on it.
        activityViewModel.onEvent(VideoListEvent.SetVideoArgument(videosMetaData))
        viewBinding = VideosListBinding.inflate(layoutInflater)
        val tabletCheck = resources.getBoolean(R.bool.is_tablet)
        isTablet = tabletCheck
        commentsEnhancementEnabled = videoCommentsHelper.isCommentsEnabled()

        // Null switches off the comments button path in the adapter when enhancement is disabled.
        val openComments = if (commentsEnhancementEnabled) onCommentsButtonClicked else null

        setContentView(viewBinding.root)
        setMenu()

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        loadMoreView = viewBinding.loadMoreLayout
        verticalVideosRV = viewBinding.videoPager

        // A vertical LinearLayoutManager plus PagerSnapHelper makes each item settle as one full
        // page. The rest of the class relies on this when it uses
        // findFirstCompletelyVisibleItemPosition to identify the current video.
        viewBinding.videoPager.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            PagerSnapHelper().attachToRecyclerView(this)
            // The adapter receives the lifecycle scope, so any coroutines it launches there end
            // with the activity.
            videoPagerAdapter = VideoPagerAdapter(
                avpConfig = effectiveAvpConfig,
                brightcoveConfig = defaultBrightcoveConfig,
                brightcove = brightcove,
                coroutineScope = lifecycleScope,
                videoPreferenceManager = videoPreferenceManager,
                videoEventTracker = eventTracker,
                onCloseClick = onCloseFullScreenClick,
                onSettingClicked = onSettingClicked,
                onUserLikedVideoClick = onUserLikedVideoClick,
                onUserUnlikeVideoClick = onUserUnlikeVideoClick,
                onUserLikedVideoIds = onUserLikedVideoIds,
                onFetchCommentsCount = onFetchCommentsCount,
                onCtaLinkClick = onCtaLinkClick,
                isDTTVVideo = showCommentsAndCc,
                fromScreen = getFromScreenName(intent.getStringExtra("videoSource")),
                videoCommentsHelper = videoCommentsHelper,
                onCommentsButtonClicked = openComments
            )
            adapter = videoPagerAdapter
            verticalVideosRV = this
        }

        // Added here and again in onResume after a remove, so at most one copy is attached;
        // onPause detaches it.
        verticalVideosRV.addOnScrollListener(onScrollingListener)

        // Reset is sent only after the adapter and scroll listener exist, and before the flows are
        // collected.
        activityViewModel.onEvent(VideoListEvent.Reset.INSTANCE)

        observeVideoListUpdate()

        // Of the four gestures, only a left swipe acts: it goes through the back dispatcher like a
        // back press.
        viewBinding.videoPager.addOnItemTouchListener(
            RecyclerClickListener(this, viewBinding.videoPager, object :
                RecyclerClickListener.GestureListener {
                override fun onClick(view: View, position: Int) {}

                override fun onSwipeLeft() {
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onSwipeRight() {}

                override fun onLongClick(view: View, position: Int) {}
            })
        )

        // Wire the resizer only when enhancement is active
        if (commentsEnhancementEnabled) {
            // The controller drives the sheet through these four lambdas, so showing, dismissing,
            // transform reset and controller visibility all run in this activity's own methods.
            commentsController = CommentsPresentationController(
                viewBinding,
                supportFragmentManager,
                showBottomSheet = { height, info ->
                    showCommentsBottomPanel(height, info)
                },
                dismissBottomSheet = {
                    safeDismissBottomSheet()
                },
                resetVideoTransforms = {
                    resetVideoTransformAnchors()
                },
                updateControllerVisibility = { isVisible ->
                    updateCurrentVideoControllerVisibility(isVisible)
                }
            )

            // isTabletLandscape is a lambda that reads resources on every call instead of using
            // the cached field, so it follows rotations. minScale is passed as given. The sheet
            // callbacks are forwarded to the controller, and attach connects the resizer to this
            // activity.
            commentsResizer = CommentsSheetResizer(
                videoView = viewBinding.videoPager,
                viewModel = activityViewModel,
                isTabletLandscape = {
                    val tablet = resources.getBoolean(R.bool.is_tablet)
                    val orientation = resources.configuration.orientation
                    tablet && orientation == Configuration.ORIENTATION_LANDSCAPE
                },
                minScale = 0.30f,
                onSheetShown = {
                    commentsController?.onSheetShown()
                },
                onSheetDismissed = {
                    commentsController?.onSheetDismissed()
                }
            ).also { it.attach(this) }
        }
    }

    /**
     * Builds tracking params for the first completely visible page. With no layout manager the
     * position defaults to 0. With no fully visible page it is -1 and the result is null; the
     * result is also null for items of any other type or when the adapter is null.
     */
    private fun getAnalyticsParams(): MediaParams? {
        val tempVideoList = videoPagerAdapter
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager
        val firstPosition: Int = layoutManager?.run { findFirstCompletelyVisibleItemPosition() } ?: 0
        return if (firstPosition > -1) {
            when (val item = tempVideoList?.videoList?.get(firstPosition)) {
                // Positional: Kotlin can't name a Java constructor's parameters (publisherId, authToken,
                // id, autoPlay, playbackPosition, ad, title, description, shareLink, originalSource,
                // creditedSource, contentType, mediaFormat, contentKeyword, ctaRelatedLinkTxt,
                // ctaRelatedLinkUrl, duration, playlistIndex, accessType, commentsMetaData, capiId,
                // route, aspectRatio, adsManagerParams).
                is VerticalVideo -> {
                    // playlistIndex is the page position, so the third page yields 2L; autoPlay is
                    // true, and the comments fields come from the item.
                    MediaParams(
                        "", null, item.videoId, true, null, null,
                        item.videoTitle, item.videoDescription, item.link, item.originalSource,
                        item.creditedSource, item.contentType, item.mediaFormat, item.contentKeyword,
                        item.ctaRelatedLinkTxt, item.ctaRelatedLinkURL, item.duration, firstPosition.toLong(),
                        item.accessType, item.commentsMetaData, item.capiId, item.route, item.aspectRatio, null
                    )
                }

                is NormalVideo -> {
                    // Same argument layout as the vertical case, except that NormalVideo supplies
                    // no comments metadata and no capiId, so null and an empty string are passed
                    // there.
                    MediaParams(
                        "", null, item.videoId, true, null, null,
                        item.videoTitle, item.videoDescription, item.link, item.originalSource,
                        item.creditedSource, item.contentType, item.mediaFormat, item.contentKeyword,
                        item.ctaRelatedLinkTxt, item.ctaRelatedLinkURL, item.duration, firstPosition.toLong(),
                        item.accessType, null, "", item.route, item.aspectRatio, null
                    )
                }

                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Maps the videoSource extra to a source value: "article" gives ARTICLE, "SelriTia" gives
     * LIVE_BLOG, and any other value, null included, gives DTTV.
     */
    private fun getFromScreenName(fromScreenName: String?): ContentSource {
        return when {
            fromScreenName == "article" -> {
                ContentSource.ARTICLE
            }

            fromScreenName == "SelriTia" -> {
                ContentSource.LIVE_BLOG
            }

            else -> {
                ContentSource.DTTV
            }
        }
    }

    /**
     * Starts two independent collectors on the lifecycle scope: one toggles the load-more view and
     * the other renders list updates.
     */
    private fun observeVideoListUpdate() {
        lifecycleScope.launch {
            activityViewModel.loadMoreStateFlow.collect {
                showLoadMoreView(it.loadMore)
            }
        }

        // Each emission replaces the adapter list, scrolls to the selected index if one is set,
        // and then plays the fully visible page. collect handles one emission at a time, so a
        // later one waits until these 550 ms of delays have finished.
        lifecycleScope.launch {
            activityViewModel.uiStateFlow
                .collect { uiState ->
                    videoPagerAdapter?.videoList = uiState.videoList
                    delay(50)
                    Timber.tag("VideosListActivity")
                        .d("videoList size: ${videoPagerAdapter?.videoList?.size}")

                    // selectedVideoIndex goes through toInt, so a value of 4 scrolls to the fifth
                    // page; null skips the scroll.
                    uiState.selectedVideoIndex?.toInt()?.let { selectedPosition ->
                        Timber.tag("VideosListActivity")
                            .d("selectedPosition: $selectedPosition")
                        // Scroll to the new selected position
                        verticalVideosRV.scrollToPosition(selectedPosition)
                    }
                    // playVideo looks up a view holder by position, and that lookup returns null
                    // for a page that has not been laid out yet; this pause gives the scroll time
                    // to settle first.
                    delay(500)
                    playVideo(verticalVideosRV)
                }
        }
    }

    /**
     * Resumes the video on the first completely visible page. Either holder type is marked visible
     * and scrolled before resumePlay. Other holder types, a -1 position or an empty list leave
     * playback alone. currentIndex is updated in every case, so it becomes -1 when no page is
     * fully visible.
     */
    internal fun playVideo(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val scrollPosition: Int =
            layoutManager?.run { findFirstCompletelyVisibleItemPosition() } ?: 0
        Timber.tag("VideosListActivity").d("scrolled position: $scrollPosition")
        Timber.tag("VideosListActivity")
            .d("last index: ${videoPagerAdapter?.videoList?.lastIndex}")
        if (scrollPosition > -1 && !videoPagerAdapter?.videoList.isNullOrEmpty()) {
            when (val videoHolder =
                recyclerView.findViewHolderForAdapterPosition(scrollPosition)) {
                is VerticalViewHolder -> {
                    videoHolder.apply {
                        setViewHolderVisible(true)
                        setViewHolderScrolled(true)
                        resumePlay()
                    }
                }

                is NormalViewHolder -> {
                    videoHolder.apply {
                        setViewHolderVisible(true)
                        setViewHolderScrolled(true)
                        resumePlay()
                    }
                }
            }
        }
        currentIndex = scrollPosition
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.video_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Sets the binding's toolbar as the action bar with an up arrow and no title, and handles its
     * clicks directly.
     */
    private fun setMenu() {
        val toolbar: Toolbar = viewBinding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.apply {
            inflateMenu(R.menu.video_menu)
            setNavigationIcon(R.drawable.ic_back_white)
            // Logs the close event before the back dispatch, while the current page is still on
            // screen for getAnalyticsParams.
            setNavigationOnClickListener {
                eventTracker.mediaClose(getAnalyticsParams())
                onBackPressedDispatcher.onBackPressed()
            }
            setOnMenuItemClickListener { menuItem: MenuItem? ->
                when (menuItem?.itemId) {
                    R.id.video_more_settings -> {
                        eventTracker.mediaSettings(getAnalyticsParams())
                        // Phones get the settings sheet with captions marked unavailable and audio
                        // marked available; tablets get the dialog instead.
                        if (!isTablet) {
                            SettingsBottomSheetFragment(getAnalyticsParams(), false, true).show(
                                supportFragmentManager, "SettingsBottomSheetFragment"
                            )
                        } else {
                            SettingsDialog().show(
                                supportFragmentManager, "SettingsDialog"
                            )
                        }
                        // Returning true marks the settings item as handled; other items return
                        // false.
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Present the comments sheet anchored to the bottom.
     */
    private fun showCommentsBottomPanel(videoHeight: Int, basicInfo: String) {

        // Show the bottom-sheet fragment
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // A non-positive height falls back to the pager's own height.
        val safeVideoHeight =
            if (videoHeight > 0)
                videoHeight
            else
                viewBinding.videoPager.height

        // The sheet takes the space below the video, never less than 168 dp converted to pixels.
        // For example, a 2400 px screen and a 1350 px video give 1050 px. With no reported height,
        // the pager's full height is used, which can bring the difference near 0, and then the 168
        // dp floor applies.
        val fragmentHeight =
            (screenHeight - safeVideoHeight)
                .coerceAtLeast(
                    DensityUtils.dpToPx(
                        this,
                        168
                    )
                )

        // Shown under its TAG, which safeDismissBottomSheet and onResume use to find it again.
        CommentBottomSheetDialogFragment.newInstance(
            basicInfo,
            fragmentHeight
        )
            .show(supportFragmentManager, CommentBottomSheetDialogFragment.TAG)
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a single listener: it restores the one onPause removed and
        // avoids a second copy on the first resume after onCreate added one.
        verticalVideosRV.removeOnScrollListener(onScrollingListener)
        verticalVideosRV.addOnScrollListener(onScrollingListener)
        // Listens for two action strings; the receiver below pauses on the one ending in 11 and
        // plays on the one ending in 10.
        val filter = IntentFilter().apply {
            addAction("pip_control;10")
            addAction("pip_control;11")
        }
        // The flag limits registration to the first resume; the receiver is registered as
        // exported.
        if (!isReceiverRegistered) ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
        isReceiverRegistered = true
        // Reapplies the view model's playing flag to the visible holders.
        updateVideoState(activityViewModel.isPlaying)

        val frag = supportFragmentManager.findFragmentByTag(
            CommentBottomSheetDialogFragment.TAG
        )

        // With no comments sheet and the comments container hidden,
        // put the video back to its untransformed state.
        val commentsVisible = viewBinding.commentsContainer.visibility == View.VISIBLE

        // The pager's scale and translation are reset only when no comments fragment is attached
        // and the inline comments container is hidden.
        if (frag !is CommentBottomSheetDialogFragment && !commentsVisible) {
            resetVideoTransformAnchors()
        }
    }

    /**
     * Uses the state-loss variant so dismissal also works after state is saved; a fragment that is
     * missing, of another type or not added is ignored.
     */
    private fun safeDismissBottomSheet() {
        supportFragmentManager.findFragmentByTag(CommentBottomSheetDialogFragment.TAG)
            ?.let { (it as? CommentBottomSheetDialogFragment)?.takeIf { it.isAdded }?.dismissAllowingStateLoss() }
    }

    /**
     * Reuses this instance for a new launch: the new metadata is sent and the list reset, and the
     * existing adapter and collectors pick up the result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val videosMetaData: String? = intent.getStringExtra("videoListMetadata")
        activityViewModel.onEvent(VideoListEvent.SetVideoArgument(videosMetaData))
        activityViewModel.onEvent(VideoListEvent.Reset.INSTANCE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In picture-in-picture mode, rotation tracking, control updates and the comments layout
        // change are all skipped.
        if (isInPictureInPictureMode) return
        eventTracker.videoRotation(getAnalyticsParams())
        updateVideoRotateState()
        val landscape = resources.getBoolean(R.bool.is_tablet) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Tablet landscape is recomputed from newConfig, and the resizer's cached sizes are
        // refreshed after the controller has switched layouts.
        commentsController?.onOrientationChanged(isTabletLandscape = landscape, isTablet = resources.getBoolean(R.bool.is_tablet))
        // Reset cached sizes for the new orientation
        commentsResizer?.refreshCache()
    }

    override fun onPause() {
        super.onPause()
        verticalVideosRV.removeOnScrollListener(onScrollingListener)
    }

    override fun onDestroy() {
        // The adapter is detached and its views removed before the receiver is unregistered and
        // super runs.
        verticalVideosRV.adapter = null
        verticalVideosRV.removeAllViews()
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * For either control action, it walks every visible position, not only the current page, and
     * applies the chosen PipControl method to each video holder.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (val action = intent?.action) {
                "pip_control;11", "pip_control;10" -> {
                    val layoutManager =
                        verticalVideosRV.layoutManager as? LinearLayoutManager
                            ?: return
                    val firstScrollPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastScrollPosition = layoutManager.findLastVisibleItemPosition()
                    for (position in firstScrollPosition..lastScrollPosition) {
                        val videoHolder =
                            verticalVideosRV.findViewHolderForAdapterPosition(position)
                        // Both holder types are PipControl, so one function reference serves
                        // either; holders of any other type are skipped.
                        val pipAction: ((PipControl) -> Unit)? = when (action) {
                            "pip_control;11" -> PipControl::pausePipVideo
                            "pip_control;10" -> PipControl::playPipVideo
                            else -> null
                        }

                        when (videoHolder) {
                            is VerticalViewHolder -> {
                                pipAction?.invoke(videoHolder)
                            }

                            is NormalViewHolder -> {
                                pipAction?.invoke(videoHolder)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Releases the shared player view map and empties the factory's list of active views; the back
     * callback calls this before finishing.
     */
    fun cleanUpBrightcoveResources() {
        BrightcoveVideoViewMap.releaseAll()
        brightcove.activeVideoViews().clear()
    }

    override fun onStart() {
        super.onStart()
        // Recomputed on each start because the orientation may have changed while the activity was
        // stopped.
        val tablet = isTablet
        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        isTabletLandscape = tablet && isLandscape
    }

    override fun onPictureInPictureModeChanged(
        pipMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(pipMode, newConfig)

        // Controls are hidden on entering picture-in-picture and shown on return. The pip event is
        // logged only on leaving, when the previous state was true and the new one is false.
        showOrHideController(pipMode)

        if (wasInPipMode && !pipMode) {
            eventTracker.mediaPip(getAnalyticsParams())
        }

        wasInPipMode = pipMode
    }

    /**
     * Applies to every visible holder. NormalViewHolder takes a boolean argument, passed as true
     * when hiding and false when showing.
     */
    private fun showOrHideController(isInPictureInPictureMode: Boolean) {
        val layoutManager =
            verticalVideosRV.layoutManager as? LinearLayoutManager
                ?: return
        val firstScrollPosition = layoutManager.findFirstVisibleItemPosition()
        val lastScrollPosition = layoutManager.findLastVisibleItemPosition()
        for (position in firstScrollPosition..lastScrollPosition) {
            when (val videoHolder =
                verticalVideosRV.findViewHolderForAdapterPosition(position)
            ) {
                is VerticalViewHolder -> {
                    if (isInPictureInPictureMode) {
                        videoHolder.hideController()
                    } else {
                        videoHolder.showController()
                    }
                }

                is NormalViewHolder -> {
                    if (isInPictureInPictureMode) {
                        videoHolder.hideController(true)
                    } else {
                        videoHolder.showController(false)
                    }
                }
            }
        }
    }

    /**
     * When scrolling stops, it logs a load event if a page is fully visible and plays that page.
     * When a drag starts while currentIndex is the last list index, for example 9 in a ten-item
     * list, it asks the view model for more videos from that index.
     */
    private val onScrollingListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Timber.tag("VideosListActivity")
                    .d("newState: $newState")

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager
                        if ((layoutManager?.findFirstCompletelyVisibleItemPosition()
                                ?: RecyclerView.NO_POSITION) != RecyclerView.NO_POSITION
                        ) {
                            eventTracker.mediaLoad(getAnalyticsParams())
                        }

                        playVideo(recyclerView)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (currentIndex > -1 &&
                            currentIndex == videoPagerAdapter?.videoList?.lastIndex
                        ) {
                            activityViewModel.onEvent(
                                VideoListEvent.LoadMoreVideo(
                                    currentIndex
                                )
                            )
                        }
                    }
                }
            }
        }

    /**
     * For each visible holder, playVideoState is applied only when play is true, but resumePlay
     * runs either way.
     */
    private fun updateVideoState(play: Boolean) {
        val layoutManager =
            verticalVideosRV.layoutManager as? LinearLayoutManager
                ?: return
        val firstScrollPosition = layoutManager.findFirstVisibleItemPosition()
        val lastScrollPosition = layoutManager.findLastVisibleItemPosition()
        for (position in firstScrollPosition..lastScrollPosition) {
            when (val videoHolder =
                verticalVideosRV.findViewHolderForAdapterPosition(position)
            ) {
                is VerticalViewHolder -> {
                    if (play) videoHolder.playVideoState()
                    videoHolder.resumePlay()
                }

                is NormalViewHolder -> {
                    if (play) videoHolder.playVideoState()
                    videoHolder.resumePlay()
                }
            }
        }
    }

    /**
     * Asks every visible holder to show its controls after a rotation.
     */
    private fun updateVideoRotateState() {
        val layoutManager =
            verticalVideosRV.layoutManager as? LinearLayoutManager
                ?: return
        val firstScrollPosition = layoutManager.findFirstVisibleItemPosition()
        val lastScrollPosition = layoutManager.findLastVisibleItemPosition()
        for (position in firstScrollPosition..lastScrollPosition) {
            when (val videoHolder =
                verticalVideosRV.findViewHolderForAdapterPosition(position)
            ) {
                is VerticalViewHolder -> videoHolder.visibleControlsInRotate()
                is NormalViewHolder -> videoHolder.visibleControlsInRotate()
            }
        }
    }

    /**
     * Does nothing until onCreate has bound loadMoreView.
     */
    internal fun showLoadMoreView(visible: Boolean) {
        loadMoreView?.let { ViewUtils.setViewVisible(it, visible) }
    }

    /**
     * A zero width or height means the pager has not been measured yet, so nothing changes.
     * Otherwise the pivot moves to the top centre, for example x = 540 on a 1080 px wide pager,
     * and scale and vertical translation go back to their defaults.
     */
    private fun resetVideoTransformAnchors() {
        val w = verticalVideosRV.width
        val h = verticalVideosRV.height
        if (w == 0 || h == 0) return

        verticalVideosRV.apply {
            pivotX = w / 2f
            pivotY = 0f
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
        }
    }

    /** Shows or hides the controls of the first visible video. */
    private fun updateCurrentVideoControllerVisibility(isVisible: Boolean) {
        // Uses the first partly visible position rather than the first complete one. A
        // VerticalViewHolder is shown or hidden, while a NormalViewHolder is only ever shown, so a
        // false value leaves it unchanged.
        val layoutManager =
            verticalVideosRV.layoutManager as? LinearLayoutManager

        val currentPosition: Int? = layoutManager?.findFirstVisibleItemPosition()
        if (currentPosition != null && currentPosition != RecyclerView.NO_POSITION) {
            val videoHolder =
                verticalVideosRV.findViewHolderForAdapterPosition(currentPosition)
            when (videoHolder) {
                is VerticalViewHolder -> {
                    if (isVisible) videoHolder.showController() else videoHolder.hideController()
                }

                is NormalViewHolder -> {
                    if (isVisible) videoHolder.showController(isVisible)
                }
            }
        }
    }
}
