/*
 * Builds controllers, renderers and ad players for a BaseVideoView from one shared VideoConfig.
 * Both controller builders pass the same lazily created VideoRepository, which pulls in the media
 * cache, the loader and both mappers on first use. Both builders also add the view to a weakly
 * held set that activeVideoViews exposes. Ad players exist only for AdUrlSource, through
 * ImaAdsHandler, with SDK debug mode following config.isDevMode; any other AdSource throws
 * IllegalArgumentException. Subclasses change the wiring through the protected create hooks or by
 * overriding component.
 */
package app.brightcove.player;

import android.view.View;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.sylavel.videos.R;

import app.ima.ads.ImaAdsHandler;
import app.player.ContentType2 as ContentType;
import app.video.model.AdSource2 as AdSource;
import app.video.model.AdUrlSource;
import app.video.model.BrightcoveControlBarConfig;
import app.video.model.PlaybackItem;
import app.video.model.VideoCommentsResponseModel;
import app.video.model.VideoLikeResult;
import app.video.model.VideoParamsBase;
import app.video2.BrightcoveVideoLoader;
import app.video2.VideoCache as DefaultMediaCache;
import app.video2.VideoRepository as DefaultVideoRepository;
import cast.CastRenderer;
import cast.CastVideoViewState;
import app.video.mapper.PlaylistMapper;
import app.video.mapper.VideoMapper;
import playback.AdController;
import playback.PlaybackController;
import player.SettingsStore as BrightcovePlayerController;
import preferences.VideoPreferenceManager;
import app.media.MediaCache;
import app.video.media.MediaLoader;
import app.video.media.VideoRepository;
import tracking.TrackingSource;
import tracking.VideoAnalytics;
import videohelper.VideoCommentsHelper;
import java.util.Collections;
import java.util.WeakHashMap;

open class VideoControllerFactory(private val config: VideoConfig) : ControllerProvider {

    /**
     * Each call builds a new CastRenderer with its own CastVideoViewState over the same view;
     * unlike the controllers, the view is not added to videoViews.
     */
    override fun createRenderer(videoView: BaseVideoView): PlaybackController = videoView.let { view ->
        CastRenderer(config, view, CastVideoViewState(view))
    }

    /**
     * Provides an [AdController] suitable for the provided [ad].
     */
    override fun createAdRenderer(
        videoView: BaseVideoView,
        ad: AdSource,
        seekBar: BrightcoveSeekBar?,
        eventTracker: TrackingSource,
    ): AdController = videoView.let { view ->
        when (ad) {
            is AdUrlSource ->
                ImaAdsHandler(
                    sdkDebugMode = config.isDevMode,
                    videoView = view,
                    seekBar = seekBar,
                    eventTracker = eventTracker,
                )
            else -> throw IllegalArgumentException("Unsupported ad source: $ad")
        }
    }

    /**
     * Reading component here creates the repository on the first controller build. A null
     * controlBarConfig falls back to
     * BrightcoveControlBarConfig(R.layout.view_inline_vertical_video_controller, null, true), with
     * the third flag fixed at true.
     */
    override fun createInlineController(
        videoView: BaseVideoView,
        view: View?,
        pauseAnyPreviousPlayback: (() -> Unit)?,
        controlBarConfig: BrightcoveControlBarConfig?,
        videoPreferenceManager: VideoPreferenceManager,
        videoEventTracker: TrackingSource,
        aspectRatioFrameLayout: AspectRatioFrameLayout,
    ): VideoControllerView = BrightcovePlayerController(
        config = config,
        factory = this,
        mediaRepository = component,
        videoView = videoView,
        rootView = view,
        brightcoveControlBarConfig = controlBarConfig
            ?: BrightcoveControlBarConfig(R.layout.view_inline_vertical_video_controller, null, true),
        videoPreferenceManager = videoPreferenceManager,
        eventTracker = videoEventTracker,
        aspectRatioFrameLayout = aspectRatioFrameLayout,
    ).also { videoViews.add(videoView) }

