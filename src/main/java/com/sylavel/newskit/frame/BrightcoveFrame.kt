/*
 * Renders a Brightcove video frame in one of two ways, chosen by the params' inline flag: a still
 * thumbnail, or an embedded player inside the frame. The Factory builds the frame from params.
 * getViewType maps it to one of two view type keys, and ViewHolderFactory inflates the matching
 * layout and holder. On bind, the shared base holder prefers a playlist id over a video id and
 * asks BrightcoveVideoLoader for the media. It keeps the result and passes it to the subclass's
 * loadVideo or loadPlaylist, showing the item on success and hiding it on error. Going fullscreen
 * sends one analytics event and launches BrightcoveFrameActivity with an intent built from the
 * params, and the inline holder adds its current playback state to that intent.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.news.screens.events.FrameEvent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BrightcoveFrameParams
import com.sylavel.newskit.data.video.BrightcoveCredentials
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity
import com.sylavel.newskit.ui.video.BrightcoveSetupHelper
import com.sylavel.newskit.ui.video.BrightcoveVideoLoader
import com.sylavel.newskit.util.Network
import javax.inject.Inject
import timber.log.Timber

/**
 * Frame model for Brightcove params; its own logic only picks the view type, while the nested
 * holders do the loading and rendering.
 */
open class BrightcoveFrame(context: Context, params: BrightcoveFrameParams) :
    Frame<BrightcoveFrameParams>(context, params) {
    /**
     * Base holder that loads the media named by the params and builds the fullscreen intent;
     * subclasses decide how a loaded Video or Playlist is shown.
     */
    abstract class BrightcoveViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<BrightcoveFrame>(itemView) {
        /**
         * Set by the playlist callback and cleared on unbind; startFullscreen checks it before
         * loadedVideo when choosing the video for analytics.
         */
        protected var loadedPlaylist: Playlist? = null
        /**
         * Set by the single-video callback and cleared on unbind; only used for analytics when no
         * playlist is loaded.
         */
        protected var loadedVideo: Video? = null
        /**
         * Filled by component.inject in init; appConfig and network read its lateinit fields, so
         * reading them before injection would throw.
         */
        private val injected: BrightcoveFrameInjected = BrightcoveFrameInjected()
        protected val brightcoveVideoLoader: BrightcoveVideoLoader

        /**
         * The application context must implement HasNewsKitComponent or the cast throws; injection
         * must run before the loader is built, because the loader takes appConfig, which reads the
         * injected field.
         */
        init {
            val context: Context = itemView.getContext()
            val component =
                (context.getApplicationContext() as HasNewsKitComponent).getNewsKitComponent()
            component.inject(injected)
            this.brightcoveVideoLoader = BrightcoveVideoLoader(this.appConfig)
        }

        /**
         * A playlist id wins over a video id: with playlistId "p" and videoId "v", only
         * preparePlaylist runs. With both empty, or an empty publisher, nothing is loaded and the
         * item's visibility is left as it was.
         */
        override fun bind(frame: BrightcoveFrame) {
            super.bind(frame)
            val params = frame.params
            val publisherId: String? = params.publisher
            if (!publisherId!!.isEmpty()) {
                val videoId = params.videoId
                val playlistId = params.playlistId
                if (!playlistId.isNullOrEmpty()) {
                    preparePlaylist(frame, publisherId, playlistId)
                } else if (!videoId.isNullOrEmpty()) {
                    prepareVideo(frame, publisherId, videoId)
                } else {
                    Timber.w("empty video id and playlist id in brightcove frame")
                }
            } else {
                Timber.w("empty publisher in brightcove frame")
            }
        }

        /**
         * Dropping the loaded media means a recycled holder cannot report the previous item's
         * video in startFullscreen analytics.
         */
        override fun unbind() {
            super.unbind()
            this.loadedPlaylist = null
            this.loadedVideo = null
        }

        /**
         * On success the video is stored before the item is made visible and the subclass is
         * called, so loadVideo and later startFullscreen both see it; on error the whole item is
         * set to GONE so a failed video takes no space.
         */
        protected fun prepareVideo(frame: BrightcoveFrame, publisherId: String, videoId: String) {
            this.brightcoveVideoLoader.loadVideo(
                publisherId,
                videoId,
                object : BrightcoveVideoLoader.LoadVideoListener {
                    override fun onVideo(video: Video) {
                        this@BrightcoveViewHolder.loadedVideo = video
                        itemView.setVisibility(View.VISIBLE)
                        this@BrightcoveViewHolder.loadVideo(video)
                    }
                },
                object : BrightcoveVideoLoader.LoadErrorListener {
                    override fun onError(message: String?) {
                        Timber.e(message)
                        itemView.setVisibility(View.GONE)
                    }
                }
            )
        }

        /**
         * Called only after a successful load, with the item already made visible.
         */
        protected abstract fun loadVideo(video: Video)

        /**
         * Same flow as prepareVideo: store the playlist, make the item visible, then delegate; on
         * error hide the item with GONE.
         */
        protected fun preparePlaylist(
            frame: BrightcoveFrame,
            publisherId: String,
            playlistId: String
        ) {
            this.brightcoveVideoLoader.loadPlaylist(
                publisherId,
                playlistId,
                object : BrightcoveVideoLoader.LoadPlaylistListener {
                    override fun onPlaylist(playlist: Playlist) {
                        this@BrightcoveViewHolder.loadedPlaylist = playlist
                        itemView.setVisibility(View.VISIBLE)
                        this@BrightcoveViewHolder.loadPlaylist(playlist)
                    }
                },
                object : BrightcoveVideoLoader.LoadErrorListener {
                    override fun onError(message: String?) {
                        Timber.e(message)
                        itemView.setVisibility(View.GONE)
                    }
                }
            )
        }

        /**
         * Called only after a successful playlist load, with the item already visible.
         */
        protected abstract fun loadPlaylist(playlist: Playlist)

        /**
         * Offline or unbound holders do nothing at all. Otherwise analytics come from the
         * playlist's first video, else the single video, else only a warning. The activity is
         * launched in every online case: a playlist with zero videos sends no event but still
         * opens fullscreen.
         */
        open fun startFullscreen() {
            if (!this.network.isOnline()) {
                // No internet signal means no video, let's do nothing in that case
                return
            }
            val frame = this.frame
            if (frame != null) {
                val loadedPlaylist = this.loadedPlaylist
                if (loadedPlaylist != null) {
                    // Analytics are sent only for the first video in the playlist
                    loadedPlaylist.getVideos().firstOrNull()?.let { sendAnalytics(it) }
                } else {
                    val loadedVideo = this.loadedVideo
                    if (loadedVideo != null) {
                        sendAnalytics(loadedVideo)
                    } else {
                        Timber.w("loadedPlaylist and loadedVideo are null, skipping analytics.")
                    }
                }
                itemView.getContext().startActivity(buildFullscreenIntent(frame))
            }
        }

        /**
         * The event name is the video's "name" property, falling back to params.videoId; when both
         * are null no event is logged. The duration is sent as its string form, for example 90000
         * becomes "90000".
         */
        protected fun sendAnalytics(video: Video) {
            val frame = this.frame
            if (frame != null) {
                val videoName = video.getProperties().get("name")
                val name: String? =
                    if (videoName == null) frame.params!!.videoId else videoName.toString()
                if (name != null) {
                    val duration: String? = video.getDuration().toString()
                    frame.logEvent(FrameEvent("Video View", "Video View", name, duration, null, null))
                }
            }
        }

        /**
         * The builder starts from the context and publisher, then passes through the overridable
         * configure step so subclasses can add their own extras before build.
         */
        protected fun buildFullscreenIntent(frame: BrightcoveFrame): Intent {
            val params = frame.params
            val intentBuilder: BrightcoveFrameActivity.IntentBuilder<*> = BrightcoveFrameActivity.intentBuilder(
                itemView.getContext(),
                params.publisher
            )
            val builder = configureFullscreenIntentBuilder(intentBuilder, frame)
            return builder.build()
        }

        /**
         * Sets either the playlist id or the video id, never both, using the same precedence as
         * bind; every ad URL is added in list order, and a null list adds none.
         */
        protected open fun configureFullscreenIntentBuilder(
            intentBuilder: BrightcoveFrameActivity.IntentBuilder<*>,
            frame: BrightcoveFrame
        ): BrightcoveFrameActivity.IntentBuilder<*> {
            val params = frame.params
            val playlistId = params.playlistId
            if (!playlistId.isNullOrEmpty()) {
                intentBuilder.setPlaylistId(playlistId)
            } else {
                val videoId = params.videoId
                if (!videoId.isNullOrEmpty()) intentBuilder.setVideoId(videoId)
            }
            val adRequestUrls = params.adRequestUrls
            if (adRequestUrls != null) {
                for (adUrl in adRequestUrls) {
                    intentBuilder.addAdUrl(adUrl)
                }
            }
            return intentBuilder
        }

        /**
         * Delegates to the injected holder; valid only after init has run inject.
         */
        val appConfig: NKAppConfig
            get() = injected.appConfig

        /**
         * Used by startFullscreen to skip fullscreen while offline.
         */
        val network: Network
            get() = injected.network
    }

    /**
     * Shows the video's still image instead of a player; unbind removes any click listener from
     * the item view so a recycled item does not keep the old handler.
     */
    open class ThumbnailBrightcoveViewHolder(itemView: View) : BrightcoveViewHolder(itemView) {
        /**
         * Nullable because the layout may lack the image view; loadVideo then loads no image.
         */
        protected val thumbnail: NCImageView?
        override fun unbind() {
            super.unbind()
            itemView.setOnClickListener(null)
        }

        /**
         * Needs a "stillImageUri" property, a bound frame and a thumbnail view; if any is missing
         * nothing is loaded. The request is registered through addImageRequest and finishes in the
         * closure that receives this holder.
         */
        override fun loadVideo(video: Video) {
            val thumbUrl = video.getProperties().get("stillImageUri")
            if (thumbUrl != null) {
                val frame = this.frame
                if (frame != null) {
                    val thumbnail = this.thumbnail
                    if (thumbnail != null) {
                        val thumbnailImage: Image = Image()
                        thumbnailImage.url = thumbUrl.toString()
                        addImageRequest(
                            frame.imageLoader
                                .loadInto(
                                    thumbnailImage,
                                    thumbnail,
                                    BrightcoveFrameThumbnailBrightcoveViewHolderLoadVideoClosure(this)
                                )
                        )
                    }
                }
            }
        }

        /**
         * Only the first video's image is shown. An empty playlist logs a warning, yet the item
         * stays visible because preparePlaylist already set VISIBLE.
         */
        override fun loadPlaylist(playlist: Playlist) {
            val firstVideo: Video
            if (!playlist.getVideos().isEmpty()) {
                firstVideo = playlist.getVideos().get(0)
                loadVideo(firstVideo)
            } else {
                Timber.w("empty brightcove playlist")
            }
        }

        /**
         * Assigns the declared-but-uninitialised thumbnail field; property initialisers and init
         * blocks run in declaration order.
         */
        init {
            this.thumbnail = itemView.findViewById(R.id.thumbnail_image_view)
        }
    }

    /**
     * This [BrightcoveViewHolder] implementation renders [BrightcoveExoPlayerVideoView]
     * inside of frame, allowing to play videos without switching to a separate Activity.
     */
    open class InlineBrightcoveViewHolder(itemView: View) : BrightcoveViewHolder(itemView) {
        // UI elements
        protected val container: ViewGroup?
        var videoView: BrightcoveExoPlayerVideoView? = null
            /**
             * Readable from outside but replaced only here; it is null until the first bind
             * finishes and points to the newest player afterwards.
             */
            protected set
        /**
         * Passed to BrightcoveSetupHelper with the player; may be null if the layout has no
         * ad_frame view.
         */
        protected val adFrame: ViewGroup?
        protected var brightcoveSetupHelper: BrightcoveSetupHelper? = null

        /**
         * Current mute state, flipped by the mute button and forced to false on every "play"
         * event.
         */
        protected var muted: Boolean = false
        /**
         * Kept so setMute can change the icon; while it is null, setMute records the state but
         * neither changes the icon nor emits a volume event.
         */
        protected var muteButton: ImageView? = null

        /**
         * Reset on each bind, set by the "adCompleted" event, and forwarded to the fullscreen
         * activity.
         */
        protected var adCompleted: Boolean = false

        init {
            this.container = itemView.findViewById(R.id.container)
            this.adFrame = itemView.findViewById(R.id.ad_frame)
        }

        /**
         * A new player view is built on every bind and attached to the container; unbind and
         * onDestroyView remove it again through cleanUp. It is stored in videoView only at the end
         * of this method.
         */
        override fun bind(frame: BrightcoveFrame) {
            super.bind(frame)

            // Ignore the sticky header behaviour at the top for this frame
            forceIgnoreStickyBehaviorTop(true)
            val context: Context = itemView.getContext()
            val videoView: BrightcoveExoPlayerVideoView = BrightcoveExoPlayerVideoView(context)
            // Sizing only applies when the new view already carries layout params; otherwise the
            // container supplies defaults when the view is added.
            val layoutParams: ViewGroup.LayoutParams? = videoView.getLayoutParams()
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            videoView.finishInitialization()
            videoView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.getContext(),
                    android.R.color.black
                )
            )
            // The custom controller layout must hold a view with id full_screen_custom, because
            // the click listener below is set on it without a null check; the mute view is
            // optional.
            val controller: BrightcoveMediaController? = BrightcoveMediaController(
                videoView, R.layout.brightcove_controller
            )
            videoView.setMediaController(controller)
            // Without a container the player is built and wired but never shown.
            if (this.container != null) {
                this.container.addView(videoView)
            }
            // Errors go to a shared listener object.
            val eventEmitter = videoView.getEventEmitter()
            eventEmitter.on(
                "error",
                BrightcoveFrameInlineBrightcoveViewHolderBindClosure
            )

            // Unmute when playback starts
            eventEmitter.on(
                "play",
                object : EventListener {
                    override fun processEvent(event: Event?) {
                        setMute(false)
                    }
                }
            )
            // Reset before the listener is added so a recycled holder does not pass on the
            // previous item's ad state.
            adCompleted = false
            eventEmitter.on(
                "adCompleted",
                object : EventListener {
                    override fun processEvent(event: Event?) {
                        adCompleted = true
                    }
                }
            )
            // The closure receives both the holder and this particular player view.
            eventEmitter.on(
                "didSetVideo",
                BrightcoveFrameInlineBrightcoveViewHolderBindClosure4(this, videoView)
            )
            val mediaController: BrightcoveMediaController = videoView.getBrightcoveMediaController()
            val controlBar: BrightcoveControlBar = mediaController.getBrightcoveControlBar()

            // Replace the stock fullscreen action with a custom action
            controlBar.findViewById<View>(R.id.full_screen_custom)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        startFullscreen()
                    }
                })
            val muteButton: ImageView? = controlBar.findViewById(R.id.mute)
            this.muteButton = muteButton
            if (muteButton != null) {
                muteButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        setMute(!this@InlineBrightcoveViewHolder.muted)
                    }
                })
            }
            // Stored last, so until here videoView still holds the previous bind's player or null.
            this.videoView = videoView
        }

        /**
         * super clears the loaded media, then cleanUp removes the player view and disposes the
         * setup helper.
         */
        override fun unbind() {
            super.unbind()
            cleanUp()
        }

        /**
         * Three independent steps: start when autoplay is on and the frame is visible, pause when
         * hidden, and always forward the change as "activityResumed" or "activityPaused". With
         * autoplay off and visible true, only "activityResumed" is emitted.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            val frame = this.frame
            if ((frame != null) && (frame.params != null) && frame.params!!
                    .isAutoplay && visible
            ) {
                val videoView = this.videoView
                if ((videoView != null) && !videoView.isPlaying()) {
                    videoView.start()
                }
            }
            if (!visible) {
                val videoView = this.videoView
                if ((videoView != null) && videoView.isPlaying()) {
                    videoView.pause()
                }
            }
            val videoView = this.videoView
            if (videoView != null) {
                val eventEmitter: EventEmitter? = videoView.getEventEmitter()
                if (eventEmitter != null) {
                    eventEmitter.emit(if (visible) "activityResumed" else "activityPaused")
                }
            }
        }

        /**
         * Also reached after unbind; cleanUp can run twice because the helper is nulled and
         * clearing an empty container changes nothing.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            cleanUp()
        }

        /**
         * Returns true for every inline holder; this holder releases its player in onDestroyView.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        /**
         * Returns true for every inline holder; onAppear and onDisappear below start, pause and
         * forward visibility.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * Appearance and disappearance both go through onVisibilityChange so the playback rules
         * live in one place.
         */
        override fun onAppear() {
            super.onAppear()
            onVisibilityChange(true)
        }

        override fun onDisappear() {
            super.onDisappear()
            onVisibilityChange(false)
        }

        /**
         * A single video is wrapped in a one-item list so videos and playlists share loadVideos.
         */
        override fun loadVideo(video: Video) {
            loadVideos(listOf(video))
        }

        override fun loadPlaylist(playlist: Playlist) {
            loadVideos(playlist.getVideos())
        }

        /**
         * super builds the intent before the pause event, so the position passed on is the one
         * before pausing. The pause is emitted even when super returned early because the device
         * is offline.
         */
        override fun startFullscreen() {
            super.startFullscreen()
            val videoView = this.videoView
            if (videoView != null) {
                val eventEmitter: EventEmitter? = videoView.getEventEmitter()
                if (eventEmitter != null) {
                    // Pause the inline player when going fullscreen
                    eventEmitter.emit("pause")
                }
            }
        }

        /**
         * Adds the player's index and ad state to the base extras. The position is passed only
         * strictly inside the duration: with a duration of 60000, a position of 30000 is passed
         * but 0 is not. With no current video, maxPosition is 0 and no position is passed.
         */
        override fun configureFullscreenIntentBuilder(
            intentBuilder: BrightcoveFrameActivity.IntentBuilder<*>,
            frame: BrightcoveFrame
        ): BrightcoveFrameActivity.IntentBuilder<*> {
            val builder = super.configureFullscreenIntentBuilder(intentBuilder, frame)
            val videoView = this.videoView
            if (videoView != null) {
                val videoIndex: Int = videoView.getCurrentIndex()
                builder.setVideoIndex(videoIndex)
                builder.setAdCompleted(adCompleted)

                // Pass the current position only if it lies inside the video's duration
                val video = videoView.getCurrentVideo()
                val position = videoView.getCurrentPosition()
                val maxPosition = if (video != null) video.getDuration() else 0
                if (position > 0 && position < maxPosition) {
                    builder.setPosition(position)
                }
            }
            return builder
        }

        /**
         * Does nothing before the player exists. The player is cleared first, then a new setup
         * helper gets the videos, the credentials for the params' publisher, and the ad URLs. A
         * null ad list becomes empty; with no bound frame both stay null.
         */
        protected fun loadVideos(videos: List<Video>) {
            val videoView = this.videoView
            if (videoView != null) {
                videoView.clear()
                var frame = this.frame
                var adRequestUrls: List<String>? = null
                var brightcoveCredentials: BrightcoveCredentials? = null
                if (frame != null) {
                    val params = frame.params
                    val publisher = params.publisher
                    brightcoveCredentials = this.appConfig.getBrightcoveCredentials(publisher).get()
                    if (params.adRequestUrls != null) {
                        adRequestUrls = params.adRequestUrls
                    } else {
                        adRequestUrls = emptyList()
                    }
                }
                // Treated as false when no frame is bound.
                val isAutoplay = this.frame?.params?.isAutoplay ?: false
                this.brightcoveSetupHelper = BrightcoveSetupHelper(
                    videoView,
                    this.adFrame,
                    brightcoveCredentials,
                    videos,
                    adRequestUrls,
                    isAutoplay,
                    false
                )
                if (isAutoplay) {
                    // Start playback right away when autoplay is on
                    videoView.start()
                }
                // Layout is requested again after the player has new content.
                requestLayout()
            }
        }

        /**
         * Removes every child of the container, including the player, then disposes the setup
         * helper and drops it so a later call does not dispose it again.
         */
        protected fun cleanUp() {
            if (this.container != null) {
                this.container.removeAllViews()
            }
            val brightcoveSetupHelper = this.brightcoveSetupHelper
            if (brightcoveSetupHelper != null) {
                brightcoveSetupHelper.dispose()
            }
            this.brightcoveSetupHelper = null
        }

        /**
         * The flag is always recorded, but the icon and the "setVolume" event (volume 0.0 or 1.0)
         * are sent only when the control bar has a mute button.
         */
        protected fun setMute(mute: Boolean) {
            this.muted = mute
            val muteButton = this.muteButton
            if (muteButton != null) {
                muteButton.setImageResource(if (mute) R.drawable.ic_volume_off else R.drawable.ic_volume_up)
                val properties = mapOf<String?, Any?>("volume" to (if (mute) MIN_VOLUME_LEVEL else MAX_VOLUME_LEVEL))
                val videoView = this.videoView
                if (videoView != null) {
                    val eventEmitter: EventEmitter? = videoView.getEventEmitter()
                    if (eventEmitter != null) {
                        eventEmitter.emit(
                            "setVolume",
                            properties
                        )
                    }
                }
            }
        }
    }

    /**
     * These keys must match those listed by ViewHolderFactory.getViewTypes for the right holder to
     * be built.
     */
    override fun getViewType(): String {
        return if (params.isInline) TYPE_BRIGHTCOVE_INLINE else TYPE_BRIGHTCOVE
    }

    /**
     * Left empty: this frame applies no text styling.
     */
    override fun setFrameTextStyle() {
        // NOP
    }

    /**
     * Target for field injection; both fields stay uninitialised, and throw on read, until
     * component.inject runs.
     */
    class BrightcoveFrameInjected {
        @Inject
        lateinit var appConfig: NKAppConfig

        @Inject
        lateinit var network: Network
    }

    /**
     * Links the "brightcove" type key to BrightcoveFrameParams so params of that type become
     * BrightcoveFrame instances.
     */
    open class Factory() : FrameFactory<BrightcoveFrameParams> {
        override fun paramClass(): Class<BrightcoveFrameParams> {
            return BrightcoveFrameParams::class.java
        }

        override fun typeKey(): String {
            return "brightcove"
        }

        /**
         * Builds a plain frame; subclasses of the factory can return a subclass.
         */
        override fun make(
            context: Context,
            params: BrightcoveFrameParams
        ): BrightcoveFrame {
            val frame = BrightcoveFrame(context, params)
            return frame
        }
    }

    /**
     * Builds the thumbnail holder only for the exact TYPE_BRIGHTCOVE key; any other type, null
     * included, gets the inline layout and holder.
     */
    open class ViewHolderFactory : FrameViewHolderFactory<BrightcoveViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(TYPE_BRIGHTCOVE, TYPE_BRIGHTCOVE_INLINE)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): BrightcoveViewHolder {
            val view: View

            return if (TYPE_BRIGHTCOVE == viewTypeId) {
                view = inflater.inflate(R.layout.brightcove_frame, parent, false)
                ThumbnailBrightcoveViewHolder(view)
            } else {
                view = inflater.inflate(R.layout.brightcove_frame_inline, parent, false)
                InlineBrightcoveViewHolder(view)
            }
        }
    }

    /**
     * The two view type keys are shared by getViewType and ViewHolderFactory; the volume bounds
     * are the two levels setMute sends.
     */
    companion object {
        private const val TYPE_BRIGHTCOVE: String = "OldBrightcoveFrame" + ".brightcove"
        private const val TYPE_BRIGHTCOVE_INLINE: String = "OldBrightcoveFrame" + ".brightcoveInline"
        private const val MIN_VOLUME_LEVEL: Float = 0.0f
        private const val MAX_VOLUME_LEVEL: Float = 1.0f
    }
}
