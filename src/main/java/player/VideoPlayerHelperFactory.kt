package player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.player.ContentType2
import app.video.model.VideoCommentsResponseModel
import app.video.model.VideoLikeResult
import app.video.model.VideoParamsBase
import com.sylavel.videos.ui.models.CommentsMetaData
import kotlinx.coroutines.suspendCancellableCoroutine
import playback.VideoLoadListener
import playback.VideoStateControl
import videohelper.VideoCommentsHelper
import kotlin.coroutines.resume
import app.brightcove.player.VideoControllerFactory
import app.brightcove.player.VideoControllerView
import app.brightcove.player.VideoControlsController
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

    /**
     * Builds the full-screen video holders' player helper (VerticalViewHolder, NormalViewHolder) over the
     * full-screen controller. The screen's callbacks answer the controller's requests for the loaded
     * video: like and unlike (video id, article id), the comments (opened, and their count), the
     * call-to-action link; share hands the video's title and link to the share chooser; a video that
     * can't be loaded goes to [videoStateListener].
     */
    @Suppress("LongParameterList")
    fun create(
        brightcove: VideoControllerFactory,
        videoView: BaseVideoView,
        overlayView: View?,
        closeClickListener: () -> Unit,
        onSettingClick: (Boolean, Boolean) -> Unit,
        ctaLinkClick: (Context, String, Boolean) -> Unit,
        videoPreferenceManager: VideoPreferenceManager,
        enableSeamlessChange: Boolean,
        videoEventTracker: TrackingSource,
        fromScreen: ContentType2,
        videoStateListener: VideoLoadListener?,
        videoStateControl: VideoStateControl?,
        videoCommentsHelper: VideoCommentsHelper?,
        onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
        onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
        onUserLikedVideoIds: ((String, (List<*>) -> Unit) -> Unit)?,
        onFetchCommentsCount: ((String, String, (Int) -> Unit) -> Unit)?,
        onCommentsButtonClicked: ((String?, Int, CommentsMetaData) -> Unit?)?,
    ): VideoPlayerHelper {
        var helper: VideoPlayerHelper? = null
        val capiId = { helper?.currentParams?.capiId.orEmpty() }
        // likes are sent and asked for under the loaded video's params id, as NormalViewHolder does
        val videoId = { helper?.currentParams?.id.orEmpty() }
        val controller = brightcove.createController(
            videoView = videoView,
            view = overlayView,
            videoPreferenceManager = videoPreferenceManager,
            videoEventTracker = videoEventTracker,
            isForVertical = true,
            onExitFullScreen = closeClickListener,
            onLikeRequested = onUserLikedVideoClick?.let { like ->
                val request: suspend (PlaybackItem) -> VideoLikeResult = { _ ->
                    val liked = awaitAnswer { done -> like(videoId(), capiId(), done) }
                    // the like service answers no count: the one the app knows of is the reader's own like
                    VideoLikeResult(liked, if (liked) 1 else 0)
                }
                request
            },
            onUnlikeRequested = onUserUnlikeVideoClick?.let { unlike ->
                val request: suspend (PlaybackItem, VideoParamsBase?) -> Boolean = { _, _ ->
                    awaitAnswer { done -> unlike(videoId(), capiId(), done) }
                }
                request
            },
            fromScreen = fromScreen,
            seekBar = null,
            commentsHelper = videoCommentsHelper,
            onLoadCommentsRequested = { _: PlaybackItem, _: VideoParamsBase? ->
                val link = helper?.currentParams?.shareLink.orEmpty()
                // the screen's comments sheet where it gives one, else the comments page of the video's article
                helper?.currentParams?.commentsMetaData?.let { metaData ->
                    if (onCommentsButtonClicked != null) {
                        onCommentsButtonClicked(link, videoView.height, metaData)
                    } else {
                        videoCommentsHelper?.openComments(capiId(), metaData)
                    }
                }
                onFetchCommentsCount?.let { fetch ->
                    VideoCommentsResponseModel(awaitAnswer { done -> fetch(capiId(), link, done) })
                }
            },
            onCtaRequested = { _: PlaybackItem, _: VideoParamsBase? ->
                helper?.currentParams?.ctaRelatedLinkUrl?.takeIf { it.isNotEmpty() }?.let { link ->
                    ctaLinkClick(videoView.context, link, videoView.isPlaying)
                }
            },
            onSharePanelRequested = { _: PlaybackItem ->
                // as the video screens share a video: the title, a blank line, then the share link
                val params = helper?.currentParams
                val send = Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_SUBJECT, params?.title)
                    .putExtra(Intent.EXTRA_TEXT, "${params?.title}\n\n${params?.shareLink}")
                    .setType("text/plain")
                if (send.resolveActivity(videoView.context.packageManager) != null) {
                    videoView.context.startActivity(Intent.createChooser(send, "Share via"))
                }
            },
        )
        // as each video loads, the reader's liked videos tell whether the bar shows it liked
        val showLikedState = onUserLikedVideoIds?.let { likedIds ->
            { params: BrightcoveVideoParams ->
                likedIds(params.id.orEmpty()) { ids -> (controller as? VideoControlsController)?.showLiked(params.capiId in ids) }
            }
        }
        return VideoPlayerHelper(videoView, overlayView, controller, videoStateListener, showLikedState).also { helper = it }
    }

    /** Runs a call that answers through a callback, and suspends until it answers. */
    private suspend fun <T> awaitAnswer(call: (done: (T) -> Unit) -> Unit): T =
        suspendCancellableCoroutine { continuation ->
            call { answer -> if (continuation.isActive) continuation.resume(answer) }
        }
}

