/*
 * Drives one vertical video item in a RecyclerView: a Brightcove video view, a play/pause button,
 * and a title with a description that can be collapsed or expanded. The constructor builds a
 * player helper around the video view, overlay and frame, then registers player event handlers and
 * click listeners once for the holder's lifetime. loadMedia pushes metadata and text to the helper
 * and views, then loads a playback result into a StateFlow. resumePlay collects that flow and
 * passes non-null results to the helper, so a result applies whether it arrives before or after
 * resumePlay. cleanup cancels both jobs and then releases the helper.
 */
package com.sylavel.videos.ui.viewholders

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import app.ui.ViewUtils
import tracking.TrackingSource as VideoEventTracker
import app.video.model.BrightcoveVideoParams as MediaParams
import app.video.model.PlaybackItem as MediaResult
import preferences.VideoPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.brightcove.player.VideoControllerFactory as Brightcove
import app.brightcove.player.VideoConfig as BrightcoveConfig
import player.VideoPlayerHelperFactory

class InlineVerticalViewHolder(
    val context: Context?,
    view: View,
    defaultBrightcoveConfig: BrightcoveConfig,
    brightcove: Brightcove,
    val coroutineScope: CoroutineScope,
    videoPreferenceManager: VideoPreferenceManager,
    val videoEventTracker: VideoEventTracker
) : InlineVideoViewHolder(view) {

    private val aspectRatioFrameLayout: AspectRatioFrameLayout =
        view.findViewById(R.id.aspect_ration_framelayout)
    private val buttonPlay: ImageButton = view.findViewById(R.id.button_play)
    private val videoView: BaseVideoView = view.findViewById(R.id.vertical_video_view)
    private val overlayView: View = view.findViewById(R.id.overlay_view)
    private var isViewHolderVisible: Boolean = false
    /**
     * Set by setViewHolderScrolled; while true, a pause leaves the play button hidden, and a tap
     * on the player frame resets it to false.
     */
    private var isUserScrolledAction: Boolean = false
    /**
     * A StateFlow replays its latest value to each new collector, so a resumePlay started after
     * loading still receives the loaded result.
     */
    private val _videoMedia = MutableStateFlow<MediaResult?>(null)
    private val videoMedia = _videoMedia.asStateFlow()
    var title: TextView = view.findViewById(R.id.title)
    var description_collapsed: TextView = view.findViewById(R.id.description_collapsed)
    var description_expanded: TextView = view.findViewById(R.id.description_expanded)
    private val desc_see_more: TextView = view.findViewById(R.id.desc_see_more)
    private val desc_see_less: TextView = view.findViewById(R.id.desc_see_less)
    private val descExpandedLayout: LinearLayout = view.findViewById(R.id.desc_expanded_layout)
    private val descCollapsedLayout: LinearLayout = view.findViewById(R.id.desc_collapsed_layout)
    var posterImage: ImageView = view.findViewById(R.id.poster_image)
    var videoDuration: TextView = view.findViewById(R.id.video_duration)

    /**
     * Shared by the button, the event handlers and the loading and resume jobs; the overlay is
     * passed as the placeholder view.
     */
    private val helper = VideoPlayerHelperFactory.create(
        brightcove = brightcove,
        videoView = videoView,
        placeHolder = overlayView,
        videoPreferenceManager = videoPreferenceManager,
        videoEventTracker = videoEventTracker,
        customPlayerContainer = aspectRatioFrameLayout
    )


    /**
     * The handlers are registered here once per holder, not on each bind, so rebinding adds no
     * duplicates.
     */
    init {
        observeVideoEvents()
        setUpVideoTitle()
        setupVideoViewClickListener()
    }

    private fun observeVideoEvents() {
        videoView.eventEmitter?.on(EventType.VIDEO_SIZE_KNOWN) { event ->
            val videoWidth = event.getIntegerProperty("width")
            val videoHeight = event.getIntegerProperty("height")
            // The ratio is height over width, so the view spans the screen width; for a 1080x1920
            // video on a 1080-pixel-wide screen the ratio is 1.777… and the height is 1920.
            val aspectRatio = videoHeight.toFloat() / videoWidth.toFloat()
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val params = FrameLayout.LayoutParams(screenWidth, (screenWidth * aspectRatio).toInt())
            videoView.layoutParams = params
        }

        // Restarting on completion makes the video loop.
        videoView.eventEmitter?.on(EventType.COMPLETED) { event ->
            videoView.start()
        }

        // A pause caused by a scroll keeps the button hidden; only a pause outside a scroll shows
        // it again.
        videoView.eventEmitter?.on(EventType.DID_PAUSE) { event ->
            if (isUserScrolledAction.not()) {
                buttonPlay.visibility = VISIBLE
            }
        }

        // This fires for any start, including autoplay, so the button hides and the helper hears
        // of the start even when the button was not used.
        videoView.eventEmitter?.on(EventType.DID_PLAY) { event ->

            buttonPlay.visibility = GONE
            helper.startPlayback()
        }
    }


    private fun setUpVideoTitle() {
        desc_see_more.setOnClickListener {
            descExpandedLayout.visibility = VISIBLE
            descCollapsedLayout.visibility = GONE
        }

        desc_see_less.setOnClickListener {
            descExpandedLayout.visibility = GONE
            descCollapsedLayout.visibility = VISIBLE
        }
    }

    /**
     * Cancelled by cancelLoadMediaJob and cleanup.
     */
    private var loadMediaJob: Job? = null

    /**
     * Kept so resumePlay can cancel the previous collector and keep a single one running.
     */
    private var resumePlayJob: Job? = null


    /**
     * Kept so a tap on the play button can report these params to the tracker.
     */
    private var mediaParams: MediaParams? = null

    private fun setupVideoViewClickListener() {
        // A tap on the player frame clears the scroll flag, so a later pause shows the play button
        // again.
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(isUserScrolled = false)
        }

        // Toggles playback, and the tracker hears of a play only when this button starts the
        // video.
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                helper.pausePlayback()
            } else {
                videoView.start()
                helper.startPlayback()
                videoEventTracker.mediaPlay(mediaParams)
            }
        }
    }

    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    fun loadMedia(mediaParams: MediaParams) {
        // Stored before the launch so the play button can report these params even while loading
        // is still running.
        this.mediaParams = mediaParams
        loadMediaJob =
            coroutineScope.launch {
                val mediaUrl =
                    mediaParams.shareLink ?: ""
                val commentsMetaData = mediaParams.commentsMetaData
                helper.setMetadata(
                    title = mediaParams.title.orEmpty(),
                    description = mediaParams.description.orEmpty(),
                    mediaUrl = mediaUrl,
                    contentType = mediaParams.contentType.orEmpty(),
                    posterImageUrl = mediaParams.originalSource.orEmpty(),
                    showShare = mediaParams.shareLink?.let {
                        // Share is shown only when a share link exists and ViewUtils accepts it as
                        // valid for this context; it is false when the link is null.
                        ViewUtils.isValidLink(it, view.context)
                    } ?: false,
                    showAttribution = mediaParams.mediaFormat.orEmpty(),
                    source = mediaParams.creditedSource.orEmpty(),
                    commentEnabled = commentsMetaData?.let { it.isCommentAllowed } ?: false,
                    commentDisplayEnabled = commentsMetaData?.let { it.isCommentShown } ?: false,
                    capiId = mediaParams.capiId.orEmpty()
                )

                // The title and both description views are filled from HTML in legacy mode, the
                // same way setUpVideoTitleDescription fills them.
                title.text = HtmlCompat.fromHtml(mediaParams.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                description_collapsed.text = HtmlCompat.fromHtml(mediaParams.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                description_expanded.text = HtmlCompat.fromHtml(mediaParams.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)


                val mediaResult = helper.loadMediaResult(mediaParams = mediaParams)

                // Any resumePlay collector then receives this value, and so does one started
                // later.
                _videoMedia.emit(mediaResult)
            }
    }

    fun pauseVideo() {
        if (videoView.isPlaying) {
            videoView.pause()
            helper.pausePlayback()
        }
    }


    fun resumePlay() {
        // Cancelling first stops an older collector from also applying results.
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {

            // This collection never ends on its own; it runs until the next resumePlay, cleanup or
            // coroutineScope cancellation.
            // Null results are skipped, and a result is applied only while the view is not
            // playing.
            videoMedia.collect {
                if (!helper.videoView.isPlaying) {
                    if (it != null) {
                        helper.setMediaResult(mediaResult = it)
                    }
                }

            }
        }
    }

    /**
     * Fills the same views as loadMedia, but with no metadata or media load.
     */
    fun setUpVideoTitleDescription(videoTitle: String?, videoDescription: String?) {
        title.text = HtmlCompat.fromHtml(videoTitle.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_collapsed.text = HtmlCompat.fromHtml(videoDescription.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_expanded.text = HtmlCompat.fromHtml(videoDescription.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun cleanup() {
        // The jobs are cancelled before the helper is released, so no running coroutine can reach
        // it afterwards.
        cancelLoadMediaJob()
        resumePlayJob?.cancel()
        resumePlayJob = null
        helper.cleanup()
    }

    fun setViewHolderScrolled(isUserScrolled: Boolean) {
        isUserScrolledAction = isUserScrolled
    }

    fun setViewHolderVisible(visible: Boolean) {
        isViewHolderVisible = visible
    }

    /**
     * Unlike pauseVideo, this pauses the view without calling helper.pausePlayback.
     */
    fun stopVideo() {
        if (helper.videoView.isPlaying) {
            helper.videoView.pause()
        }
    }

    fun stopPlayback() {
        helper.videoView.stopPlayback()
    }
}
