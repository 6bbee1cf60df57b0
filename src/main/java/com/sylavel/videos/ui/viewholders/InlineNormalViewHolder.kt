/*
 * Drives one inline Brightcove video card. It looks up its player, text and button views from the
 * item view and builds a player helper around them. It then reacts to player events to show or
 * hide the play button, loop playback and size the video to the list width. loadMedia pushes
 * metadata into the helper on a coroutine, refreshes the title and description, and publishes the
 * loaded media into a state flow. Fields are set in declaration order before init runs, so the
 * helper exists when listeners call it; cleanup pauses playback, cancels pending loading and
 * releases the helper.
 */
package com.sylavel.videos.ui.viewholders

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.util.BrightcoveVideoViewMap
import app.ui.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.video.model.BrightcoveVideoParams as MediaParams
import app.video.model.PlaybackItem as MediaResult
import app.brightcove.player.VideoControllerFactory as Brightcove
import app.brightcove.player.VideoConfig as BrightcoveConfig
import player.VideoPlayerHelperFactory
import preferences.VideoPreferenceManager
import tracking.TrackingSource as VideoEventTracker

class InlineNormalViewHolder(
    val context: Context?,
    view: View,
    defaultBrightcoveConfig: BrightcoveConfig,
    val brightcove: Brightcove,
    val coroutineScope: CoroutineScope,
    videoPreferenceManager: VideoPreferenceManager,
    val videoEventTracker: VideoEventTracker,
) : InlineVideoViewHolder(view) {
    /**
     * Read only by the DID_PAUSE handler; while it is true, a pause leaves the play button hidden.
     */
    private var isUserScrolledAction: Boolean = false // Use this when we need to check if buttonPlay visibility

    /**
     * Handle for the coroutine started by loadMedia, kept so cancelLoadMediaJob can stop it.
     */
    private var loadMediaJob: Job? = null
    /**
     * Last params given to loadMedia; null until then, and passed to the tracker when the play
     * button starts playback.
     */
    private var mediaParams: MediaParams? = null

    /**
     * Both stay 0 until VIDEO_SIZE_KNOWN arrives, which keeps updateVideoLayout a no-op before
     * then.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    /**
     * Each findViewById result is declared non-null, so the layout must contain every one of these
     * ids or construction throws.
     */
    val aspectRatioFrameLayout: AspectRatioFrameLayout = view.findViewById(R.id.aspect_ration_framelayout)
    private val buttonPlay: ImageButton = view.findViewById(R.id.button_play)
    private var videoView: BaseVideoView = view.findViewById(R.id.normal_video_view)
    private var overlayView: View = view.findViewById(R.id.overlay_view)
    /**
     * Holds the latest result of loadMedia; videoMedia is a read-only view of it.
     */
    private var _videoMedia = MutableStateFlow<MediaResult?>(null)
    private val videoMedia = _videoMedia.asStateFlow()
    private var title: TextView = view.findViewById(R.id.title)
    private var description_collapsed: TextView = view.findViewById(R.id.description_collapsed)
    private var description_expanded: TextView = view.findViewById(R.id.description_expanded)
    private var desc_see_more: TextView = view.findViewById(R.id.desc_see_more)
    private var desc_see_less: TextView = view.findViewById(R.id.desc_see_less)
    private var descExpandedLayout: LinearLayout = view.findViewById(R.id.desc_expanded_layout)
    private var descCollapsedLayout: LinearLayout = view.findViewById(R.id.desc_collapsed_layout)
    var posterImage: ImageView = view.findViewById(R.id.poster_image)
    var videoDuration: TextView = view.findViewById(R.id.video_duration)
    /**
     * Built during field initialization, after the views above, so the video view, overlay and
     * frame layout it receives are already resolved.
     */
    private val helper = VideoPlayerHelperFactory.create(
        brightcove,
        videoView,
        overlayView,
        null,
        null,
        videoPreferenceManager,
        videoEventTracker,
        aspectRatioFrameLayout
    )

    /**
     * Runs after every property initializer above, so the helper and all views are ready when the
     * listeners are registered.
     */
    init {
        BrightcoveVideoViewMap.addVideoView(videoView)
        observeVideoEvents()
        setUpVideoTitle()
        setupVideoViewClickListener()
    }

    private fun observeVideoEvents() {
        // Stores the decoded frame size and resizes the view to match.
        videoView.eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) {
            videoWidth = it.getIntegerProperty("width")
            videoHeight = it.getIntegerProperty("height")
            updateVideoLayout()
        }

        // Replay from the start once playback completes
        videoView.eventEmitter?.on(EventType.COMPLETED) {
            videoView.start()
        }

        videoView.eventEmitter?.on(EventType.DID_PAUSE) {
            if (!isUserScrolledAction) {
                buttonPlay.visibility = View.VISIBLE
            }
        }

        // Hides the play button and tells the helper whenever playback starts, whatever started
        // it.
        videoView.eventEmitter?.on(EventType.DID_PLAY) {
            buttonPlay.visibility = View.GONE
            helper.startPlayback()
        }
    }

    private fun setUpVideoTitle() {
        // See more and see less only swap which description layout is visible; both already hold
        // the same text from setUpVideoTitleDescription.
        desc_see_more.setOnClickListener {
            descExpandedLayout.visibility = View.VISIBLE
            descCollapsedLayout.visibility = View.GONE
        }
        desc_see_less.setOnClickListener {
            descExpandedLayout.visibility = View.GONE
            descCollapsedLayout.visibility = View.VISIBLE
        }
    }

    private fun setupVideoViewClickListener() {
        // Tapping the video area toggles the view alone, with no helper or tracker call;
        // HorizontalVideoViewHolderCompose.bind replaces this listener.
        aspectRatioFrameLayout.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
            } else {
                videoView.start()
            }
        }

        // The play button also notifies the helper and, on start, reports a play with the last
        // mediaParams, which is null if loadMedia was never called.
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


    private fun updateVideoLayout() {
        // A zero size would make the ratio below invalid, so the layout waits until a real size is
        // known.
        if (videoWidth == 0 || videoHeight == 0) return

        // Gives up when the item view is not a direct child of a RecyclerView, such as before it
        // is attached to the list.
        val recyclerView = itemView.parent as? RecyclerView ?: return
        val paddingHorizontal = recyclerView.paddingStart + recyclerView.paddingEnd
        val displayMetrics = DisplayMetrics()
        val windowManager =
            itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Width fills the screen minus the list's start and end padding, and height keeps the
        // video's ratio: a 1080 px screen with 16+16 padding and a 1920x1080 video gives 1048 by
        // 1048*0.5625 = 589.5, truncated to 589.
        val displayWidth = displayMetrics.widthPixels - paddingHorizontal
        val videoWidthAspectRatio = displayWidth * (videoHeight.toFloat() / videoWidth)
        videoView.layoutParams = FrameLayout.LayoutParams(
            displayWidth,
            videoWidthAspectRatio.toInt()
        )
    }

    fun cancelLoadMediaJob() {
        // Clearing the reference makes repeat calls no-ops.
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    /**
     * Pauses first so playback does not continue while the job and the helper are torn down.
     */
    fun cleanup() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
        cancelLoadMediaJob()
        helper.cleanup()
    }

    fun loadMedia(mediaParams: MediaParams) {
        // Stored before the coroutine starts, so a play-button tap is tracked with these params
        // even while loading is still running.
        this.mediaParams = mediaParams
        loadMediaJob = coroutineScope.launch {
            // Null strings become empty, the link flag is false without a shareLink, and the two
            // comment flags are true only when comment metadata exists and its flag is true.
            helper.setMetadata(
                mediaParams.title ?: "",
                mediaParams.description ?: "",
                mediaParams.shareLink ?: "",
                mediaParams.shareLink ?: "",
                mediaParams.originalSource ?: "",
                mediaParams.shareLink?.let {
                    ViewUtils.isValidLink(it, view.context)
                } ?: false,
                mediaParams.creditedSource ?: "",
                mediaParams.contentType ?: "",
                mediaParams.commentsMetaData?.isCommentAllowed == true,
                mediaParams.commentsMetaData?.isCommentShown == true,
                mediaParams.capiId ?: ""
            )
            // Runs inside the coroutine after the setMetadata call, so the texts change only once
            // metadata has been handed over.
            setUpVideoTitleDescription(mediaParams.title, mediaParams.description)
            // The emit waits for loadMediaResult; the state flow then replaces any earlier result
            // with this one.
            _videoMedia.emit(
                helper.loadMediaResult(
                    mediaParams,
                )
            )
        }
    }

    /**
     * Unlike stopVideo, this also tells the helper that playback paused; both do nothing when
     * nothing is playing.
     */
    fun pauseVideo() {
        if (videoView.isPlaying) {
            videoView.pause()
            helper.pausePlayback()
        }
    }

    fun setUpVideoTitleDescription(videoTitle: String?, videoDescription: String?) {
        // Text is parsed as HTML in legacy mode, and null is shown as empty.
        title.setText(HtmlCompat.fromHtml(videoTitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        description_collapsed.setText(
            HtmlCompat.fromHtml(
                videoDescription ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        // Expanded and collapsed views get the same text, so toggling only changes which layout
        // shows.
        description_expanded.setText(
            HtmlCompat.fromHtml(
                videoDescription ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }

    fun stopVideo(){
        // Pauses through the helper's videoView and skips helper.pausePlayback.
        if (helper.videoView.isPlaying){
            helper.videoView.pause()
        }
    }
}
