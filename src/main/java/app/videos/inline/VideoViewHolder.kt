/*
 * Binds one list item to a Brightcove video view: it maps player events onto a play/pause button
 * and progress bar, and it drives a controller built at construction. loadMedia stores the params,
 * sets the metadata and publishes the controller's processed item through mediaStateFlow.
 * collectMedia must be called to consume that flow. It applies an item only while
 * setAttached(true) holds and the view is not playing. mediaParams is shared by playback tracking
 * and the retry dialog. cancelJobs and release stop the work this holder started.
 */
package app.videos.inline

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import app.player.BrightcoveVideoViewRegistry
import app.player.ContentType2
import app.player.PlayerHelper
import app.player.PoorNetworkMonitor
import app.player.isVerticalOriginalSource
import app.player.setVisibleOrHidden
import app.brightcove.player.VideoConfig2
import app.brightcove.player.VideoControllerFactory
import app.brightcove.player.VideoControllerView
import app.brightcove.player.VideoPlayerController
import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackItem
import app.video.playback.ArticleBinding
import app.video.playback.PlaybackLifecycle
import app.video.playback.TrackingSource
import app.video.playback.VideoCommentsHelper
import app.video.playback.VideoHost
import app.video.preferences.ArticleSource
import cast.settings.RetryDialog
import cast.settings.ToastHelper
import com.brightcove.player.event.Event
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * The callbacks are handed to the controller factory, and the holder passes itself as the
 * controller's playback lifecycle, so onStart, onStop, onForeground and showRetryDialog are its
 * entry points.
 */