    /**
     * A null controlBarConfig with isForVertical = false yields
     * BrightcoveControlBarConfig(R.layout.view_vertical_video_controller, null, false);
     * isForVertical is also passed on by itself. Two callbacks are renamed on the way:
     * onLoadCommentsRequested becomes onLoadComments and trackVideoProgress becomes
     * onTrackVideoProgress.
     */
    override fun createController(
        videoView: BaseVideoView,
        view: View?,
        pauseAnyPreviousPlayback: (() -> Unit)?,
        controlBarConfig: BrightcoveControlBarConfig?,
        videoPreferenceManager: VideoPreferenceManager,
        videoEventTracker: TrackingSource,
        isForVertical: Boolean,
        onExitFullScreen: (() -> Unit)?,
        onLikeRequested: (suspend (PlaybackItem) -> VideoLikeResult)?,
        onUnlikeRequested: (suspend (PlaybackItem, VideoParamsBase?) -> Boolean)?,
        fromScreen: ContentType,
        seekBar: BrightcoveSeekBar?,
        commentsHelper: VideoCommentsHelper?,
        analytics: VideoAnalytics?,
        onLoadCommentsRequested: (suspend (PlaybackItem, VideoParamsBase?) -> VideoCommentsResponseModel?)?,
        onCtaRequested: (suspend (PlaybackItem, VideoParamsBase?) -> Unit)?,
        onSharePanelRequested: (suspend (PlaybackItem) -> Unit)?,
        trackVideoProgress: (suspend (PlaybackItem, VideoParamsBase?) -> Unit)?,
    ): VideoControllerView = VideoControlsController(
        config = config,
        controllerProvider = this,
        videoRepository = component,
        videoView = videoView,
        view = view,
        controlBarConfig = controlBarConfig
            ?: BrightcoveControlBarConfig(R.layout.view_vertical_video_controller, null, isForVertical),
        videoPreferenceManager = videoPreferenceManager,
        seekBar = seekBar,
        eventTracker = videoEventTracker,
        onExitFullScreen = onExitFullScreen,
        onLikeRequested = onLikeRequested,
        onLoadComments = onLoadCommentsRequested,
        onCtaRequested = onCtaRequested,
        onSharePanelRequested = onSharePanelRequested,
        onTrackVideoProgress = trackVideoProgress,
        onUnlikeRequested = onUnlikeRequested,
        fromScreen = fromScreen,
        commentsHelper = commentsHelper,
        analytics = analytics,
        isForVertical = isForVertical,
    ).also { videoViews.add(videoView) }

    /** The video views this factory has built controllers for (held weakly), so a screen can forget them all. */
    private val videoViews: MutableSet<BaseVideoView> = Collections.newSetFromMap(WeakHashMap())

    /**
     * Returns the backing set itself, so removals by a caller change the factory's state. Entries
     * drop out once their view is garbage-collected, so the size can shrink between two reads.
     */
    fun activeVideoViews(): MutableSet<BaseVideoView> = videoViews

    /**
     * Called from the helperFactory lazy below, so it normally runs once per factory.
     */
    protected open fun createHelperFactory(): MediaCache =
        DefaultMediaCache()

    protected open fun createInteractorFactory(): MediaLoader =
        BrightcoveVideoLoader(config)

    /**
     * Reading helperFactory, interactorFactory and both mappers forces each of their lazies, so
     * the first read of component builds the whole chain.
     */
    protected open fun createComponent(): VideoRepository =
        DefaultVideoRepository(
            mediaCache = helperFactory,
            mediaLoader = interactorFactory,
            videoMapper = videoMapper,
            playlistMapper = playlistMapper,
        )

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read should happen on one thread;
     * concurrent first reads give no guarantee of a single instance.
     */
    val helperFactory: MediaCache by lazy(LazyThreadSafetyMode.NONE) { createHelperFactory() }
    val interactorFactory: MediaLoader by lazy(LazyThreadSafetyMode.NONE) { createInteractorFactory() }

    /**
     * A subclass can override this property outright, in which case createComponent never runs for
     * that subclass.
     */
    open val component: VideoRepository by lazy(LazyThreadSafetyMode.NONE) {
        createComponent()
    }

    /**
     * The repository built by createComponent receives these same mapper instances.
     */
    val videoMapper: VideoMapper by lazy(LazyThreadSafetyMode.NONE) { VideoMapper() }
    val playlistMapper: PlaylistMapper by lazy(LazyThreadSafetyMode.NONE) { PlaylistMapper() }
}
