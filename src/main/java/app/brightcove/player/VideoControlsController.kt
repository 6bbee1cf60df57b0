package app.brightcove.player

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.player.ContentType2 as ContentType
import app.video.media.VideoRepository
import app.video.model.BrightcoveControlBarConfig
import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackItem
import app.video.model.VideoCommentsResponseModel
import app.video.model.VideoLikeResult
import app.video.model.VideoParamsBase
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import player.SettingsStore
import preferences.VideoPreferenceManager
import tracking.TrackingSource
import tracking.VideoAnalytics
import videohelper.VideoCommentsHelper

/**
 * The full-screen video controller (ControllerProvider.createController). Over the inline controller's
 * mute button, source logo and description ([SettingsStore]) it binds the full control bar (the video's
 * holder shows its own play/pause): the seek bar and time, exit full screen, like, comments, the call-to-action link and share. Each
 * action goes to the callback the screen gives, with the current media and its params; the like state
 * and comment count they answer are shown on the bar. [fromScreen], [commentsHelper], [analytics] and
 * [isForVertical] (already in [controlBarConfig]) are taken for the factory's call; the bar reads none.
 */
class VideoControlsController(
    config: VideoConfig,
    controllerProvider: ControllerProvider,
    videoRepository: VideoRepository,
    videoView: BaseVideoView,
    view: View?,
    controlBarConfig: BrightcoveControlBarConfig,
    videoPreferenceManager: VideoPreferenceManager,
    private val seekBar: BrightcoveSeekBar?,
    private val eventTracker: TrackingSource,
    private val onExitFullScreen: (() -> Unit)?,
    private val onLikeRequested: (suspend (PlaybackItem) -> VideoLikeResult)?,
    private val onLoadComments: (suspend (PlaybackItem, VideoParamsBase?) -> VideoCommentsResponseModel?)?,
    private val onCtaRequested: (suspend (PlaybackItem, VideoParamsBase?) -> Unit)?,
    private val onSharePanelRequested: (suspend (PlaybackItem) -> Unit)?,
    private val onTrackVideoProgress: (suspend (PlaybackItem, VideoParamsBase?) -> Unit)?,
    private val onUnlikeRequested: (suspend (PlaybackItem, VideoParamsBase?) -> Boolean)?,
    fromScreen: ContentType,
    commentsHelper: VideoCommentsHelper?,
    analytics: VideoAnalytics?,
    isForVertical: Boolean,
) : SettingsStore(
    config, controllerProvider, videoRepository, videoView, view, controlBarConfig, videoPreferenceManager, eventTracker,
    // The inline controller takes its holder's frame but never reads it; the full-screen bar has none of its own.
    AspectRatioFrameLayout(videoView.context),
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var currentParams: VideoParamsBase? = null
    private var isLiked = false
    private var likeCount = 0
    private var likeButton: TextView? = null
    private var likeLabel: CharSequence = ""
    private var isUserSeeking = false
    private var timeDisplay: TextView? = null

    init {
        emitter.on(EventType.PROGRESS) { showProgress() }
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(bar: SeekBar?) {
                isUserSeeking = true
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                isUserSeeking = false
                bar?.let { videoView.seekTo(it.progress.toLong()) }
                eventTracker.mediaSelectScrubbar(currentParams as? BrightcoveVideoParams)
            }
        })
    }

    override suspend fun processEvent(params: VideoParamsBase): PlaybackItem? {
        currentParams = params
        return super.processEvent(params)
    }

    override fun bindControlBar(controlBar: BrightcoveControlBar) {
        super.bindControlBar(controlBar)
        timeDisplay = controlBar.findViewById(R.id.time_display)
        controlBar.findViewById<View>(R.id.btn_exit_fullscreen)?.apply {
            visibility = if (onExitFullScreen != null) View.VISIBLE else View.GONE
            setOnClickListener { onExitFullScreen?.invoke() }
        }
        likeButton = controlBar.findViewById<TextView>(R.id.likes_button)?.also { likeButton ->
            likeButton.isSelected = isLiked
            likeLabel = likeButton.text
            likeButton.setOnClickListener { toggleLike(likeButton) }
        }
        controlBar.findViewById<View>(R.id.comments_button)?.setOnClickListener {
            val countView = controlBar.findViewById<TextView>(R.id.comments_count)
            withCurrentMedia { media ->
                eventTracker.videoOpenComments(currentParams as? BrightcoveVideoParams)
                onLoadComments?.invoke(media, currentParams)?.let { countView?.text = it.commentCount.toString() }
            }
        }
        controlBar.findViewById<View>(R.id.link_layout)?.setOnClickListener {
            withCurrentMedia { media ->
                eventTracker.videoCta(currentParams as? BrightcoveVideoParams)
                onCtaRequested?.invoke(media, currentParams)
            }
        }
        controlBar.findViewById<View>(R.id.share)?.setOnClickListener {
            withCurrentMedia { media ->
                eventTracker.mediaShare(currentParams as? BrightcoveVideoParams)
                onSharePanelRequested?.invoke(media)
            }
        }
    }

    /** A liked video is unliked (when the screen gives an unlike callback); any other is liked. */
    private fun toggleLike(likeButton: TextView) = withCurrentMedia { media ->
        if (isLiked) {
            val unlike = onUnlikeRequested ?: return@withCurrentMedia
            if (unlike(media, currentParams)) {
                isLiked = false
                likeCount = (likeCount - 1).coerceAtLeast(0)
                likeButton.text = likeCount.toString()
                eventTracker.mediaUnLikes(currentParams as? BrightcoveVideoParams)
            }
        } else {
            val result = onLikeRequested?.invoke(media) ?: return@withCurrentMedia
            isLiked = result.isLiked
            likeCount = result.likeCount
            likeButton.text = likeCount.toString()
            if (isLiked) eventTracker.mediaLikes(currentParams as? BrightcoveVideoParams)
        }
        likeButton.isSelected = isLiked
    }

    /** The loaded video's like state, as the reader's liked videos give it. */
    fun showLiked(liked: Boolean) {
        isLiked = liked
        likeButton?.isSelected = liked
        // the count the app knows of is the reader's own like; a video not liked shows the button's label
        likeCount = if (liked) 1 else 0
        likeButton?.text = if (liked) likeCount.toString() else likeLabel
    }

    /** Moves the seek bar and the time on with the player, and hands the progress to the screen's tracking. */
    private fun showProgress() {
        val position = videoView.currentPositionLong
        if (!isUserSeeking) {
            seekBar?.max = videoView.duration
            seekBar?.progress = position.toInt()
        }
        timeDisplay?.text = formatTime(position)
        onTrackVideoProgress?.let { track -> withCurrentMedia { media -> track(media, currentParams) } }
    }

    /** Runs [block] on the main thread with the media now loaded; nothing runs before a video is loaded. */
    private fun withCurrentMedia(block: suspend (PlaybackItem) -> Unit) {
        val media = copyCurrentMedia() ?: return
        scope.launch { block(media) }
    }

    /** Stops what the bar still runs; a controller that is bound again (a recycled row) keeps its scope. */
    override fun release() {
        super.release()
        scope.coroutineContext.cancelChildren()
    }

    private companion object {
        /** "m:ss", or "h:mm:ss" from one hour on. */
        fun formatTime(positionMs: Long): String {
            val totalSeconds = positionMs / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
        }
    }
}