class VideoViewHolder(
    view: View,
    defaultBrightcoveConfig: VideoConfig2,
    brightcove: VideoControllerFactory,
    private val coroutineScope: CoroutineScope,
    videoPreferenceManager: ArticleSource,
    val videoEventTracker: TrackingSource,
    val onCloseClick: () -> Unit,
    private val onSettingClicked: (String, String) -> Unit,
    private val onCtaLinkClick: (String, String, String) -> Unit,
    private val autoPlay: Boolean,
    private val fromScreen: ContentType2,
    private val videoCommentsHelper: VideoCommentsHelper,
    private val onVideoEnded: ((String, String, Boolean) -> Unit)?,
    private val onVideoStarted: ((String, String, Boolean) -> Unit)?,
    private val onStatusChanged: ((String, Boolean) -> Unit)?,
    private val onLoadMore: ((String, String, Boolean) -> Unit)?
) : BaseItemViewHolder(view), ArticleBinding, PlaybackLifecycle, VideoHost {

    private val aspectRatioLayout: AspectRatioFrameLayout = view.findViewById(R.id.aspect_ration_framelayout)
    private val playButton: ImageButton = view.findViewById(R.id.button_play)
    private val videoView: BaseVideoView = view.findViewById(R.id.vertical_video_view)
    private val overlayView: View = view.findViewById(R.id.overlay_view)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    /**
     * Holds the coroutine from the latest loadMedia call; the next load and cancelJobs cancel it.
     */
    private var mediaJob: Job? = null
    /**
     * Gates the collector in collectMedia. Turning it on does not replay a value that arrived
     * earlier; only later emissions are checked again.
     */
    private var attached: Boolean = false
    /**
     * Delegates.notNull throws if this is read before init assigns it.
     */
    private var isTablet: Boolean by Delegates.notNull()
    private var controlsLocked: Boolean = false
    /**
     * Kept so showRetryDialog can tell whether a dialog is already on screen and not open a second
     * one.
     */
    private var errorDialog: RetryDialog? = null

    /**
     * Starts as null, and the collector ignores null, so nothing is applied until a load emits.
     */
    private val mediaStateFlow = MutableStateFlow<PlaybackItem?>(null)

    private val mediaFlow = mediaStateFlow.asStateFlow()

    /**
     * Property initializers and init blocks run in declaration order, so this controller already
     * exists when the init block below registers listeners.
     */
    private val playerController: VideoControllerView = VideoPlayerController.createController(
        brightcove,
        videoView,
        overlayView,
        mediaDataSource = videoPreferenceManager,
        videoEventTracker = videoEventTracker,
        enableDvr = true,
        closeClick = onCloseClick,
        openSettings = onSettingClicked,
        onCtaLinkClick = onCtaLinkClick,
        type = fromScreen,
        args = null,
        videoPlaybackLifecycle = this,
        videoCommentsHelper = videoCommentsHelper,
        onVideoEnded = onVideoEnded,
        onVideoStarted = onVideoStarted,
        onStatusChanged = onStatusChanged,
        onLoadMore = onLoadMore
    )

    private var positionTicker: PoorNetworkMonitor? = null

    private var playerHelper: PlayerHelper?=null
    private var mediaParams: BrightcoveVideoParams? = null

    /**
     * Polling starts at construction. No code in this class restarts it after cancelJobs stops it.
     */
    init {
        BrightcoveVideoViewRegistry.registerVideoView(videoView)
        registerEventListeners()
        setupClickListeners()
        isTablet = view.context.applicationContext.resources.getBoolean(R.bool.is_tablet)
        positionTicker = PoorNetworkMonitor(videoView, onPoorNetwork = {
            ToastHelper.show(view.context, view.context.getString(R.string.poor_internet_error), Toast.LENGTH_SHORT)
        })
        positionTicker?.startPolling()
        if(playerHelper==null)
        {
            // The cast needs vertical_video_view to be a BrightcoveExoPlayerVideoView; any other
            // BaseVideoView subtype throws ClassCastException here.
            playerHelper= PlayerHelper(view.context,videoView as BrightcoveExoPlayerVideoView).apply {
                start()
            }
        }
    }


    /**
     * With safe calls, a null emitter registers none of these handlers, and no error is raised.
     */
    private fun registerEventListeners() {
        videoView.eventEmitter?.on("completed") { event -> onVideoCompleted(event) }
        videoView.eventEmitter?.on("didPause") { event -> onDidPause(event) }
        videoView.eventEmitter?.on("pause") { event -> onPause(event) }
        videoView.eventEmitter?.on("didPlay") { event -> onDidPlay(event) }
        videoView.eventEmitter?.on("willChangeVideo") { event -> onWillChangeVideo(event) }
        videoView.eventEmitter?.on("bufferedUpdate") { event -> onBufferedUpdate(event) }
        videoView.eventEmitter?.on("bufferingStarted") { event -> onBufferingStarted(event) }
        videoView.eventEmitter?.on("bufferingCompleted") { event -> onBufferingCompleted(event) }
    }

    /**
     * The replay is tracked with the current mediaParams, which is still null if loadMedia has not
     * run.
     */
    private fun onVideoCompleted(event: Event) {
        videoView.start()
        videoEventTracker.trackPlayback(mediaParams)
    }

    /**
     * Cancelling the animation stops a fade started by a frame tap. Its end action then never
     * runs, so the play button stays visible while paused.
     */
    private fun onDidPause(event: Event) {
        Timber.tag("ViewHolder").d("VideoEvent: didPause")
        if (controlsLocked) {
        }
        playButton.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.icon_play))
        playButton.animate()?.cancel()
        playButton.alpha = 1f
        playButton.visibility = View.VISIBLE
    }

    private fun onPause(event: Event) {
        playButton.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.icon_play))
        playButton.animate()?.cancel()
        playButton.alpha = 1f
        playButton.visibility = View.VISIBLE
    }

    /**
     * Once playback begins, both the button and the spinner are hidden.
     */
    private fun onDidPlay(event: Event) {
        playButton.visibility = View.GONE
        updateLoadingState(false)
        playerController.reset()
    }

    /**
     * The spinner is shown when the video changes or buffering starts, and hidden on buffered
     * updates or when buffering completes.
     */
    private fun onWillChangeVideo(event: Event) {
        updateLoadingState(true)
    }

    private fun onBufferedUpdate(event: Event) {
        updateLoadingState(false)
    }

    private fun onBufferingStarted(event: Event) {
        updateLoadingState(true)
    }

    private fun onBufferingCompleted(event: Event) {
        updateLoadingState(false)
    }

    /**
     * Runs however the retry dialog closes, so playback is paused after both retry and back.
     */
    private fun onDismiss(di: DialogInterface) {
        playerController.pause()
    }




    private fun setupClickListeners() {
        aspectRatioLayout.setOnClickListener { view ->
            onAspectRatioClick(view)
        }
        playButton.setOnClickListener { view ->
            onPlayButtonClick(view)
        }
    }

    /**
     * A tap pauses and releases the controller if the view is playing; otherwise it starts the
     * video and hides the button.
     */
    private fun onPlayButtonClick(view: View) {
        if (videoView.isPlaying) {
            playButton.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.icon_play))
            videoView.pause()
                playerController.release()
            playButton.animate()?.cancel()
            playButton.alpha = 1f
            playButton.visibility = View.VISIBLE
        } else {
            playButton.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.icon_pause))
            videoView.start()
                playButton.visibility = View.GONE
        }
    }

    /**
     * A tap on the frame clears controlsLocked. Only while playing does it show the button at full
     * opacity and fade it to zero over 3500 ms; when paused, the tap changes nothing else.
     */
    private fun onAspectRatioClick(view: View) {
        controlsLocked = false
        if (videoView.isPlaying) {
            playButton.animate()?.cancel()
            playButton.alpha = 1f
            playButton.visibility = View.VISIBLE

            if (videoView.isPlaying) {
                playButton.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.icon_pause))
            } else {
                playButton.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.icon_play))
            }

            // Show the button briefly, then fade it out
            playButton.animate()?.alpha(0f)?.setDuration(3500)?.withEndAction {
                // The end action runs only if the fade finishes uncancelled; the pause handlers
                // cancel it.
                hidePlayButton()
            }?.start()
            playerController.reset()
        }
    }

    private fun hidePlayButton()
    {
        playButton.visibility = View.GONE
    }

    private fun updateLoadingState(visible: Boolean) {
        progressBar.setVisibleOrHidden(visible)
        // On the live blog screen a long toast appears each time the spinner is shown. Three
        // buffering starts therefore queue three toasts.
        if(visible && fromScreen== ContentType2.LIVE_BLOG) {
            ToastHelper.show(itemView.context, itemView.context.getString(R.string.text_connecting_to_live_stream), Toast.LENGTH_LONG)
        }
    }

    /**
     * This cancels only the load job and the polling.
     */
    fun cancelJobs() {
        mediaJob?.cancel()
        mediaJob = null
        positionTicker?.stopPolling()
    }

    /**
     * Jobs are cancelled first, so a load in progress cannot emit into a controller that is being
     * hidden and released.
     */
    fun release() {
        cancelJobs()
        playerController.hide()
        playerController.release()
    }

    fun pausePlayback() {
        playerController.pause()
        playerController.refreshControls()
    }

    /**
     * The params are stored before launching, so retry and tracking see the newest request even if
     * its job is later cancelled.
     */
    fun loadMedia(params: BrightcoveVideoParams) {
        mediaParams = params
        // Each call cancels the earlier job before launching, so only the latest launch can emit
        // its item.
        mediaJob?.cancel()
        mediaJob = coroutineScope.launch {
            // Null text fields become empty strings. isVertical is false when originalSource is
            // null. Each comment flag is true only when metadata exists and returns true.
            playerController.setVideoTitleAndDescription(
                title = params.title.orEmpty(),
                description = params.description.orEmpty(),
                source = params.originalSource.orEmpty(),
                creditSource = params.creditedSource.orEmpty(),
                videoUrl = params.shareLink.orEmpty(),
                isVertical = params.originalSource?.isVerticalOriginalSource(itemView.context)?: false,
                ctaTxt = params.ctaRelatedLinkTxt.orEmpty(),
                ctaUrl = params.ctaRelatedLinkUrl.orEmpty(),
                isCommentAllowed =  params.commentsMetaData?.isCommentAllowed()== true,
                canShowComment =  params.commentsMetaData?.isCommentShown() ==true,
                capiId = params.capiId.orEmpty(),
            )
            // StateFlow drops a value equal to the current one, so reloading an equal item does
            // not reach the collector again.
            playerController.processEvent(params).apply {
                mediaStateFlow.emit(this)
            }
        }
    }

    /**
     * Each call launches another collector. Calling it twice makes every item apply and track
     * twice. A new collector first receives the current value, which is null before any load.
     */
    fun collectMedia() {
        coroutineScope.launch {
            mediaFlow.collect { itemState ->
                // Only apply the loaded item while the player is idle and the holder is attached
                if (!playerController.videoView.isPlaying) {
                    // For example, an item emitted while attached is false is skipped. It is
                    // applied only if a different item is emitted after setAttached(true), and
                    // only while the view is idle.
                    if (attached && itemState != null) {
                        playerController.setPlaybackState(itemState)
                        videoEventTracker.trackPlayback(mediaParams)
                    }
                }
            }
        }
    }

    fun setControlsLocked(value: Boolean) {
        controlsLocked = value
    }

    fun setAttached(value: Boolean) {
        attached = value
    }

    fun onResume() {
        playerController.resume()
    }

    fun stopPlayback2() {
        playerController.videoView.stopPlayback()
    }

    /**
     * The view starts first, then the controller restores its state.
     */
    override fun onStart() {
        videoView.start()
        playerController.restoreState()
    }

    /**
     * The spinner is hidden first, so a failed load does not leave it spinning behind the dialog.
     */
    override fun showRetryDialog() {
        updateLoadingState(false)
        val activity = videoView.context as? Activity

        // No dialog is shown when the view's context is not an Activity, or when that Activity is
        // finishing or destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Timber.i("Activity is not valid. Skipping dialog display.")
            return
        }
        if (errorDialog?.isShowing == true) {
            return
        }
            errorDialog = RetryDialog(
                activity, onRetryClicked = {
                    mediaParams?.let {
                        playerController.hide()
                        loadMedia(it)
                    }
                },
                onBackClicked = {
                    onCloseClick()
                }
            ).apply {
                show()
                setOnDismissListener { onDismiss(it) }
            }
    }

    /**
     * onStop pauses and passes false for picture-in-picture; onForeground restarts and passes
     * true.
     */
    override fun onStop() {
        videoView.pause()
        playerController.buildPictureInPictureParams(false)
    }

    override fun onForeground() {
                videoView.start()
        playerController.buildPictureInPictureParams(true)
    }
}
