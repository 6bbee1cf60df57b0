/*
 * Binds one video card in a RecyclerView to its own Brightcove ExoPlayer view, routing player
 * events to the on-screen controls and user taps to the host's callbacks and the event tracker.
 * The init block builds the player view and the setup that does not depend on any video: click
 * listeners, the mute-icon collector, the network monitor, audio focus and cast availability.
 * loadMedia must come before prepareUI, because prepareUI reads the stored params to fill text,
 * logo, brand, CTA and seek-bar mode, then registers the player event handlers. The shared list
 * toFadeMediaController is filled by prepareUI and used by animateMediaController (delayed
 * fade-out) and visibleMediaController (instant show or hide). isInPiPMode blocks fades and
 * play/pause icon changes. cleanup and releasePlayer undo the polling, audio focus, jobs and
 * player.
 */
package com.sylavel.videos.ui.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import android.graphics.Outline
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import app.brightcove.player.VideoConfig as BrightcoveConfig
import app.brightcove.player.VideoControllerFactory as Brightcove
import app.player.CastContextProvider
import app.player.ContentType2 as ContentSource
import app.player.NewsBrand
import app.player.NewsBrandLogo
import app.player.PoorNetworkMonitor as NetworkHealthMonitor
import app.ui.ViewUtils
import app.video.model.BrightcoveVideoParams as MediaParams
import app.video.model.PlaybackItem as MediaResult
import cast.CastAvailabilityListener as CastManager
import cast.MediaRouteDialogLauncher as CastDialogHelper
import com.airbnb.lottie.LottieAnimationView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sylavel.videos.R
import com.sylavel.videos.`R$string`
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.ui.dialog.CustomToast
import com.sylavel.videos.ui.dialog.VideoLoadFailureDialog
import com.sylavel.videos.util.AudioFocusManager
import com.sylavel.videos.util.BrightcoveVideoViewMap
import com.sylavel.videos.util.ButtonStateHelper
import playback.PipControl
import playback.VideoLoadListener
import playback.VideoStateControl
import player.VideoPlayerHelperFactory
import timber.log.Timber
import tracking.TrackingSource as VideoEventTracker
import videohelper.VideoCommentsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import preferences.VideoPreferenceManager
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * RecyclerView Card information holder
 */
