/*
 * Declares the factory contract that turns a Brightcove BaseVideoView into what a player screen
 * needs: a VideoControllerView for on-screen controls, a PlaybackController that renders content,
 * and an AdController that plays one AdSource. Callers pass collaborators such as a
 * VideoPreferenceManager and a TrackingSource, plus optional suspend callbacks for likes, unlikes,
 * comments, calls to action, sharing and progress tracking. Kotlin overrides cannot declare their
 * own defaults, so every default shown here, such as isForVertical = true and fromScreen =
 * ContentType.DTTV, also applies to calls made on an implementation.
 */
package app.brightcove.player;

import android.view.View;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.player.ContentType2 as ContentType;
import app.video.model.AdSource2 as AdSource;
import app.video.model.BrightcoveControlBarConfig;
import app.video.model.PlaybackItem;
import app.video.model.VideoCommentsResponseModel;
import app.video.model.VideoLikeResult;
import app.video.model.VideoParamsBase;
import playback.AdController;
import playback.PlaybackController;
import preferences.VideoPreferenceManager;
import tracking.TrackingSource;
import tracking.VideoAnalytics;
import videohelper.VideoCommentsHelper;

/**
 * Something that can provide [VideoControllerView]s, [PlaybackController] renderers
 * and [AdController] ad players from a [BaseVideoView]
 */
interface ControllerProvider {

    /**
     * Provides a [VideoControllerView] that implements default media controls.
     */
    fun createController(
        videoView: BaseVideoView,
        view: View? = null,
        pauseAnyPreviousPlayback: (() -> Unit)? = null,
        controlBarConfig: BrightcoveControlBarConfig? = null,
        videoPreferenceManager: VideoPreferenceManager,
        eventTracker: TrackingSource,
        isForVertical: Boolean = true,
        onExitFullScreen: (() -> Unit)? = null,
        onLikeRequested: (suspend (PlaybackItem) -> VideoLikeResult)? = null,
        onUnlikeRequested: (suspend (PlaybackItem, VideoParamsBase?) -> Boolean)? = null,
        fromScreen: ContentType = ContentType.DTTV,
        seekBar: BrightcoveSeekBar?,
        commentsHelper: VideoCommentsHelper?,
        analytics: VideoAnalytics? = null,
        onLoadCommentsRequested: (suspend (PlaybackItem, VideoParamsBase?) -> VideoCommentsResponseModel?)? = null,
        onCtaRequested: (suspend (PlaybackItem, VideoParamsBase?) -> Unit)? = null,
        onSharePanelRequested: (suspend (PlaybackItem) -> Unit)? = null,
        trackVideoProgress: (suspend (PlaybackItem, VideoParamsBase?) -> Unit)? = null,
    ): VideoControllerView

    /**
     * Inline variant of createController: it takes no screen, orientation or interaction callbacks
     * and no seekBar, but it requires an AspectRatioFrameLayout, which has no default and so must
     * always be supplied.
     */
    fun createInlineController(
        videoView: BaseVideoView,
        view: View? = null,
        pauseAnyPreviousPlayback: (() -> Unit)? = null,
        controlBarConfig: BrightcoveControlBarConfig? = null,
        videoPreferenceManager: VideoPreferenceManager,
        eventTracker: TrackingSource,
        aspectRatioFrameLayout: AspectRatioFrameLayout,
    ): VideoControllerView

    /**
     * Provides a [PlaybackController] instance for rendering video content in the given [BaseVideoView].
     */
    fun createRenderer(videoView: BaseVideoView): PlaybackController

    /**
     * Provides an [AdController] instance for playing the given [AdSource] in the given [BaseVideoView].
     */
    fun createAdRenderer(
        videoView: BaseVideoView,
        ad: AdSource,
        seekBar: BrightcoveSeekBar?,
        eventTracker: TrackingSource,
    ): AdController
}
