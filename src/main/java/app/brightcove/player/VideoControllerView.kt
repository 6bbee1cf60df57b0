package app.brightcove.player;

import android.app.PictureInPictureParams;

import com.brightcove.player.view.BaseVideoView;

import app.video.model.PlaybackItem;
import app.video.model.VideoParamsBase;

import playback.PlaybackController;

/**
 * Controller view that can be shown to handle the video view.
 */
interface VideoControllerView {

    /**
     * Pause any assigned [PlaybackController].
     */
    fun pause()

    /**
     * Pause the video playback if it is currently playing.
     */
    fun pauseIfPlaying() {
        // Reads [playbackController] twice. A null controller means neither the check nor the
        // pause does anything.
        if (playbackController?.isPlaybackActive == true) {
            playbackController?.pause()
        }
    }

    /**
     * Resume any assigned [PlaybackController].
     */
    fun resume() = Unit

    /**
     * Is there a [PlaybackController] currently playing content.
     */
    val isPlaybackActive: Boolean
        get() = playbackController?.isPlaybackActive ?: false

    /**
     * Has no default, so every implementation must report whether its controls are on screen.
     */
    val isControlsVisible: Boolean

    /**
     * Process the given [VideoParamsBase] in the controller.
     */
    suspend fun processEvent(params: VideoParamsBase): PlaybackItem?

    /**
     * Implementations decide how controls and layout react. There is no default.
     */
    fun setFullscreen(isFullScreen: Boolean)
    fun refreshControls()

    @Suppress("LongParameterList")
    fun setVideoTitleAndDescription(
        title: String,
        description: String,
        contentSource: String?,
        cvLabel: String?,
        deepDiveUrl: String?,
        showShareButton: Boolean,
        ccTopic: String?,
        ccArticleId: String?,
        isLive: Boolean = false,
        isPaywalled: Boolean = false,
        includeSlug: String?
    )
    /**
     * Returns null when the controller does not support picture-in-picture.
     */
    fun buildPictureInPictureParams(isPlaying: Boolean): PictureInPictureParams?
    fun onPictureInPictureModeChanged(isPlaying: Boolean) = Unit
    /**
     * Default show and hide do nothing, for controllers without toggleable controls.
     */
    fun showControls() = Unit
    fun hideControls() = Unit
    fun restoreState(videoData: PlaybackItem)

    /**
     * Reset everything in the player.
     */
    fun reset()
    /**
     * No-op by default. Unlike [releaseVideoView], implementations need not override it.
     */
    fun release() = Unit

    /**
     * Perform any required cleanup on the assigned [BaseVideoView].
     */
    fun releaseVideoView()

    /**
     * The assigned [PlaybackController], if any.
     */
    val playbackController: PlaybackController?

    /**
     * The [BaseVideoView] that renders this controller.
     */
    val videoView: BaseVideoView
}