class NormalViewHolder(
    private val avpConfig: AvpConfigData? = null, private val view: View,
    val defaultBrightcoveConfig: BrightcoveConfig,
    brightcove: Brightcove,
    val coroutineScope: CoroutineScope,
    val videoPreferenceManager: VideoPreferenceManager,
    val videoEventTracker: VideoEventTracker,
    val onCloseClick: () -> Unit,
    val onSettingClicked: (Boolean, Boolean) -> Unit,
    val onCtaLinkClick: (Context, ctaUrl: String, isVideoPlaying: Boolean) -> Unit,
    val fromScreen: ContentSource,
    private val videoCommentsHelper: VideoCommentsHelper?,
    private val onUserLikedVideoClick: ((videoId: String, capiId: String, callback: (Boolean) -> Unit) -> Unit)? = null,
    private val onUserUnlikeVideoClick: ((videoId: String, capiId: String, callback: (Boolean) -> Unit) -> Unit)? = null,
    private val onUserLikedVideoIds: ((capiId: String, onUserLikedVideoIds: (userLikedVideoIds: List<*>) -> Unit) -> Unit)? = null
) : RecyclerView.ViewHolder(view), VideoLoadListener, PipControl,
    VideoStateControl {

    /**
     * Kept so onVideoLoadFailed can return early while a previous failure dialog is still showing,
     * instead of stacking a second one.
     */
    private var videoLoadFailureDialog: VideoLoadFailureDialog? = null
    // PiP state tracking
    private var isInPiPMode = false

    /**
     * Tapping this area clears the scrolled flag and, only while playing, restarts the fade
     * countdown of the controls.
     */
    private val aspectRatioFrameLayout: View = view.findViewById<View>(R.id.aspect_ration_framelayout)

    /**
     * Starts as null. Each loadMedia emits its loaded result here, and resumePlay collects it
     * through the read-only videoMedia.
     */
    private val _videoMedia: MutableStateFlow<MediaResult?> = MutableStateFlow(null)

    private val videoMedia: StateFlow<MediaResult?> = _videoMedia.asStateFlow()

    private val btnClose: ImageButton = view.findViewById(R.id.close_fullscreen)
    private val videoTitle: TextView = view.findViewById(R.id.title_heading)
    /**
     * One player view per holder, created with the item's context. It is added to videoFrame and
     * registered with BrightcoveVideoViewMap in init, and the private setter keeps other classes
     * from swapping it.
     */
    var videoView: BaseVideoView = BrightcoveExoPlayerVideoView(itemView.context)
        private set
    private val videoFrame: FrameLayout = view.findViewById(R.id.video_frame)
    private val buttonPlay: ImageButton = view.findViewById(R.id.button_play)
    private val seekBar: BrightcoveSeekBar = view.findViewById(R.id.seek_bar)
    private val btnShare: ImageButton = view.findViewById(R.id.share)
    private val btnCast: ImageButton = view.findViewById(R.id.cast)
    private val likeLayout: ConstraintLayout = view.findViewById(R.id.like_layout)
    private val lottieFileView: LottieAnimationView = view.findViewById(R.id.lottieAnimationView)
    private val btnLikes: ImageButton = view.findViewById(R.id.likes_button)
    private val btnSettings: ImageButton = view.findViewById(R.id.btnSettings)
    private var buttonMute: ImageButton = view.findViewById(R.id.mute)
    private val btnPip: ImageButton = view.findViewById(R.id.btnPip)
    private val videoLogo: ImageView? = view.findViewById(R.id.video_logo)
    private val descriptionCollapsed: TextView? = view.findViewById(R.id.description_collapsed)
    private val descriptionExpanded: TextView? = view.findViewById(R.id.description_expanded)
    private val descriptionContainer: LinearLayout? = view.findViewById(R.id.desc_layout_main)

    private val descriptionExpandLayout: LinearLayout? = view.findViewById(R.id.desc_expanded_layout)
    private val descriptionCollapsedLayout: LinearLayout? = view.findViewById(R.id.desc_collapsed_layout)

    private val descriptionSeeMore: TextView? = view.findViewById(R.id.desc_see_more)
    private val descriptionSeeLess: TextView? = view.findViewById(R.id.desc_see_less)
    private val controllerContainer: ConstraintLayout = view.findViewById(R.id.controller_container)

    private val brandName: TextView? = view.findViewById(R.id.brand_name)
    private val tvTimeDisplay: TextView = view.findViewById(R.id.time_display)
    private val btnExitFullScreen: ImageButton = view.findViewById(R.id.btn_exit_fullscreen)
    private val headingLayout: LinearLayout = view.findViewById(R.id.layout_heading)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    /**
     * Hidden in prepareUI for videos with a duration, and added to the fade list only for live
     * ones.
     */
    private val btnSelriTia: ImageButton = view.findViewById(R.id.btnSelriTia)
    /**
     * Reading this before it is assigned throws IllegalStateException, which is why init sets it
     * first. It picks the tablet or phone variant of the play and pause icons.
     */
    private var isTablet by Delegates.notNull<Boolean>()

    private val ctaLayout: LinearLayout = view.findViewById(R.id.link_layout)
    private val ctaName: TextView = view.findViewById(R.id.ctaName)

    /**
     * The single pending fade-out. A new fade, or any call to visibleMediaController, cancels it
     * first so that two fades never race over the same views.
     */
    private var mediaControllerAnimator: AnimatorSet? = null
    private var updateSeekBarJob: Job? = null

    /**
     * This flag and the three below are set in prepareUI. They decide whether the CTA, like
     * layout, logo and brand name join the fade list.
     */
    private var isCTAEnable: Boolean = false
    private var isLikeEnable: Boolean = false
    private var isLogoAvailable: Boolean = false
    private var isBrandNameAvailable: Boolean = false

    /**
     * Set in prepareUI from the duration in the params. It is also read when observeVideoEvents
     * registers its handlers, so it must be set before that call.
     */
    private var isLiveVideo: Boolean = false
    /**
     * Seek-bar maximum in milliseconds; zero means it is not yet known. The PROGRESS and
     * VIDEO_DURATION_CHANGED handlers fill it only while it is zero, so the first non-zero value
     * sticks.
     */
    private var maxProgress: Int = 0
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch. While it is true, PROGRESS events
     * leave the seek bar alone so the thumb follows the finger.
     */
    private var userIsSeeking = false

    private var networkHealthMonitor: NetworkHealthMonitor? = null
    private var audioFocusManager: AudioFocusManager? = null

    private var loadMediaJob: Job? = null
    private var resumePlayJob: Job? = null
    private var capiId: String? = null
    private var isUserScrolledAction = false
    /**
     * Limits the live-stream connecting toast to one per video. cleanup resets it.
     */
    private var hasShownToastForThisVideo = false
    private var isViewHolderVisible = false
    /**
     * True between AD_BREAK_STARTED and AD_BREAK_COMPLETED. During that span, pause events leave
     * the play button and controls untouched.
     */
    private var isAdsShowing = false

    private var mediaParams: MediaParams? = null
    /**
     * Built on first access and passes this holder as both the state listener and the state
     * control. It captures the videoView that exists at that moment. No comment count or
     * comments-button callbacks are given.
     */
    val helper by lazy {
        VideoPlayerHelperFactory.create(
            brightcove = brightcove, videoView = videoView, overlayView = null,
            closeClickListener = onCloseClick, onSettingClick = onSettingClicked, ctaLinkClick = onCtaLinkClick,
            videoPreferenceManager = videoPreferenceManager, enableSeamlessChange = false,
            videoEventTracker = videoEventTracker, fromScreen = fromScreen,
            videoStateListener = this, videoStateControl = this,
            videoCommentsHelper = videoCommentsHelper,
            onUserLikedVideoClick = onUserLikedVideoClick,
            onUserUnlikeVideoClick = onUserUnlikeVideoClick,
            onUserLikedVideoIds = onUserLikedVideoIds,
            onFetchCommentsCount = null, onCommentsButtonClicked = null
        )
    }

    /**
     * Updated by the castManager callback in init. It drives the cast button's enabled state and
     * opacity.
     */
    private var isMediaDeviceAvailable = false

    private var castContext = CastContextProvider.instance.getCastContext(view.context)
    private var castManager: CastManager? = null
    private var castSessionStarted = false
    /**
     * Empty until prepareUI runs, so earlier show, hide or fade calls touch no views.
     */
    private var toFadeMediaController: List<View> = emptyList()

    /**
     * Suspends for as long as the mute flow keeps emitting; init launches it once. Each emitted
     * value repaints the mute icon.
     */
    private suspend fun collectMuteButtonState() {
        videoPreferenceManager.muteState().collect { isMuted ->
            ButtonStateHelper.updateMuteIcon(
                buttonMute, isMuted, videoView.context
            )
        }
    }

    @SuppressLint("DefaultLocale")
    private fun formatTime(milliseconds: Long, needHours: Boolean): String {
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return if (needHours) {
            // These locals shadow the outer ones. Each one strips the larger unit, so the hours
            // wrap at whole days: 25 hours shows as "01".
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(milliseconds))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, remainingSeconds)
        }
    }

    private fun observeVideoEvents() {
        // Resets both seek-bar progress values and starts the video again, so a finished video
        // loops. A second COMPLETED handler further down reports the unload.
        videoView.eventEmitter?.on(EventType.COMPLETED) {
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
            videoView.start()
        }

        videoView.eventEmitter?.on(EventType.DID_PLAY) {
            // Track whether the activity is in PiP mode
            val context = view.context
            // A context that is not an Activity counts as not in PiP.
            isInPiPMode = (context as? Activity)?.isInPictureInPictureMode == true
            showOrHideProgressbar(false)
            setForcePlayState()
            // Starts the 2.5 s countdown after which the controls fade out.
            animateMediaController(toFadeMediaController)
            videoEventTracker.mediaPlay(mediaParams)
            // Check if captions exist for this video
            videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)
        }

        // PAUSE and DID_PAUSE both switch to the paused look. Only DID_PAUSE reports to the
        // tracker.
        videoView.eventEmitter?.on(EventType.PAUSE) {
            // Track whether the activity is in PiP mode
            val context = view.context
            isInPiPMode = (context as? Activity)?.isInPictureInPictureMode == true

            // During ads, keep controls hidden - don't update play/pause button state
            if (!isAdsShowing) {
                setPlayPauseState(false)
            }
        }

        videoView.eventEmitter?.on(EventType.DID_PAUSE) {
            // Track whether the activity is in PiP mode
            val context = view.context
            isInPiPMode = (context as? Activity)?.isInPictureInPictureMode == true

            videoEventTracker.mediaPause(mediaParams)
            // During ads, keep controls hidden - don't update play/pause button state
            if (!isAdsShowing) {
                setPlayPauseState(false)
            }
        }

        // The spinner is shown when a video change starts or buffering starts, and hidden on a
        // buffered update or when buffering completes.
        videoView.eventEmitter?.on(EventType.WILL_CHANGE_VIDEO) {
            showOrHideProgressbar(true)
        }

        videoView.eventEmitter?.on(EventType.BUFFERED_UPDATE) {
            showOrHideProgressbar(false)
        }

        videoView.eventEmitter?.on(EventType.BUFFERING_STARTED) {
            showOrHideProgressbar(true)
        }

        videoView.eventEmitter?.on(EventType.BUFFERING_COMPLETED) {
            showOrHideProgressbar(false)
        }

        // Cast start and end arrive as string-named events, not EventType constants. While
        // casting, the local controls are hidden immediately.
        videoView.eventEmitter?.on("castSessionStarted") {
            visibleMediaController(false, toFadeMediaController)
            castSessionStarted = true
            videoEventTracker.castCount(mediaParams)
        }

        // Back on the device, the controls are shown and fade again, and the tracker gets a load
        // event.
        videoView.eventEmitter?.on("castSessionEnded") {
            animateMediaController(toFadeMediaController)
            castSessionStarted = false
            videoEventTracker.mediaLoad(mediaParams)
        }

        videoView.eventEmitter.on(EventType.COMPLETED) {
            videoEventTracker.mediaUnload(mediaParams)
        }

        // This condition is checked once, when the handlers are registered. A live video with
        // scrubbing turned off never gets a window-length handler.
        if (isScrubbingEnabled() && isLiveVideo) {
            videoView.eventEmitter.on(EventType.VIDEO_DURATION_CHANGED) { event ->
                if (maxProgress == 0) {
                    // Only an Int property is used; a missing or other-typed value gives 0. That
                    // leaves maxProgress at zero, so a later event can try again.
                    maxProgress = event.properties["liveWindowDuration"] as? Int ?: 0
                    seekBar.max = maxProgress
                    seekBar.progress = maxProgress
                }
            }
        }

        // Positions of 1 ms or less are ignored. For live video only the time text changes here;
        // for other videos the maximum is set once from the duration and then the seek bar moves.
        videoView.eventEmitter.on(EventType.PROGRESS) {
            val currentPosition = videoView.currentPositionLong
            if (currentPosition > 1) {
                videoEventTracker.playHead(mediaParams, currentPosition)
                if (!userIsSeeking) {
                    if (isLiveVideo) {
                        // The live display counts back from maxProgress to the given position, so
                        // it shows how far behind the live edge playback is.
                        startUpdatingTimeForLiveVideo(videoView.currentPosition)
                    } else {
                        if (maxProgress == 0) {
                            maxProgress = videoView.duration
                            seekBar.max = maxProgress
                        }
                        startUpdatingTimeForStandardVideo(videoView.currentPosition)
                    }
                }
            }
        }

        // Track ad break events
        videoView.eventEmitter.on(EventType.AD_BREAK_STARTED) {
            isAdsShowing = true
            // Pause video playback as long as ads are playing
            videoView.pause()
            // Show the pause icon on the play button
            setForcePlayState()
            // Hide media controller while ads are playing
            visibleMediaController(false, toFadeMediaController)
        }

        // Playback is restarted only if it is not already running. For live streams the restart
        // also jumps to the live edge.
        videoView.eventEmitter.on(EventType.AD_BREAK_COMPLETED) {
            isAdsShowing = false
            // Start video playback after ads complete
            if (!videoView.isPlaying) {
                videoView.start()

                // Seek to LIVE for DVR streams after ad completes
                if (isLiveVideo) {
                    videoView.seekToLive()
                }
            }

            videoEventTracker.mediaPlay(mediaParams)

            coroutineScope.launch {
            }
        }
    }


    /**
     * Stores the params, with capiId defaulting to an empty string, restarts polling and rebuilds
     * the like button. The coroutine then hands the metadata to the helper, loads the media result
     * and emits it for resumePlay's collector. The job is kept so cancelLoadMediaJob can stop it.
     */
    fun loadMedia(mediaParams: MediaParams) {
        this.mediaParams = mediaParams
        this.capiId = mediaParams.capiId ?: ""
        // cleanup stops the monitor, so each load starts it again.
        networkHealthMonitor?.startPolling()
        setupLikeUnlikeButton()
        loadMediaJob = coroutineScope.launch {
            // The controller's eleven slots: title, description, source (the logo's name), credited
            // source (the brand), share link, whether the source has a logo, CTA text and link,
            // whether comments are allowed and shown, and the article's id.
            helper.setMetadata(
                mediaParams.title ?: "",
                mediaParams.description ?: "",
                mediaParams.originalSource ?: "",
                mediaParams.creditedSource ?: "",
                mediaParams.shareLink ?: "",
                mediaParams.originalSource?.let {
                    // The logo check passes the original source as both name arguments.
                    NewsBrandLogo.Companion.findBrandDrawable(view.context, it, it) != null
                } ?: false,
                mediaParams.ctaRelatedLinkTxt ?: "",
                mediaParams.ctaRelatedLinkUrl ?: "",
                mediaParams.commentsMetaData?.isCommentAllowed == true,
                mediaParams.commentsMetaData?.isCommentShown == true,
                mediaParams.capiId ?: ""
            )
            val mediaResult = helper.loadMediaResult(mediaParams)
            _videoMedia.emit(mediaResult)
        }
    }

    /**
     * The like button and its animation are visible only when comments are enabled and the user is
     * logged in. The button's tag holds the liked state that the click handler reads.
     */
    private fun setupLikeUnlikeButton() {
        lottieFileView.visibility =
            if (videoCommentsHelper?.isCommentsEnabled() == true && videoCommentsHelper.isUserLoggedIn()) View.VISIBLE else View.GONE
        btnLikes.visibility =
            if (videoCommentsHelper?.isCommentsEnabled() == true && videoCommentsHelper.isUserLoggedIn()) View.VISIBLE else View.GONE

        // Check if video is already liked and update button appearance
        onUserLikedVideoIds?.invoke(mediaParams?.id ?: "") { userLikedVideoIds ->
            val isVideoLiked = userLikedVideoIds.contains(capiId)
            updateButtonAppearance(isVideoLiked, videoPreviouslyLiked = true)
        }

        // A tagged (liked) button asks to unlike and redraws only on success. An untagged one asks
        // to like and redraws with the result, so a failed like goes back to the unliked look.
        btnLikes.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            val videoId = mediaParams?.id ?: ""
            if (btnLikes.tag == true) {
                onUserUnlikeVideoClick?.invoke(videoId, capiId ?: "") { unliked -> if (unliked) updateButtonAppearance(false) }
            } else {
                onUserLikedVideoClick?.invoke(videoId, capiId ?: "") { liked -> updateButtonAppearance(liked) }
            }
        }
    }

    /**
     * Flips the stored mute preference and repaints the icon at once, without waiting for the
     * collector. It then reports mute or unmute to the tracker.
     */
    private fun setupMuteButton() {
        buttonMute.setOnClickListener {
            val isMuted = !videoPreferenceManager.isMuted()
            videoPreferenceManager.setSavedVideoState(isMuted)
            ButtonStateHelper.updateMuteIcon(buttonMute, isMuted, videoView.context)
            if (isMuted) {
                videoEventTracker.mediaMute(mediaParams)
            } else {
                videoEventTracker.mediaUnmute(mediaParams)
            }
        }
    }

    private fun setupVideoViewClickListener() {
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(false)
            if (videoView.isPlaying) {
                animateMediaController(toFadeMediaController)
            }
        }
        btnClose.setOnClickListener { onCloseClick() }

        // Toggles playback from the current player state. Only starting playback sends a play
        // event to the tracker.
        buttonPlay.setOnClickListener {

            if (videoView.isPlaying) {
                videoView.pause()
                setPlayPauseState(false)
            } else {
                videoView.start()
                setPlayPauseState(true)
                videoEventTracker.mediaPlay(mediaParams)
            }
        }

        btnShare.setOnClickListener {
            // The share event is reported while the intent is being built. That happens before the
            // chooser opens, and whether or not any app can take the intent.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, mediaParams?.title)
                putExtra(Intent.EXTRA_TEXT, "${mediaParams?.title}\n\n${mediaParams?.shareLink}")
                type = "text/plain"
                videoEventTracker.mediaShare(mediaParams)
            }
            val intentShare = Intent.createChooser(sendIntent, "Share via")
            // The chooser starts only if some installed activity can handle the plain-text send
            // intent.
            sendIntent.resolveActivity(view.context.packageManager)?.let {
                view.context.startActivity(intentShare)
            }
        }

        // Passes whether the current video has captions, and true, to the host's settings
        // callback.
        btnSettings.setOnClickListener {
            onSettingClicked(
                videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo), true
            )
        }

        btnPip.setOnClickListener {
            videoEventTracker.mediaPip(mediaParams)
            helper.togglePip()
        }

        // Expanding the description also pins the controls: gradient background, all shown, no
        // fade.
        descriptionSeeMore?.setOnClickListener {
            descriptionExpandLayout?.let {
                it.visibility = View.VISIBLE
            }
            descriptionCollapsedLayout?.let {
                it.visibility = View.GONE
            }
            setPauseWithDescriptionState(true)
            videoEventTracker.mediaSeeMore(mediaParams)
        }

        // Collapsing hands the controls back to the timed fade.
        descriptionSeeLess?.setOnClickListener {
            descriptionExpandLayout?.let {
                it.visibility = View.GONE
            }
            descriptionCollapsedLayout?.let {
                it.visibility = View.VISIBLE
            }
            setPauseWithDescriptionState(false)
            videoEventTracker.mediaSeeLess(mediaParams)
        }
        // Audio focus is released before the host closes full screen.
        btnExitFullScreen.setOnClickListener {
            audioFocusManager?.abandonAudioFocus()
            onCloseClick()
        }



        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Reacts only while userIsSeeking is true, so the progress set from PROGRESS events
            // does not redraw the text a second time. For live video with scrubbing it shows the
            // distance behind live; otherwise it shows elapsed over total.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (userIsSeeking) {
                    if (isScrubbingEnabled() && isLiveVideo) {
                        startUpdatingTimeForLiveVideo(seekBar?.progress ?: 0)
                    } else {
                        startUpdatingTimeForStandardVideo(seekBar?.progress ?: 0)
                    }
                }
            }

            // Showing the controls here is limited to the full controller layout. Either way the
            // scrub start is reported.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userIsSeeking = true
                if (isAllMediaControllerVisibility()) {
                    visibleMediaController(true, toFadeMediaController)
                }
                videoEventTracker.mediaSelectScrubbar(mediaParams)
            }

            // For live video with scrubbing, a drop at or past maxProgress jumps to the live edge,
            // and any other drop seeks to that offset. For other videos the seek happens only once
            // a positive duration is known. Either way the controls start fading again.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userIsSeeking = false
                animateMediaController(toFadeMediaController)
                if (isScrubbingEnabled() && isLiveVideo) {
                    if ((seekBar?.progress ?: 0) >= maxProgress) {
                        videoView.seekToLive()
                    } else {
                        videoView.seekTo(seekBar?.progress ?: 0)
                    }
                } else {
                    if (videoView.duration > 0) {
                        videoView.seekTo(seekBar?.progress ?: 0)
                    }
                }
            }
        })
    }

    /**
     * Applies the current availability and opens the cast route dialog for the shared cast context
     * on tap.
     */
    private fun setUpMediaRouteButton(view: View) {
        updateCastButtonState(isMediaDeviceAvailable)
        view.setOnClickListener {
            CastDialogHelper.showRouteDialog(view.context, castContext)
        }
    }

    /**
     * A disabled cast button is drawn at 128 of 255 alpha, about half opacity.
     */
    private fun updateCastButtonState(isEnable: Boolean) {
        if (isEnable) {
            btnCast.isEnabled = true
            btnCast.imageAlpha = 255
        } else {
            btnCast.isEnabled = false
            btnCast.imageAlpha = 128
        }
    }
    /**
     * Shows time behind the live edge as "-m:ss " or "-hh:mm:ss ". For example, maxProgress
     * 600,000 and progress 540,000 gives 60,000 ms, so "-1:00 ". The text is blank when the seek
     * bar is at or past the maximum, or when the difference is not positive.
     */
    private fun startUpdatingTimeForLiveVideo(progress: Int) {
        if (seekBar.progress < maxProgress) {
            val millis = maxProgress.minus(progress)
            val mSecondMillis: Long = millis.toLong()
            val isGreaterThanHour = (millis >= 3600000)
            val time = formatTime(mSecondMillis, isGreaterThanHour)
            if (mSecondMillis > 0) {
                tvTimeDisplay.text = ("-" + time + " ")
            } else {
                tvTimeDisplay.text = ""
            }
        } else {
            tvTimeDisplay.text = ""
        }
    }

    /**
     * Works only when the display component is ExoPlayer-based. The secondary progress is the
     * buffered share of the maximum: a maximum of 200,000 with 40 % buffered gives 80,000. The
     * text reads like "1:15 / 4:00", and each side picks its own hour format.
     */
    private fun startUpdatingTimeForStandardVideo(progress: Int) {
        val videoDisplay = videoView.videoDisplay
        if (videoDisplay is ExoPlayerVideoDisplayComponent) {
            val bufferedPercentage =
                videoDisplay.exoPlayer?.bufferedPercentage ?: 0
            seekBar.progress = progress
            seekBar.secondaryProgress = seekBar.max * bufferedPercentage / 100
            if (maxProgress > 0) {
                val displayProgress =
                    formatTime(progress.toLong(), progress >= 3600000)
                val displayMax =
                    formatTime(maxProgress.toLong(), maxProgress >= 3600000)
                tvTimeDisplay.text = ("$displayProgress / $displayMax")
            }
        }
    }

    private fun stopUpdatingSeekBar() {
        updateSeekBarJob?.cancel()
    }

    /**
     * Only showing the spinner can raise the toast, and only for live video.
     */
    internal fun showOrHideProgressbar(isVisible: Boolean) {
        ViewUtils.setViewVisible(progressBar, isVisible)
        // Tell the user once per video that the live stream is connecting
        if (isVisible && isLiveVideo && !hasShownToastForThisVideo) {
            CustomToast.show(
                view.context,
                view.context.getString(`R$string`.text_connecting_to_live_stream),
                1
            )
            hasShownToastForThisVideo = true
        }
    }

    /**
     * Handles three cases. A newly liked video plays the animation and then shows the selected
     * icon. An already liked one gets the selected icon directly. Anything else is reset to
     * unliked. The tag is set right away so the next tap knows the state.
     */
    private fun updateButtonAppearance(
        isLiked: Boolean,
        videoPreviouslyLiked: Boolean = false
    ) {
        if (isLiked && !videoPreviouslyLiked) {
            btnLikes.tag = true
            btnLikes.visibility = View.GONE
            lottieFileView.visibility = View.VISIBLE
            lottieFileView.progress = 0f
            lottieFileView.playAnimation()
            // The listener removes itself when the animation ends, so repeated likes do not pile
            // up listeners.
            lottieFileView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    lottieFileView.progress = 0.97f
                    lottieFileView.visibility = View.GONE
                    btnLikes.visibility = View.VISIBLE
                    btnLikes.setImageResource(R.drawable.ic_video_like_selected)
                }
            })
        } else if (isLiked && videoPreviouslyLiked) {
            lottieFileView.visibility = View.GONE
            btnLikes.tag = true
            btnLikes.setImageResource(R.drawable.ic_video_like_selected)
        } else {
            btnLikes.tag = false
            btnLikes.setImageResource(R.drawable.ic_video_likes)
            lottieFileView.visibility = View.GONE
        }
    }

    /**
     * Runs once per holder. The player view is placed in the frame before finishInitialization,
     * and no video is loaded here.
     */
    init {
        // Detect if device is a tablet
        isTablet = view.context.applicationContext.resources.getBoolean(R.bool.is_tablet)

        videoFrame.addView(videoView)
        videoView.finishInitialization()

        // Set initial volume on each didSetVideo
        videoView.eventEmitter.on(EventType.DID_SET_VIDEO) {
            // Every newly set video starts at volume 0 when muted and 1 otherwise, so the stored
            // mute state carries across videos.
            val volume = if (videoPreferenceManager.isMuted()) 0f else 1f
            videoView.eventEmitter.emit(EventType.SET_VOLUME, mapOf("volume" to volume))
        }
        BrightcoveVideoViewMap.addVideoView(videoView)

        setupVideoViewClickListener()
        // This collector lives as long as coroutineScope and is never cancelled in this class.
        coroutineScope.launch {
            collectMuteButtonState()
        }
        setupMuteButton()
        // Initialize network health monitor
        // Positional: a Java constructor (3000 ms between checks, its default).
        networkHealthMonitor = NetworkHealthMonitor(videoView, 3000L) {
            CustomToast.show(view.context, view.context.getString(`R$string`.poor_internet_error))
        }
        networkHealthMonitor?.startPolling()
        // Initialize audio focus manager for video playback
        if (audioFocusManager == null) {
            audioFocusManager = AudioFocusManager(
                context = view.context,
                videoView = videoView as BrightcoveExoPlayerVideoView,
            )
            // Request audio focus for video playback
            audioFocusManager?.requestAudioFocus()
        }

        // Each availability change is stored and applied to the cast button.
        castManager = CastManager(castContext) { isMediaDeviceAvailable = it
            updateCastButtonState(isMediaDeviceAvailable)
        }
        castManager?.startListening()
        setUpMediaRouteButton(btnCast)
    }

    /**
     * Needs the params from loadMedia; with none, every text is empty and most optional views are
     * hidden. It also registers the player event handlers, so it runs once per loaded video.
     */
    fun prepareUI() {
        var logo =
            NewsBrandLogo.Companion.findBrandDrawable(
                view.context,
                mediaParams?.creditedSource ?: "",
                mediaParams?.originalSource ?: ""
            )
        // With the full controller, a missing logo falls back to a fixed NewsBrandLogo entry and
        // the logo counts as available. With the mini controller, availability follows a non-empty
        // credited source.
        if (isAllMediaControllerVisibility()) {
            if (logo == null) {
                logo = NewsBrandLogo.Companion.findBrandDrawable(
                    view.context,
                    NewsBrandLogo.SKYNEWS.creditedSource,
                    NewsBrandLogo.SKYNEWS.creditedSource
                )
            }
            isLogoAvailable = true
        } else {
            isLogoAvailable = mediaParams?.creditedSource?.isNotEmpty() == true
        }

        videoLogo?.apply {
            if (isLogoAvailable) {
                setImageDrawable(logo)
                // Clips the logo to a rounded rectangle.
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Corner radius is a quarter of the view's height: a 40 px tall logo gets
                        // 10 px corners.
                        outline.setRoundRect(0, 0, view.width, view.height, view.height / 4f)
                    }
                }
                clipToOutline = true
            } else {
                visibility = View.GONE
            }
        }

        isBrandNameAvailable = NewsBrand.Companion.findBrandName(
            mediaParams?.creditedSource ?: ""
        )?.let {
            it.isNotEmpty()
        } ?: false

        brandName?.apply {
            if (isBrandNameAvailable) {
                text = NewsBrand.Companion.findBrandName(mediaParams?.creditedSource ?: "")
                setOnClickListener {
                    // The brand name itself becomes the host of an https link, opened only if
                    // ViewUtils accepts it.
                    val brandWebsiteUrl = "https://${text}"
                    if (ViewUtils.isValidLink(brandWebsiteUrl, view.context)) {
                        val sendIntent: Intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(brandWebsiteUrl))
                        view.context.startActivity(sendIntent)
                    }
                }
            } else {
                visibility = View.GONE
            }
        }

        isLikeEnable =
            videoCommentsHelper?.isCommentsEnabled() == true && videoCommentsHelper.isUserLoggedIn()
        if (!isLikeEnable) likeLayout.visibility = View.GONE

        seekBar.progressTintList = ColorStateList.valueOf(Color.WHITE)
        seekBar.thumbTintList = ColorStateList.valueOf(Color.WHITE)

        // A missing, non-numeric, zero or negative duration marks the video as live. For example,
        // "120000" is not live, while null or "0" is.
        isLiveVideo =
            (mediaParams?.duration?.toLongOrNull() ?: 0L) <= 0L
        // For live video the thumb and dragging depend on the scrubbing config. Videos with a
        // duration always allow dragging and hide btnSelriTia.
        if (isLiveVideo) {
            if (isScrubbingEnabled()) {
                seekBar.thumb = ContextCompat.getDrawable(view.context, R.drawable.scrub_dot)
                seekBar.isEnabled = true
            } else {
                seekBar.thumb = null
                seekBar.isEnabled = false
            }
        } else {
            btnSelriTia.visibility = View.GONE
            seekBar.thumb = ContextCompat.getDrawable(view.context, R.drawable.scrub_dot)
            seekBar.isEnabled = true
        }
        videoTitle.text = HtmlCompat.fromHtml(mediaParams?.title ?: "", 0)
        descriptionCollapsed?.text =
            HtmlCompat.fromHtml(mediaParams?.description ?: "", 0)
        descriptionExpanded?.text =
            HtmlCompat.fromHtml(mediaParams?.description ?: "", 0)

        // The line count is known only after layout, hence the post. If the layout is still null
        // then, see-more keeps its current visibility.
        if (!mediaParams?.description.isNullOrEmpty()) {
            descriptionCollapsed?.let { collapsed ->
                collapsed.post {
                    collapsed.layout?.let { layout ->
                        if (layout.lineCount <= 1) {
                            descriptionSeeMore?.visibility = View.GONE
                        } else {
                            descriptionSeeMore?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            descriptionSeeMore?.visibility = View.GONE
        }

        ViewUtils.setViewVisible(btnExitFullScreen, false)
        // The CTA needs both a link and a label. When shown, its label is reported once here, and
        // each tap reports a CTA event.
        isCTAEnable =
            !(mediaParams?.ctaRelatedLinkUrl.isNullOrEmpty() || mediaParams?.ctaRelatedLinkTxt.isNullOrEmpty())
        if (isCTAEnable) {
            ctaName.text =
                HtmlCompat.fromHtml(mediaParams?.ctaRelatedLinkTxt ?: "", 0)
            videoEventTracker.videoCtaLabel(mediaParams)
            ctaLayout.setOnClickListener {
                onCtaLinkClick(
                    view.context,
                    mediaParams?.ctaRelatedLinkUrl ?: "",
                    videoView.isPlaying
                )
                videoEventTracker.videoCta(mediaParams)
            }
        } else {
            ctaLayout.visibility = View.GONE
        }

        // The full controller fades every control. The mini one fades only the text, the CTA and
        // the play button. Views already GONE at this point are dropped by the filter, so later
        // show calls never reveal them.
        if (isAllMediaControllerVisibility()) {
            val listOfUiObject: List<View> = listOfNotNull(
                if (!isLogoAvailable) null else videoLogo,
                if (!isBrandNameAvailable) null else brandName,
                descriptionContainer,
                if (!isCTAEnable) null else ctaLayout,
                videoTitle,
                if (!isLikeEnable) null else likeLayout,
                btnCast,
                btnShare,
                btnPip,
                btnSettings,
                buttonMute,
                btnClose,
                if (!isLiveVideo) null else btnSelriTia,
                tvTimeDisplay,
                seekBar,
                buttonPlay
            )
            toFadeMediaController = listOfUiObject.filter { view ->
                view.visibility == View.VISIBLE || view.visibility == View.INVISIBLE
            }
        } else {
            val listOfUiObjectMini: List<View> = listOfNotNull(
                if (!isLogoAvailable) null else videoLogo,
                if (!isBrandNameAvailable) null else brandName,
                descriptionContainer,
                if (!isCTAEnable) null else ctaLayout,
                videoTitle,
                buttonPlay
            )
            toFadeMediaController = listOfUiObjectMini.filter { view ->
                view.visibility == View.VISIBLE || view.visibility == View.INVISIBLE
            }
        }
        // Handlers are registered only after isLiveVideo and the fade list are set, because both
        // are read at registration. The controls then start hidden.
        observeVideoEvents()
        visibleMediaController(false, toFadeMediaController)
    }

    fun getMediaParam(): MediaParams? {
        return mediaParams
    }

    fun isAllMediaControllerVisibility(): Boolean {
        return avpConfig?.allMediaControllerVisibility == true
    }

    /**
     * Unlike setPlayPauseState, this always shows the pause icon, even in PiP.
     */
    internal fun setForcePlayState() {
        buttonPlay.setImageDrawable(
            AppCompatResources.getDrawable(
                view.context, if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause
            )
        )
        controllerContainer.background = ContextCompat.getDrawable(
            controllerContainer.context, R.drawable.transparent_bg
        )
    }

    /**
     * Play shows the pause icon with a clear background and starts the fade. Pause shows the play
     * icon on a gradient and keeps the controls up.
     */
    private fun setPlayPauseState(isPlayState: Boolean) {
        if (isInPiPMode) {
            return
        }

        if (isPlayState) {
            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context, if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause
                )
            )
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context, R.drawable.transparent_bg
            )
            animateMediaController(toFadeMediaController)
        } else {
            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context, if (isTablet) R.drawable.ic_play_small else R.drawable.icon_play
                )
            )
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context, R.drawable.gradient_controller_bg
            )
            visibleMediaController(true, toFadeMediaController)
        }
    }

    private fun setPauseWithDescriptionState(isExpandLayout: Boolean) {
        if (isExpandLayout) {
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context, R.drawable.gradient_controller_bg
            )
            visibleMediaController(true, toFadeMediaController)
        } else {
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context, R.drawable.transparent_bg
            )
            animateMediaController(toFadeMediaController)
        }
    }

    /**
     * Cancelling a started AnimatorSet also runs its onAnimationEnd, which sets views GONE. That
     * is why visibility and full alpha are restored only after the cancel. For example, a tap at 0
     * s keeps the controls until 2.5 s, and they are faded and GONE by 2.8 s.
     */
    fun animateMediaController(toFadeMediaController: List<View>) {
        // Don't animate/fade out media controller when in PiP mode
        if (isInPiPMode) {
            return
        }

        mediaControllerAnimator?.cancel()

        toFadeMediaController.forEach {
            it.animate()?.cancel()
            it.alpha = 1f
            it.visibility = View.VISIBLE
        }

        val animators = toFadeMediaController.map {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f).apply {
                duration = 300L
            }
        }

        // The end listener captures this call's list, so only those views are set GONE.
        mediaControllerAnimator = AnimatorSet().apply {
            playTogether(animators)
            startDelay = 2500L
            // Once faded out, the controls leave the layout.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    toFadeMediaController.forEach { it.visibility = View.GONE }
                }
            })
            start()
        }
    }

    /**
     * Showing cancels the pending fade before making views opaque and visible, for the same reason
     * as in animateMediaController. Hiding sets alpha 0 and GONE at once, with no animation.
     */
    fun visibleMediaController(isVisible: Boolean, toFadeMediaController: List<View>) {
        if (isVisible) {
            mediaControllerAnimator?.cancel()
            toFadeMediaController.forEach { view ->
                view.animate()?.cancel()
                view.alpha = 1f
                view.visibility = View.VISIBLE
            }
        } else {
            // Cancel any ongoing animator to prevent it from restoring visibility
            mediaControllerAnimator?.cancel()

            toFadeMediaController.forEach {
                it.alpha = 0f
                it.visibility = View.GONE
            }
        }
    }


    fun isScrubbingEnabled(): Boolean {
        return avpConfig?.scrubbingForLiveVideoEnabled == true
    }

    /**
     * Detaches the player first, then stops cast listening, jobs, polling and audio focus, and
     * cleans the helper. The toast flag is reset so the next live video warns again.
     */
    fun cleanup() {
        // Detach player from the controller before cleanup
        if (helper.isPlayerAttached()) {
            helper.detachPlayer()
        }

        castManager?.stopListening()
        stopUpdatingSeekBar()
        cancelLoadMediaJob()
        networkHealthMonitor?.stopPolling()
        audioFocusManager?.abandonAudioFocus()
        helper.cleanup()
        hasShownToastForThisVideo = false
    }

    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    /**
     * Cancels loading and releases focus before stopping, clearing and destroying the player.
     */
    fun releasePlayer() {
        cancelLoadMediaJob()
        audioFocusManager?.abandonAudioFocus()
        videoView.stopPlayback()
        videoView.clear()
        videoView.getPlayback().destroyPlayer()
    }

    fun stopPlayback() {
        helper.videoView.stopPlayback()
    }


    fun setViewHolderScrolled(isUserScrolled: Boolean) {
        isUserScrolledAction = isUserScrolled
    }

    fun setViewHolderVisible(visible: Boolean) {
        isViewHolderVisible = visible
    }

    /**
     * StateFlow hands its current value to a new collector at once. resumePipVideo therefore runs
     * immediately, even before any load, and again on each new result.
     */
    fun resumePlay() {
        // Taken again as the holder plays, as cleanup and releasePlayer give it back.
        audioFocusManager?.requestAudioFocus()
        // Collect the video media flow; a later resumePlay replaces this collector.
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {
            videoMedia.collect { mediaResult ->
                // Resume PiP video
                helper.resumePipVideo()
            }
        }
    }

    /**
     * VideoStateControl implementation; nothing to change on rotate
     */
    override fun visibleControlsInRotate() {
    }

    /**
     * Show all video controls (for full screen mode)
     */
    fun showController(isInPiPMode: Boolean) {
        // The PiP flag is set before the fade, since animateMediaController returns early while in
        // PiP.
        this.isInPiPMode = isInPiPMode
        setForcePlayState()
        animateMediaController(toFadeMediaController)
    }

    /**
     * Hide all video controls (for popup/rotate mode)
     */
    fun hideController(isInPiPMode: Boolean) {
        // Hiding is not blocked by PiP; visibleMediaController has no PiP check.
        this.isInPiPMode = isInPiPMode
        visibleMediaController(false, toFadeMediaController)
    }

    /**
     * Start playback and resume the video
     * VideoStateControl implementation
     */
    override fun playVideoState() {
        videoView.start()
        helper.onPlayVideoState()
    }


    /**
     * PipControl implementation
     */
    override fun playPipVideo() {
        // Resuming and pausing in PiP also tell the helper whether PiP playback is active.
        videoView.start()
        helper.setPipMode(true)
    }

    override fun pausePipVideo() {
        videoView.pause()
        helper.setPipMode(false)
    }

    /**
     * The spinner is hidden first. The dialog needs a live Activity and is shown once at a time,
     * with the close button hidden behind it. Retry restores the close button, cleans the helper
     * and reloads the same params. Dismissal also restores the close button.
     */
    override fun onVideoLoadFailed() {
        showOrHideProgressbar(false)
        val context = videoView.context

        // Check if context is an Activity that's still valid
        val activity = context as? Activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Timber.w("Activity is not valid. Skipping dialog display.")
            return
        }

        // Check if dialog is already showing
        if (videoLoadFailureDialog?.isShowing == true) {
            return
        }

        videoLoadFailureDialog = VideoLoadFailureDialog(
            context = activity,
            onRetry = {
                mediaParams?.let { mediaParams ->
                    ViewUtils.setViewVisible(btnClose, true)
                    helper.cleanup()
                    loadMedia(mediaParams)
                }
            },
            onClosButtonClicked = {
                onCloseClick()
            }
        )

        ViewUtils.setViewVisible(btnClose, false)

        videoLoadFailureDialog?.show()

        // Show the close button again once the dialog is dismissed
        videoLoadFailureDialog?.setOnDismissListener {
            ViewUtils.setViewVisible(btnClose, true)
        }
    }
}
