/*
 * Connects a Brightcove video view to the app's preferences, tracking and ad renderer, and loads
 * either a single video or a playlist into it. processEvent is the main entry point. It stores the
 * params, restarts the preference collectors and makes sure a media controller exists. It then
 * either reuses a snapshot of the current media whose id3 matches or resolves new media through
 * the repository, and passes the result to loadBrightcoveVideo or loadPlaylist. Listeners
 * registered in init on the view's event emitter react to source, video, fullscreen, cast-resume,
 * play, caption and seekbar events. Control bar views are bound when the controller reports
 * "controlBarCreated", using the text last given to setVideoTitleAndDescription.
 */
package player

import android.app.PictureInPictureParams
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import app.video.model.AdSource2
import app.video.model.BrightcoveControlBarConfig
import app.video.model.BrightcoveVideo
import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackItem
import app.video.model.PlaylistParams
import app.video.model.VideoParamsBase
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.CancellationException
import app.video.media.VideoRepository
import preferences.VideoPreferenceManager as ArticleSource
import app.brightcove.player.FlagEmitter
import app.brightcove.player.ToggleEmitter
import tracking.TrackingSource
import app.player.FontAwesomeFonts
import app.player.NewsBrandLogo
import playback.PlaybackController as AdRenderer
import playback.AdController as AdsPlugin
import app.brightcove.player.ControllerProvider
import app.brightcove.player.VideoConfig as VideoConfig2
import app.brightcove.player.VideoControllerView

/**
 * Implements VideoControllerView for one BaseVideoView; the open members are hooks that subclasses
 * can override.
 */