/**
 * One inline video's player: the inline controller over the holder's video view. The placeholder
 * (the overlay over the video) hides once playback starts.
 */
class VideoPlayerHelper(
    val videoView: BaseVideoView,
    private val placeHolder: View?,
    private val controller: VideoControllerView,
    private val loadListener: VideoLoadListener? = null,
    private val onMediaLoaded: ((BrightcoveVideoParams) -> Unit)? = null,
) {
    /** The params of the video last loaded (the full-screen callbacks read its ids and links). */
    var currentParams: BrightcoveVideoParams? = null
        private set

    private var lastMedia: PlaybackItem? = null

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
    suspend fun loadMediaResult(mediaParams: BrightcoveVideoParams): PlaybackItem? {
        currentParams = mediaParams
        return controller.processEvent(mediaParams).also {
            lastMedia = it
            if (it == null) loadListener?.onVideoLoadFailed() else onMediaLoaded?.invoke(mediaParams)
        }
    }

    /** Plays a loaded video from its saved state. */
    fun setMediaResult(mediaResult: PlaybackItem) = controller.restoreState(mediaResult)

    fun showControls() = controller.showControls()

    fun hideControls() = controller.hideControls()

    /** Shows the controls again, restarting their time on screen. */
    fun resetControlsTimeout() = controller.showControls()

    /** An ad took over the player: its controls step aside. */
    fun onAdStarted() = controller.hideControls()

    /** The screen's retry dialog closed: the player stays paused. */
    fun onDismiss() = controller.pause()

    fun setPipMode(isPlaying: Boolean) = controller.onPictureInPictureModeChanged(isPlaying)

    /** Playback went on again after a pause. */
    fun onPlayVideoState() = controller.resume()

    /** Plays the video last loaded again when the player is idle (back from picture-in-picture or a pause). */
    fun resumePipVideo() {
        val media = lastMedia ?: return
        if (!videoView.isPlaying) controller.restoreState(media)
    }

    /** Moves the screen into its picture-in-picture window, with the controller's actions. */
    fun togglePip() {
        val activity = videoView.context as? Activity ?: return
        controller.buildPictureInPictureParams(videoView.isPlaying)?.let { activity.enterPictureInPictureMode(it) }
    }

    /** Whether the player holds a video. */
    fun isPlayerAttached(): Boolean = videoView.currentVideo != null

    /** Stops the player and lets go of its video. */
    fun detachPlayer() = videoView.clear()

    /** The backdrop behind the controls (the overlay over the video). */
    fun setBackgroundRes(resId: Int) {
        placeHolder?.setBackgroundResource(resId)
    }

    fun cleanup() {
        controller.release()
        controller.releaseVideoView()
    }
}
