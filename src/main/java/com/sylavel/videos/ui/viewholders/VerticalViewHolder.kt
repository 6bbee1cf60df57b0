/*
 * A RecyclerView view holder that gives each list item its own Brightcove ExoPlayer video view and
 * connects that view's player events, taps and load failures to a helper created on first use.
 * loadMedia pushes the item's metadata to the helper and emits the helper's playback result into a
 * state flow. resumePlay collects that flow and hands a non-null result to the helper only while
 * the holder is marked visible and the player is not playing, so visibility has to be set before a
 * result arrives for that result to be used. The load, ad-resume and resume-play jobs run on the
 * supplied scope and are kept in fields so later calls can cancel them. cleanup and releasePlayer
 * both stop the jobs and give up audio focus, and releasePlayer also destroys the underlying
 * player.
 */
package com.sylavel.videos.ui.viewholders

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.brightcove.player.VideoConfig as BrightcoveConfig
import app.brightcove.player.VideoControllerFactory as Brightcove
import app.player.ContentType2 as ContentSource
import app.player.PoorNetworkMonitor as NetworkHealthMonitor
import app.player.ViewUtilsKt
import app.ui.ViewUtils
import app.video.model.BrightcoveVideoParams as MediaParams
import app.video.model.PlaybackItem as MediaResult
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.`R$string`
import com.sylavel.videos.ui.dialog.CustomToast
import com.sylavel.videos.ui.dialog.VideoLoadFailureDialog
import com.sylavel.videos.util.AudioFocusManager
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.util.BrightcoveVideoViewMap
import playback.PipControl as PipVideoControl
import playback.VideoLoadListener
import playback.VideoStateControl
import preferences.VideoPreferenceManager
import tracking.TrackingSource as VideoEventTracker
import videohelper.VideoCommentsHelper
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import player.VideoPlayerHelperFactory

/**
 * The holder uses onCloseClick itself in the load-failure dialog and uses fromScreen to pick the
 * live-blog toast. It passes these and the other callbacks on to the helper factory.
 */