open class SettingsStore(
    protected val config: VideoConfig2,
    protected val factory: ControllerProvider,
    private val mediaRepository: VideoRepository,
    override val videoView: BaseVideoView,
    private val rootView: View?,
    private val brightcoveControlBarConfig: BrightcoveControlBarConfig,
    protected val videoPreferenceManager: ArticleSource,
    private val eventTracker: TrackingSource,
    private val aspectRatioFrameLayout: AspectRatioFrameLayout
) : VideoControllerView {

    /**
     * Reading this before applyVolumeFlag has run throws IllegalStateException, because the
     * notNull delegate has no initial value.
     */
    private var isTablet by Delegates.notNull<Boolean>()
    private val isSupported = true
    private var muteButton: ImageButton? = null
    private var descExpandedLayout: LinearLayout? = null
    private var descCollapsedLayout: LinearLayout? = null
    private var descLayout: LinearLayout? = null
    private var controllerContainer: ConstraintLayout? = null
    private var closedCaptionsEnabled: Boolean = false
    private var wasPlaying = false

    private var title: String? = null
    private var articleId: String? = null
    private var description: String? = null
    private var originalSource: String? = null
    private var creditedSource: String? = null
    private var shareLink: String? = null
    private var hasCallToAction: Boolean = false

    /**
     * Set by processEvent and passed to every tracking call, so events fired before the first load
     * carry null.
     */
    private var currentVideoParams: BrightcoveVideoParams? = null
    /**
     * Set by the load methods and cleared by releaseVideoView; copyCurrentMedia returns null while
     * this is null.
     */
    private var currentMedia: PlaybackItem? = null

    /**
     * Created at most once by setupMediaController; refreshControls checks isInitialized before
     * touching it.
     */
    protected lateinit var mediaController: BrightcoveMediaController
    private var adsPlugin: AdsPlugin? = null
    /**
     * Holds the last value passed to setFullscreen, which applies it as the mute state;
     * isControlsVisible returns this value.
     */
    private var isEnabled: Boolean = true
    private val context: Context
        get() = videoView.context
    private val stillView: ImageView
        get() = videoView.stillView
    protected val emitter: EventEmitter
        get() = videoView.eventEmitter

    /**
     * Built on the first read of playbackController and kept afterwards; it is null when
     * fullscreen is disabled in config, and NONE mode skips locking.
     */
    private val adPluginLazy = lazy(LazyThreadSafetyMode.NONE) {
        if (config.fullscreenEnabled) factory.createRenderer(videoView) else null
    }

    /**
     * cancelChildren in release and releaseVideoView stops the collectors but leaves this
     * SupervisorJob active, so startCollectors can launch on the same scope again.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Loads the icon font from the app assets on first access and keeps it for later reads.
     */
    private val typefaceLazy = lazy(LazyThreadSafetyMode.NONE) {
        val assets = videoView.context.assets
        FontAwesomeFonts.loadFontAwesome(assets)
    }

    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
        .build()

    /**
     * Runs when the fade ends and sets the panel to GONE, so the now-transparent panel stops
     * taking layout space and touches.
     */
    private val hideAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            descLayout?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}

    }

    /**
     * Fades the description panel from opaque to transparent over 3.5 seconds. hideControls starts
     * it; showPausedState and release cancel it.
     */
    private val fadeOutAnimation: Animation = AlphaAnimation(1.0f, 0.0f).apply {
        duration = 3500 // duration in milliseconds
        setAnimationListener(hideAnimationListener)
    }

    init {
        with(emitter) {
            // The hook is empty here, so a source change has an effect only in a subclass.
            on(EventType.DID_SET_SOURCE) { onSourceSet() }
            // For each new video, reapplies the saved mute preference and hides the still image.
            // The visibility check makes the two still events fire once until the still is shown
            // again.
            on(EventType.DID_SET_VIDEO) {
                setFullscreen(videoPreferenceManager.isMuted())
                if (stillView.visibility != View.INVISIBLE) {
                    emitter.emit(EventType.REMOVE_VIDEO_STILL)
                    stillView.visibility = View.INVISIBLE
                    emitter.emit(EventType.DID_REMOVE_VIDEO_STILL)
                }
            }
            // Entering or leaving fullscreen records whether playback was running at that moment.
            on(EventType.ENTER_FULL_SCREEN) { isPlayingFlagUpdate() }
            on(EventType.EXIT_FULL_SCREEN) { isPlayingFlagUpdate() }
            // The cast throws if playheadPositionLong is missing or not a Long. A seek happens
            // only when the position differs, so a view at 12000 ms receiving 12000 does not seek.
            on("resumeFromCastSession") { event ->
                val playbackPositionLong = event.properties["playheadPositionLong"] as Long
                if (videoView.currentPositionLong != playbackPositionLong) {
                    videoView.seekTo(playbackPositionLong)
                }
            }
            // Reapplies the stored subtitle preference on every play event.
            on(EventType.DID_PLAY) { bindClosedCaptionsPreference() }
            // Registered with once, so only the first caption-language list is handled. The
            // languages are only logged; captions are switched on with the en-AU locale.
            once(EventType.CAPTIONS_LANGUAGES) {
                val languages = it.getProperty(
                    "languages",
                    List::class.java
                )
                val videoId = currentVideoParams?.id

                Log.d("Helper", "languages: $languages, videoId: $videoId")

                videoView.setClosedCaptioningEnabled(true)
                videoView.setSubtitleLocale("en-AU")
            }
            // Reports the end of a scrubbar drag together with the current video params.
            on("seekbarDraggingStop") {
                eventTracker.mediaSelectScrubbar(currentVideoParams)
            }
        }

        // SupervisorJob keeps a failure in one collector from cancelling the other. Both collect
        // on the main thread until the player is released, and start again on the next load.
        startCollectors()
    }

    /**
     * Returns early while any collector is still active, so the calls from init, processEvent and
     * restoreState do not start duplicates. After cancelChildren the children are inactive and
     * both collectors are launched again.
     */
    private fun startCollectors() {
        if (scope.coroutineContext[Job]?.children?.any { it.isActive } == true) return
        scope.launch {
            // Feeds the mute-state flow into a FlagEmitter and the player-settings flow into a
            // ToggleEmitter, both bound to this instance.
            videoPreferenceManager.muteState().collect(FlagEmitter(this@SettingsStore))
        }

        scope.launch {
            videoPreferenceManager.getPlayerSettingsFlow().collect(ToggleEmitter(this@SettingsStore))
        }
    }

    /**
     * Reuses the live snapshot when its id3 equals params.id, which keeps the current playhead;
     * otherwise it resolves the media through the repository. A failure gives null, but
     * CancellationException is rethrown so cancelling the coroutine still propagates.
     */
    private suspend fun fetchMedia(params: VideoParamsBase): PlaybackItem? {
        val media =
            copyCurrentMedia()?.takeIf { it.id3 == params.id } ?: kotlin.runCatching {
                mediaRepository.resolve(params)
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        return media
    }

    /**
     * Later calls do nothing. The listener binds the bar only once the controller has created it,
     * because the bar's views cannot be looked up before then.
     */
    private fun setupMediaController() {
        if (!::mediaController.isInitialized) {
            mediaController = BrightcoveMediaController(videoView, brightcoveControlBarConfig.layoutRes)
            mediaController.addListener("controlBarCreated") { bindControlBar(mediaController.brightcoveControlBar) }
            mediaController.setShowHideTimeout(400)
            mediaController.setHideControllerEnable(false)
            mediaController.setShowControllerEnable(true)
        }
    }

    /**
     * Example: while unmuted the flag is false, so a click computes isMuted true and
     * setFullscreen(true) stores it. saveMuted then reads the flag again and saves true, and a
     * mute event is tracked.
     */
    private fun bindMuteButton(bar: BrightcoveControlBar) {
        bar.findViewById<ImageButton>(R.id.mute)?.let {
            muteButton = it
            it.setOnClickListener {
                val isMuted = !isControlsVisible
                setFullscreen(isMuted)

                videoPreferenceManager.saveMuted(isControlsVisible)

                if (isControlsVisible) {
                    eventTracker.mediaMute(currentVideoParams)
                } else {
                    eventTracker.mediaUnmute(currentVideoParams)
                }
            }
        }
    }

    /**
     * The !! operators throw NullPointerException unless setVideoTitleAndDescription has supplied
     * both sources. A null title or description is shown as empty text after HTML rendering.
     */
    private fun bindControlBarViews(bar: BrightcoveControlBar) {
        val newsBrandDrawable: Drawable? = NewsBrandLogo.Companion.findBrandDrawable(
            context,
            creditedSource!!,
            originalSource!!
        )
        applyVolumeFlag(
            context.applicationContext.resources.getBoolean(R.bool.is_tablet)
        )

        bar.findViewById<ConstraintLayout>(R.id.controller_container)
            ?.let { controllerContainer = it }

        // The brand logo is hidden even though its drawable is still set.
        bar.findViewById<ImageView>(R.id.video_logo)?.visibility = View.GONE
        bar.findViewById<ImageView>(R.id.video_logo)?.setImageDrawable(newsBrandDrawable)
        bar.findViewById<TextView>(R.id.title)?.text = HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        bar.findViewById<TextView>(R.id.description_collapsed)?.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        bar.findViewById<TextView>(R.id.description_expanded)?.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        bar.findViewById<TextView>(R.id.title_heading)?.text = HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        bar.findViewById<LinearLayout>(R.id.desc_layout)?.let { descLayout = it }
        bar.findViewById<LinearLayout>(R.id.desc_expanded_layout)
            ?.let { descExpandedLayout = it }
        bar.findViewById<LinearLayout>(R.id.desc_collapsed_layout)
            ?.let { descCollapsedLayout = it }
        // "See more" expands the description and switches to the paused look, which also stops any
        // running fade.
        bar.findViewById<TextView>(R.id.desc_see_more)?.setOnClickListener {
            descExpandedLayout?.visibility = View.VISIBLE
            descCollapsedLayout?.visibility = View.GONE
            eventTracker.mediaSeeMore(currentVideoParams)
            showPausedState()
        }
        // "See less" collapses the description, removes the paused background and starts the fade
        // again only while the video is playing.
        bar.findViewById<TextView>(R.id.desc_see_less)?.setOnClickListener {
            descExpandedLayout?.visibility = View.GONE
            descCollapsedLayout?.visibility = View.VISIBLE
            eventTracker.mediaSeeLess(currentVideoParams)
            clearBackground()
            if (videoView.isPlaying) hideControls()
        }

    }

    protected open fun onSourceSet() {}

    /**
     * Dropping currentMedia makes the next fetch resolve the media again. The view is cleared and
     * the still is removed, but the controller and ad renderer are kept.
     */
    override fun releaseVideoView() {
        currentMedia = null
        scope.coroutineContext.cancelChildren()

        with(videoView) {
            clear()
            emitter.emit(EventType.REMOVE_VIDEO_STILL)
        }
    }

    override fun buildPictureInPictureParams(playbackEnabled: Boolean): PictureInPictureParams {
        return PictureInPictureParams.Builder().build()
    }

    /**
     * The flag is treated as the mute state: it is stored for isControlsVisible and then applied
     * to the volume.
     */
    override fun setFullscreen(isMuted: Boolean) {
        isEnabled = isMuted

        applyVolume(isMuted)
    }

    /**
     * Null when fullscreen is disabled, which turns pause and sendAdParams into no-ops.
     */
    override val playbackController: AdRenderer?
        get() = adPluginLazy.value

    protected open fun applyClosedCaptions(isEnabled: Boolean) {
        if (isEnabled) videoView.setClosedCaptioningEnabled(true)
        else videoView.setClosedCaptioningEnabled(false)
    }

    /**
     * Swaps the mute icon if the button is bound, then asks the player for volume 0 when muted and
     * 1 otherwise.
     */
    protected open fun applyVolume(muted: Boolean) {
        muteButton?.setImageDrawable(
            if (muted) ContextCompat.getDrawable(videoView.context, R.drawable.ic_volume_mute)
            else ContextCompat.getDrawable(videoView.context, R.drawable.ic_volume_unmute)
        )

        val properties = mapOf(
            "volume" to if (muted) 0f else 1f,
        )
        emitter.emit(
            EventType.SET_VOLUME,
            properties
        )
    }

    /**
     * An empty playlist returns before currentMedia or the view is changed. The control bar is
     * given the video at playlistIndex, or null when the index is out of range.
     */
    protected open fun loadPlaylist(brightcovePlaylist: PlaylistParams, autoPlay: Boolean) {
        val videos = brightcovePlaylist.playlist.videos

        if (videos.isEmpty()) return

        setupMediaController()

        currentMedia = brightcovePlaylist

        videoView.clear()

        notifyControlBarVideo(
            videos = brightcovePlaylist.playlist.videos
                .getOrNull(
                    brightcovePlaylist.playlistIndex
                )
        )

        setAnalyticsAccount(brightcovePlaylist.publisherId)

        videoView.addAll(videos)

        val playlistIndex = brightcovePlaylist.playlistIndex

        // Only indexes from 1 to size-1 call setCurrentIndex. For example, with 3 videos, index 3
        // is skipped, and so is index 0.
        if (playlistIndex > 0 && playlistIndex < videos.size) {
            videoView.setCurrentIndex(playlistIndex)
        }

        val playbackPositionLong = brightcovePlaylist.playbackPosition
        videoView.seekTo(playbackPositionLong)
    }

    /**
     * When the view already holds a video with this id3, clearing and re-adding are skipped and
     * only the seek runs.
     */
    protected open fun loadBrightcoveVideo(brightcoveVideo: BrightcoveVideo, autoPlay: Boolean) {
        setupMediaController()

        currentMedia = brightcoveVideo

        val currentVideoId = videoView.currentVideo?.id
        if (currentVideoId != brightcoveVideo.id3) {

            videoView.clear()

            // Checks whether the video has captions and logs the result.
            val hasCaption = videoView.closedCaptioningController.checkIfCaptionsExist(brightcoveVideo.video)

            Log.d("Helper", "hasCaption:$hasCaption, videoId: ${currentVideoParams?.id}")

            attachAd(brightcoveVideo.ad)

            notifyControlBarVideo(brightcoveVideo.video)

            setAnalyticsAccount(brightcoveVideo.publisherId)

            videoView.add(brightcoveVideo.video)
        }

        videoView.seekTo(brightcoveVideo.playbackPosition)
    }

    /**
     * Does nothing when the panel has not been bound; otherwise the fade listener hides the panel
     * when the fade ends.
     */
    override fun hideControls() {
        with(descLayout) {
            this?.startAnimation(fadeOutAnimation)
        }
    }

    open fun setClosedCaptionsEnabled(closedCaptions: Boolean) {
        closedCaptionsEnabled = closedCaptions
        applyClosedCaptions(closedCaptions)
    }

    /**
     * A renderer is created only for the first non-null ad and then reused. Every later load
     * passes its ad, even a null one, to setAdTagSource.
     */
    protected open fun attachAd(ad: AdSource2?) {
        if (adsPlugin == null && ad != null) {
            adsPlugin = factory.createAdRenderer(
                    videoView = videoView,
                    ad = ad,
                    seekBar = null,
                    eventTracker = eventTracker,
            )
        }

        adsPlugin?.setAdTagSource(ad)
    }

    /**
     * Maps the publisher id to its account id through config; nothing is set when the view has no
     * analytics.
     */
    protected open fun setAnalyticsAccount(publisherId: String) {
        videoView.analytics?.setAccount(
            config.getCredentialsFor(publisherId).accountId
        )
    }

    /**
     * Returns silently until the controller and its bar exist. Otherwise the configured callback,
     * if any, receives the bar and the video, which may be null.
     */
    protected open fun notifyControlBarVideo(videos: Video?) {
        val controlBar = videoView
            .brightcoveMediaController
            ?.brightcoveControlBar
            ?: return

        brightcoveControlBarConfig.onMediaLoaded?.invoke(controlBar, videos)
    }

    protected open fun bindControlBar(controlBar: BrightcoveControlBar) {
        bindMuteButton(controlBar)
        bindControlBarViews(controlBar)
    }

    /**
     * Gives the controller the paused gradient and brings the description panel back to full
     * visibility.
     */
    open fun showPausedState() {
        controllerContainer?.let {
            it.background =
                ContextCompat.getDrawable(it.context, R.drawable.gradient_controller_bg_pause_desc)
        }

        // Resetting and clearing before setting VISIBLE leaves the panel shown even if the hide
        // listener runs while the animation is cleared.
        fadeOutAnimation.reset()
        descLayout?.clearAnimation()
        descLayout?.visibility = View.VISIBLE
    }

    open fun clearBackground() {
        controllerContainer?.let {
            it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.transparent))
        }
    }

    private fun applyVolumeFlag(value: Boolean) {
        isTablet = value
    }

    private fun isPlayingFlagUpdate() {
        wasPlaying = videoView.isPlaying
    }

    private fun bindClosedCaptionsPreference() {
        setClosedCaptionsEnabled(videoPreferenceManager.isSubtitlesEnabled())
    }

    /**
     * Unlike releaseVideoView, this keeps the current media and the view contents. It only stops
     * the collectors and the fade.
     */
    override fun release() {
        scope.coroutineContext.cancelChildren()
        fadeOutAnimation.reset()
        descLayout?.clearAnimation()
        descLayout?.visibility = View.VISIBLE
    }

    override val isControlsVisible: Boolean
        get() = isEnabled

    /**
     * Ad params are sent before the cast, so they go out even when the cast to
     * BrightcoveVideoParams throws ClassCastException. Media of any other type is returned without
     * being loaded.
     */
    override suspend fun processEvent(params: VideoParamsBase): PlaybackItem? {
        sendAdParams(
            publisherId = params.publisherId,
            authToken = params.authToken
        )
        currentVideoParams = params as BrightcoveVideoParams
        startCollectors()
        setupMediaController()
        return fetchMedia(params)?.also { media ->
            when (media) {
                is BrightcoveVideo -> {
                    loadBrightcoveVideo(media, params.isAutoPlay)
                }

                is PlaylistParams -> {
                    loadPlaylist(media, params.isAutoPlay)
                }
            }
        }
    }

    /**
     * When the snapshot has the same id3, playback resumes in place with a play event tracked.
     * Otherwise the media is loaded again with autoPlay true.
     */
    override fun restoreState(media: PlaybackItem) {
        startCollectors()
        val currentVideo = copyCurrentMedia()

        if (currentVideo?.id3 == media.id3) {
            eventTracker.mediaPlay(currentVideoParams)
            Log.d("Helper", "play: videoId: ${media.id3}")
            videoView.start()
            return
        }

        when (media) {
            is BrightcoveVideo -> {
                Log.d("Helper", "play -> onVideoLoaded: ${media.id3}")
                loadBrightcoveVideo(media, true)
            }

            is PlaylistParams -> {
                loadPlaylist(media, true)
            }
        }
    }

    override fun pause() {
        playbackController?.pause()
    }

    /** Binds the control bar's views again from the current title, description and mute state. */
    override fun refreshControls() {
        if (::mediaController.isInitialized) mediaController.brightcoveControlBar?.let { bindControlBar(it) }
    }

    override fun reset() {
        TODO("Not yet implemented")
    }

    /**
     * Only the title, description, sources, share link, call-to-action flag and article id are
     * kept. They reach the bar on its next binding, so an existing bar needs refreshControls.
     */
    override fun setVideoTitleAndDescription(
        title: String,
        description: String,
        originalSource: String?,
        creditedSource: String?,
        shareLink: String?,
        hasCallToAction: Boolean,
        ctaRelatedLinkTxt: String?,
        ctaRelatedLinkURL: String?,
        hasAutoPlay: Boolean,
        hasCaptions: Boolean,
        articleId: String?
    ) {
        this.title = title
        this.description = description
        this.originalSource = originalSource
        this.creditedSource = creditedSource
        this.shareLink = shareLink
        this.hasCallToAction = hasCallToAction
        this.articleId = articleId
    }

    /**
     * Passes publisherId as adVastTagUrl and authToken as adSiteSection; nothing happens when
     * there is no renderer.
     */
    private fun sendAdParams(publisherId: String, authToken: String?) {
        playbackController?.sendAdParams(
            adVastTagUrl = publisherId,
            adSiteSection = authToken
        )
    }

    /**
     * Zero or negative positions become 0, so a position of -5 is reported as 0.
     */
    private val playbackPositionOrZero: Long get() = videoView.currentPositionLong.takeIf {
        it > 0
    } ?: 0L
    private val playbackIndexOrZero: Int get() = videoView.currentIndex.takeIf {
        it > 0
    } ?: 0

    // Snapshot of the current media with the live playhead position, playlist index and ad.
    open fun copyCurrentMedia(): PlaybackItem? {
        // Returns null when nothing is loaded. The publisherId value is taken from the renderer's
        // currentAd and is null when no renderer exists.
        val media = currentMedia ?: return null
        val playbackPosition = playbackPositionOrZero
        val playlistIndex = playbackIndexOrZero
        val publisherId = adsPlugin?.currentAd

        return when (media) {
            is BrightcoveVideo -> {
                // Mask 7 keeps the video, publisher id and auth token (Kotlin copy with named arguments).
                BrightcoveVideo.`copyVideo$default`(media, null, null, null, playbackPosition, publisherId, 7, null)
            }
            is PlaylistParams -> {
                // Same snapshot as for a single video, with the live playlist index also passed
                // in.
                PlaylistParams.`copyPlaylist$default`(media, null, null, null, playbackPosition, publisherId, playlistIndex, 7, null)
            }
            else -> media
        }
    }


    companion object 
}
