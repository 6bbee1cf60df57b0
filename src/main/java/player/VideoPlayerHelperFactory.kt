package player

import android.view.View
import app.brightcove.player.VideoControllerFactory
import app.brightcove.player.VideoControllerView
import app.video.model.BrightcoveControlBarConfig
import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackItem
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import preferences.VideoPreferenceManager
import tracking.TrackingSource

/** Builds the inline video holders' player helper (InlineNormalViewHolder, InlineVerticalViewHolder). */
object VideoPlayerHelperFactory {
    fun create(
        brightcove: VideoControllerFactory,
        videoView: BaseVideoView,
        placeHolder: View?,
        pauseAnyPreviousPlayback: (() -> Unit)? = null,
        controlBarConfig: BrightcoveControlBarConfig? = null,
        videoPreferenceManager: VideoPreferenceManager,
        videoEventTracker: TrackingSource,
        customPlayerContainer: AspectRatioFrameLayout,
    ): VideoPlayerHelper = VideoPlayerHelper(
        videoView,
        placeHolder,
        brightcove.createInlineController(
            videoView, placeHolder, pauseAnyPreviousPlayback, controlBarConfig,
            videoPreferenceManager, videoEventTracker, customPlayerContainer,
        ),
    )
}

/**
 * One inline video's player: the inline controller over the holder's video view. The placeholder
 * (the overlay over the video) hides once playback starts.
 */
class VideoPlayerHelper(
    val videoView: BaseVideoView,
    private val placeHolder: View?,
    private val controller: VideoControllerView,
) {
    fun startPlayback() {
        placeHolder?.visibility = View.GONE
    }

    fun pausePlayback() {
        controller.showControls()
    }

    @Suppress("LongParameterList")
    fun setMetadata(
        title: String,
        description: String,
        mediaUrl: String,
        contentType: String,
        posterImageUrl: String,
        showShare: Boolean,
        showAttribution: String,
        source: String,
        commentEnabled: Boolean,
        commentDisplayEnabled: Boolean,
        capiId: String,
    ) = controller.setVideoTitleAndDescription(
        title, description, mediaUrl, contentType, posterImageUrl, showShare, showAttribution, source,
        commentEnabled, commentDisplayEnabled, capiId,
    )

    /** Loads the video the params name into the player; null when nothing could be loaded. */
    suspend fun loadMediaResult(mediaParams: BrightcoveVideoParams): PlaybackItem? = controller.processEvent(mediaParams)

    /** Plays a loaded video from its saved state. */
    fun setMediaResult(mediaResult: PlaybackItem) = controller.restoreState(mediaResult)

    fun cleanup() {
        controller.release()
        controller.releaseVideoView()
    }
}