class VerticalViewHolder(
    private val view: View,
    defaultBrightcoveConfig: BrightcoveConfig,
    brightcove: Brightcove,
    val coroutineScope: CoroutineScope,
    videoPreferenceManager: VideoPreferenceManager,
    val videoEventTracker: VideoEventTracker,
    val onCloseClick: () -> Unit,
    val onSettingClicked: (Boolean, Boolean) -> Unit,
    val onCtaLinkClick: (Context, String, Boolean) -> Unit,
    val isDTTVVideo: Boolean,
    val fromScreen: ContentSource,
    val videoCommentsHelper: VideoCommentsHelper,
    val onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
    val onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
    val onUserLikedVideoIds: ((String, (List<*>) -> Unit) -> Unit)?,
    val onFetchCommentsCount: ((String, String, (Int) -> Unit) -> Unit)?,
    val onCommentsButtonClicked: ((String?, Int, CommentsMetaData) -> Unit?)? = null,
) : RecyclerView.ViewHolder(view), VideoLoadListener, PipVideoControl, VideoStateControl {

    /**
     * Holds the latest result from loadMedia. It stays null until a load finishes and is reset to
     * null by cleanup. Because a StateFlow skips a value equal to its current one, emitting an
     * equal result does not wake resumePlay's collector again.
     */
    private val _videoMedia = MutableStateFlow<MediaResult?>(null)
    private val videoMedia: StateFlow<MediaResult?> = _videoMedia.asStateFlow()
    private val aspectRatioFrameLayout: AspectRatioFrameLayout = view.findViewById(R.id.aspect_ration_framelayout)
    private val buttonPlay: ImageButton = view.findViewById(R.id.button_play)
    /**
     * Assigned once in init and never replaced, so every event handler below refers to the same
     * player view.
     */
    private var videoView: BaseVideoView


    /**
     * Each job is replaced when its work is launched again. The cancel paths read these fields, so
     * a job that was overwritten without being kept can no longer be cancelled through them.
     */
    private var loadMediaJob: Job? = null
    private var adResumeJob: Job? = null
    private var resumePlayJob: Job? = null

    private val videoFrame: FrameLayout = view.findViewById(R.id.video_frame)
    private val overlayView: View = view.findViewById(R.id.overlay_view)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    /**
     * Read only by resumePlay's collector, each time a value arrives. Changing it later does not
     * replay the current value.
     */
    private var isViewHolderVisible = false
    private var isUserScrolledAction = false

    /**
     * Delegates.notNull throws if this is read before init assigns it. Only the ad handlers read
     * it, and they run when events fire after construction.
     */
    private var isTablet by Delegates.notNull<Boolean>()
    private var videoLoadFailureDialog: VideoLoadFailureDialog? = null
    /**
     * Reset only by cleanup, so the live-blog connecting toast appears at most once between two
     * cleanups.
     */
    private var hasShownToastForThisVideo = false
    private var networkHealthMonitor: NetworkHealthMonitor? = null
    private var audioFocusManager: AudioFocusManager? = null

    init {
        // The player view is created in code, then added to videoFrame before finishInitialization
        // is called on it.
        videoView = BrightcoveExoPlayerVideoView(itemView.context)

        videoFrame.addView(videoView)
        videoView.finishInitialization()
        BrightcoveVideoViewMap.addVideoView(videoView)

        // Setup video view event listeners
        observeVideoEvents()
        // Both setup calls register lambdas that read videoView, so they have to follow its
        // assignment above.
        setupVideoViewClickListener()

        // Detect if current device is a tablet
        isTablet = view.context.applicationContext.resources.getBoolean(R.bool.is_tablet)

        // Initialize NetworkHealthMonitor with video view and callback for slow network
        // Positional: a Java constructor (3000 ms between checks, its default).
        networkHealthMonitor = NetworkHealthMonitor(videoView, 3000L) {
            // Runs when the monitor reports a slow network. It shows a short toast on the item's
            // context.
            CustomToast.show(
                view.context,
                view.context.getString(`R$string`.poor_internet_error),
                Toast.LENGTH_SHORT
            )
        }
        // The monitor is started here and again by each loadMedia. cancelLoadMediaJob stops it.
        networkHealthMonitor?.startPolling()

        // Initialize AudioFocusManager
        if (audioFocusManager == null) {
            // The field is always null at this point in init, so focus is always requested once
            // during construction. The cast holds because videoView was just created as a
            // BrightcoveExoPlayerVideoView.
            audioFocusManager = AudioFocusManager(
                context = view.context,
                videoView = videoView as BrightcoveExoPlayerVideoView
            ).apply {
                requestAudioFocus()
            }
        }

    }


    /**
     * Built on first access. That can be the first player event, tap or loadMedia, and even
     * cleanup, which would create the helper just to clean it up. The holder passes itself as
     * videoStateControl, and videoStateListener is left null.
     */
    internal val helper by lazy {
        VideoPlayerHelperFactory.create(
            brightcove = brightcove,
            videoView = videoView,
            overlayView = overlayView,
            closeClickListener = onCloseClick,
            onSettingClick = onSettingClicked,
            ctaLinkClick = onCtaLinkClick,
            videoPreferenceManager = videoPreferenceManager,
            enableSeamlessChange = true,
            videoEventTracker = videoEventTracker,
            fromScreen = fromScreen,
            videoStateListener = null,
            videoStateControl = this@VerticalViewHolder,
            videoCommentsHelper = videoCommentsHelper,
            onUserLikedVideoClick = onUserLikedVideoClick,
            onUserUnlikeVideoClick = onUserUnlikeVideoClick,
            onUserLikedVideoIds = onUserLikedVideoIds,
            onFetchCommentsCount = onFetchCommentsCount,
            onCommentsButtonClicked = onCommentsButtonClicked
        )
    }
    /**
     * Set by loadMedia. Tracking calls pass it along, and the failure dialog reads it when the
     * user retries.
     */
    internal var mediaParams: MediaParams? = null

    /**
     * Sets up event listeners for the video view.
     */
    private fun observeVideoEvents() {

        // Starting again on completion makes each video loop. The caption status is reported again
        // on every loop.
        videoView.eventEmitter?.on(EventType.COMPLETED) {
            videoView.start()
            val captionState = if (videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo))
                "closed caption enabled" else "closed caption disabled"
            videoEventTracker.mediaCaptionStatus(mediaParams, captionState)
        }

        // The pause event handled here and the one below reset the button in the same way: the
        // play icon, fully opaque and visible, with any fade stopped first.
        videoView.eventEmitter?.on(EventType.DID_PAUSE) {
            Timber.tag("ViewHolder").d("VideoEvent: didPause")
            buttonPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context, R.drawable.icon_play
                )
            )
            // cancel any fade out animation in progress
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.VISIBLE
        }

        videoView.eventEmitter?.on(EventType.PAUSE) {
            buttonPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context, R.drawable.icon_play
                )
            )
            // cancel any fade out animation in progress
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.VISIBLE
        }

        // Once the player is actually playing, the button and the spinner are hidden and the
        // controls timeout restarts.
        videoView.eventEmitter?.on(EventType.DID_PLAY) {
            buttonPlay.visibility = View.GONE
            showOrHideProgressbar(false)
            helper.resetControlsTimeout()
        }

        // These four handlers drive the spinner from the player's state. Showing it is what can
        // trigger the one-time live-blog toast.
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

        // While an ad plays, content playback is stopped and the button is hidden. Its icon is set
        // to play, using the small variant on tablets.
        videoView.eventEmitter.on(EventType.AD_STARTED) {
            videoView.stopPlayback()
            // cancel any fade out animation in progress
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.GONE
            buttonPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    if (isTablet) R.drawable.ic_play_small else R.drawable.icon_play
                )
            )
            helper.onAdStarted()
        }
        // Content starts only if the player is not already playing. The button stays hidden with a
        // pause icon, and the spinner is hidden.
        videoView.eventEmitter.on(EventType.AD_COMPLETED) {
            if (!videoView.isPlaying) {
                videoView.start()
            }
            buttonPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause
                )
            )
            videoEventTracker.mediaPlay(mediaParams)
            buttonPlay.visibility = View.GONE
            showOrHideProgressbar(false)
            // This runs on coroutineScope as adResumeJob, which a user pause or cancelLoadMediaJob
            // cancels. After 200 ms it hides the button again and calls start even if the start
            // above already ran.
            adResumeJob?.cancel()
            adResumeJob = coroutineScope.launch {
                delay(200)
                buttonPlay.visibility = View.GONE
                videoView.start()
            }
        }
    }


    private fun setupVideoViewClickListener() {
        // A tap on the video area marks the holder as not scrolled by the user and then does
        // nothing more unless the player is playing.
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(false)
            if (videoView.isPlaying) {
                buttonPlay.animate()?.cancel()
                buttonPlay.alpha = 1f
                buttonPlay.visibility = View.VISIBLE
                if (videoView.isPlaying) {
                    buttonPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            view.context,
                            R.drawable.icon_pause
                        )
                    )
                } else {
                    buttonPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            view.context,
                            R.drawable.icon_play
                        )
                    )
                }
                // The button starts at alpha 1 and fades to 0 over 3500 ms. The end action then
                // makes it GONE. A later animate().cancel(), as in the pause handlers, stops the
                // fade before its end action runs, so the button stays visible.
                buttonPlay.animate()
                    ?.alpha(0f)
                    ?.setDuration(3500)
                    ?.withEndAction { buttonPlay.visibility = View.GONE }
                    ?.start()
                helper.resetControlsTimeout()
            }
        }

        // Toggles playback. Pausing shows the play icon and a gradient background, and resuming
        // clears the background and hides the button.
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                buttonPlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.icon_play
                    )
                )
                // Cancelling here keeps the pending 200 ms restart after an ad from overriding the
                // user's pause.
                adResumeJob?.cancel()
                videoView.pause()
                helper.pausePlayback()
                buttonPlay.animate()?.cancel()
                buttonPlay.alpha = 1f
                buttonPlay.visibility = View.VISIBLE
                helper.setBackgroundRes(R.drawable.gradient_black_to_transparent)
            } else {
                helper.setBackgroundRes(R.drawable.transparent_bg)
                buttonPlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.icon_pause
                    )
                )
                videoView.start()
                buttonPlay.visibility = View.GONE
            }
        }
    }

    /**
     * Shows or hides the progress bar.
     * @param isVisible True to show the progress bar, false to hide it.
     */
    private fun showOrHideProgressbar(isVisible: Boolean) {
        // The progress bar's visibility follows isVisible on every call. The toast is limited to
        // the first time it is shown, and only on the live-blog screen.
        ViewUtils.setViewVisible(progressBar, isVisible)
        if (isVisible && fromScreen == ContentSource.LIVE_BLOG && !hasShownToastForThisVideo) {
            CustomToast.show(view.context, view.context.getString(`R$string`.text_connecting_to_live_stream) ,Toast.LENGTH_LONG)
            hasShownToastForThisVideo = true
        }
    }

    /**
     * Cancelling the load job before it emits leaves the previous value in _videoMedia.
     * resumePlayJob is not cancelled here, so its collector stays active.
     */
    fun cancelLoadMediaJob() {
        loadMediaJob?.let {
            it.cancel()
        }
        loadMediaJob = null
        adResumeJob?.cancel()
        networkHealthMonitor?.stopPolling()
    }

    /**
     * Clearing the media means a later resumePlay collector first receives null and does nothing
     * until the next load emits.
     */
    fun cleanup() {
        cancelLoadMediaJob()
        audioFocusManager?.abandonAudioFocus()
        helper.cleanup()
        _videoMedia.value = null
        hasShownToastForThisVideo = false
    }

    fun getMediaParam(): MediaParams? {
        return mediaParams
    }

    fun hideController() {
        helper.hideControls()
    }

    /**
     * Loads the media content using the provided MediaParams.
     * @param mediaParams The MediaParams containing media details.
     */
    fun loadMedia(mediaParams: MediaParams) {
        // The params are stored before the job starts, so tracking and retry see them even if the
        // load is cancelled.
        this.mediaParams = mediaParams
        networkHealthMonitor?.startPolling()
        // Inside the job, setMetadata always runs before loadMediaResult. A null text field is
        // passed as an empty string, and a missing comments flag is passed as false.
        loadMediaJob = coroutineScope.launch {
            // The controller's eleven slots, as the inline holders fill them: title, description,
            // source, credited source, share link, whether the source is a vertical original, CTA
            // text and link, whether comments are allowed and shown, and the article's id.
            helper.setMetadata(
                mediaParams.title.orEmpty(),
                mediaParams.description.orEmpty(),
                mediaParams.originalSource.orEmpty(),
                mediaParams.creditedSource.orEmpty(),
                mediaParams.shareLink.orEmpty(),
                mediaParams.originalSource?.let { ViewUtilsKt.isVerticalOriginalSource(it, view.context) } ?: false,
                mediaParams.ctaRelatedLinkTxt.orEmpty(),
                mediaParams.ctaRelatedLinkUrl.orEmpty(),
                mediaParams.commentsMetaData?.isCommentAllowed == true,
                mediaParams.commentsMetaData?.isCommentShown == true,
                mediaParams.capiId.orEmpty()
            )

            // Emitting wakes any resumePlay collector, which decides whether to hand the result to
            // the helper.
            val result = helper.loadMediaResult(mediaParams)
            _videoMedia.emit(result)
        }
    }


    /**
     * Hides the spinner first, then shows the retry dialog. The dialog needs the video view's
     * context to be an Activity that is still alive.
     */
    override fun onVideoLoadFailed() {
        // Hide progressbar if video failed to load
        showOrHideProgressbar(false)

        // Safely get Activity from the videoView's context
        val activity = videoView.context as? Activity
        // Check if activity is null, finishing, or destroyed
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            // On this path the dialog is not shown, and only the spinner is hidden.
            Timber.w("Activity is not valid. Skipping dialog display.")
            return
        }

        // Avoid showing multiple dialogs
        if (videoLoadFailureDialog?.isShowing == true) return

        // Show dialog safely
        videoLoadFailureDialog = VideoLoadFailureDialog(
            context = activity,
            onRetry = {
                val mediaParams = mediaParams
                if (mediaParams != null) {
                    // Retry cleans up the helper and loads again with the same params. Handing the
                    // new result to the player still goes through the resumePlay collector.
                    helper.cleanup()
                    loadMedia(mediaParams)
                }
            },
            onClosButtonClicked = {
                onCloseClick.invoke()
            }
        )
        // The dismiss listener is attached after show, and it notifies the helper whenever the
        // dialog closes.
        videoLoadFailureDialog?.show()

        videoLoadFailureDialog?.setOnDismissListener {
            helper.onDismiss()
        }

    }

    /**
     * The player is paused and picture-in-picture mode is set off on the helper.
     */
    override fun pausePipVideo() {
        videoView.pause()
        helper.setPipMode(false)
    }


    /**
     * Plays the video and updates PiP mode.
     */
    override fun playPipVideo() {
        // The player starts and picture-in-picture mode is set on the helper.
        videoView.start()
        helper.setPipMode(true)
    }

    /**
     * Starts the player directly, then lets the helper update its own state.
     */
    override fun playVideoState() {
        videoView.start()
        helper.onPlayVideoState()
    }

    /**
     * Releases player resources and cleans up.
     */
    fun releasePlayer() {
        // Jobs are cancelled and audio focus is released before playback is stopped, the view is
        // cleared and the underlying player is destroyed.
        cancelLoadMediaJob()
        audioFocusManager?.abandonAudioFocus()
        videoView.stopPlayback()
        videoView.clear()
        videoView.playback.destroyPlayer()
    }

    /**
     * Collects loaded media and hands it to the player while the view holder is visible and the player is idle.
     */
    fun resumePlay() {
        // Taken again as the holder plays, as cleanup and releasePlayer give it back.
        audioFocusManager?.requestAudioFocus()
        // Cancelling first leaves only one collector per holder.
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {
            // A StateFlow collect never completes, so each resumePlay call replaces the previous
            // collector. A new collector first receives the current value,
            // which may be null.
            videoMedia.collect { media ->
                if (!helper.videoView.isPlaying && isViewHolderVisible) {
                    // A null value, either the initial one or one left after cleanup, is skipped.
                    // After a non-null result is handed over, the caption status is reported just
                    // as in the completion handler.
                    media?.let { mediaResult ->
                        helper.setMediaResult(mediaResult)
                        val captionState =
                            if (videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo))
                                "closed caption enabled" else "closed caption disabled"
                        videoEventTracker.mediaCaptionStatus(mediaParams, captionState)
                    }
                }
            }
        }
    }

    /**
     * Stored only; a tap on the video area resets it to false.
     */
    fun setViewHolderScrolled(isUserScrolled: Boolean) {
        isUserScrolledAction = isUserScrolled
    }

    /**
     * Must be true when a result is emitted, or resumePlay will ignore that result.
     */
    fun setViewHolderVisible(visible: Boolean) {
        this.isViewHolderVisible = visible
    }

    /**
     * Controls are shown and hidden only through the helper.
     */
    fun showController() {
        helper.showControls()
    }

    fun stopPlayback() {
        // This stops the view returned by helper.videoView, not the videoView field directly.
        helper.videoView.stopPlayback()
    }

    /**
     * On rotation, the helper's controls timeout is restarted so the controls stay visible.
     */
    override fun visibleControlsInRotate() {
        helper.resetControlsTimeout()
    }

}
