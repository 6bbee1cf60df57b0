/*
 * Drives one inline video card inside a list item: it finds the card's views once, builds an
 * inline playback controller from the factory and the player view, then wires player events and
 * the description toggle clicks, all during construction. Player events resize the video to screen
 * width at the video's aspect ratio, replay it when it ends, and show or hide the play button. The
 * description lives in a collapsed and an expanded layout that the see-more and see-less buttons
 * swap. bindTitleAndDescription fills the text, and callers fill the poster and duration through
 * the getters.
 */
package app.videos.inline

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.brightcove.player.ControllerProvider
import app.brightcove.player.VideoConfig2
import app.brightcove.player.VideoControllerFactory
import app.brightcove.player.VideoControllerView
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import tracking.TrackingSource
import androidx.core.text.HtmlCompat
import preferences.ArticleSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The context is nullable here, but sizing the video later needs it to be an Activity.
 */
class VideoCardViewHolder(
    context: Context?,
    view: View,
    defaultBrightcoveConfig: VideoConfig2,
    brightcove: VideoControllerFactory,
    coroutineScope: CoroutineScope,
    videoPreferenceManager: ArticleSource,
    videoEventTracker: TrackingSource
) : ItemViewHolder(view) {

    private val context: Context?
    private val coroutineScope: CoroutineScope
    private val videoEventTracker: TrackingSource

    private val aspectRatioLayout: AspectRatioFrameLayout
    private val playButton: ImageButton
    private val videoView: BaseVideoView
    private val overlayView: View

    private var mutableStateFlow = MutableStateFlow(null)
    private val stateFlow = mutableStateFlow.asStateFlow()

    private var titleView: TextView
    private var collapsedDescription: TextView

    private var expandedDescription: TextView
    private var seeMoreButton: TextView
    private var seeLessButton: TextView

    private var descriptionLayoutExpanded: LinearLayout
    private var descriptionLayoutCollapsed: LinearLayout

    private var posterImage: ImageView
    private var durationView: TextView

    private var playbackStarted = false

    private val playbackController: VideoControllerView

    init {
        this.context = context
        this.coroutineScope = coroutineScope
        this.videoEventTracker = videoEventTracker

        // Every view is looked up once per holder, so later binding only sets content.
        aspectRatioLayout = view.findViewById(R.id.aspect_ration_framelayout)
        playButton = view.findViewById(R.id.button_play)
        videoView = view.findViewById(R.id.vertical_video_view)
        overlayView = view.findViewById(R.id.overlay_view)

        titleView = view.findViewById(R.id.title)
        collapsedDescription = view.findViewById(R.id.description_collapsed)
        expandedDescription = view.findViewById(R.id.description_expanded)

        descriptionLayoutExpanded = view.findViewById(R.id.desc_expanded_layout)
        descriptionLayoutCollapsed = view.findViewById(R.id.desc_collapsed_layout)

        seeMoreButton = view.findViewById(R.id.desc_see_more)
        seeLessButton = view.findViewById(R.id.desc_see_less)

        posterImage = view.findViewById(R.id.poster_image)
        durationView = view.findViewById(R.id.video_duration)

        // The fourth and fifth arguments are left at their defaults
        playbackController = ControllerProvider.getInlineHelper(
            brightcove,
            videoView,
            overlayView,
            videoPreferenceManager = videoPreferenceManager,
            videoEventTracker = videoEventTracker,
            aspectRatioLayout = aspectRatioLayout
        )

        // Listeners are registered last, after every view and the controller they touch have been
        // assigned.
        bindVideoEvents()
        bindDescriptionToggles()
    }

    // region Private Functions

    private fun bindVideoEvents() {
        // With a null emitter none of the four handlers is attached, so sizing, replay and
        // play-button changes never happen.
        videoView.eventEmitter?.on(EventType.VIDEO_SIZE_KNOWN) { event: Event ->
            onVideoSizeKnown(event)
        }

        videoView.eventEmitter?.on(EventType.COMPLETED) { event: Event ->
            onVideoCompleted(event)
        }

        videoView.eventEmitter?.on(EventType.DID_PAUSE) { event: Event ->
            onVideoPaused(event)
        }

        videoView.eventEmitter?.on(EventType.DID_PLAY) { event: Event ->
            onVideoPlaying(event)
        }
    }

    /**
     * Sets the player to the full screen width and scales the height by the video's
     * height-to-width ratio.
     */
    private fun onVideoSizeKnown(e: Event) {
        val width = e.getIntegerProperty("width")
        val height = e.getIntegerProperty("height")
        // For example, a 1280x720 video gives 720 / 1280 = 0.5625, so on a screen 1080 pixels wide
        // the height is 1080 * 0.5625 = 607.5, truncated to 607.
        val ratio = height.toFloat() / width.toFloat()
        // The cast below throws if the context is null or is not an Activity, because the screen
        // width comes from the Activity's window manager.
        val metrics = DisplayMetrics()
        (this.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val layoutParamsVideo = FrameLayout.LayoutParams(
            screenWidth,
            (screenWidth * ratio).toInt()
        )
        videoView.layoutParams = layoutParamsVideo
    }

    private fun onVideoCompleted(e: Event) {
        // Starting again on completion makes the card loop its video.
        videoView.start()
    }

    private fun onVideoPaused(e: Event) {
        // DID_PLAY hides the play button, so a pause brings it back while playbackStarted is
        // false.
        if (playbackStarted.not()) {
            playButton.visibility = View.VISIBLE
        }
    }

    private fun onVideoPlaying(e: Event) {
        // Runs on every DID_PLAY, so the controller's restoreState is called each time playback
        // starts or resumes.
        playButton.visibility = View.GONE
        playbackController.restoreState()
    }

    private fun bindDescriptionToggles() {
        seeMoreButton.setOnClickListener { view ->
            onSeeMoreClick(view)
        }

        seeLessButton.setOnClickListener { view ->
            onSeeLessClick(view)
        }
    }

    private fun onSeeMoreClick(view: View?) {
        // The two description layouts are kept mutually exclusive, so one is visible at any moment
        // and the see-less click below reverses this exactly.
        descriptionLayoutExpanded.visibility = View.VISIBLE
        descriptionLayoutCollapsed.visibility = View.GONE
    }

    private fun onSeeLessClick(view: View?) {
        descriptionLayoutExpanded.visibility = View.GONE
        descriptionLayoutCollapsed.visibility = View.VISIBLE
    }

    // endregion Private Functions

    // region Public Functions

    fun bindTitleAndDescription(title: String?, description: String?) {
        // A null title or description becomes empty text. The description is parsed as legacy-mode
        // HTML into both views, so toggling between them never changes what is shown.
        titleView.text = HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        collapsedDescription.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        expandedDescription.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // endregion Public Functions

    // region Getters

    fun getPosterImage(): ImageView {
        // The poster and duration views are handed out so that a caller can fill them.
        return posterImage
    }

    fun getDurationView(): TextView {
        return durationView
    }

    // endregion Getters

}
