/*
 * Runs an inline Brightcove video item: it binds the layout's views, wires click and seek-bar
 * listeners, and subscribes to events from the video view's event emitter so the overlay controls,
 * loading spinner and description panel track playback. Data flows from loadMedia, which stores
 * the params and emits the controller's playback state into a StateFlow, to observePlaybackState's
 * collector, which calls updateUi to fill text, logo and CTA and restart a once-per-second
 * progress loop. mediaParams is shared by every tracker call, isScrubbing is shared between the
 * seek listener and the progress loop, and isTablet is assigned in init before the later steps
 * that read it. updateUi runs only while an observePlaybackState collector is active, and release
 * stops polling, both jobs and the controller.
 */
package app.videos.inline

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sylavel.videos.R

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import cast.settings.CastSettingsDialog
import cast.settings.ToastUtils

import app.settings.SettingsStore
import app.logging.AppLogger

import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackState
import app.video.prefs.ArticleSource
import app.video.events.TrackingSource
import app.video.events.VideoActionListener
import app.video.events.VideoPlaybackListener
import app.video.events.VideoStateListener
import app.player.BrightcoveVideoViewRegistry
import app.player.CastManager
import app.player.ContentType
import app.player.NewsBrand
import app.player.NewsBrandLogo
import app.player.PoorNetworkMonitor
import app.player.getCreditSource
import app.player.isHttpUrl
import app.player.isTablet
import app.player.isVerticalOriginalSource
import app.player.makeVisible
import app.player.visibleOrHidden
import app.brightcove.player.VideoConfig
import app.brightcove.player.VideoControllerFactory
import app.brightcove.player.VideoControllerView

/**
 * View holder that is also the action, playback and state listener for its player; fromScreen
 * picks the LIVE_BLOG branches, where a selriTia button replaces the time display and loading
 * shows a toast.
 */
class VideoPlayerController(
    view: View,
    defaultBrightcoveConfig: VideoConfig,
    brightcove: VideoControllerFactory,
    private val coroutineScope: CoroutineScope,
    private val videoPreferenceManager: ArticleSource,
    private val videoEventTracker: TrackingSource,
    private val onCloseClick: () -> Unit,
    private val onSettingClicked: (Any?, Any?) -> Unit,
    private val onCtaLinkClick: (context: Context?, fullUrl:String?, isBGtapped:Boolean?) -> Unit,
    private val fromScreen: ContentType,
) : BaseItemViewHolder(view), VideoActionListener, VideoPlaybackListener, VideoStateListener {
    private var isControlsLocked: Boolean = false
    private var isControlsHidden: Boolean = false
    /**
     * True while the user drags the seek bar; the progress loop skips its updates then, so it does
     * not move the thumb under the user's finger.
     */
    private var isScrubbing: Boolean = false
    /**
     * Coroutine started by loadMedia; cancelPlaybackJob cancels it and clears the reference.
     */
    private var playbackJob: Job? = null
    /**
     * Per-second seek bar refresh started by setupSeekBarState; each updateUi replaces it, and
     * release cancels it.
     */
    private var progressJob: Job? = null
    private var castSessionActive = false
    /**
     * Null until loadMedia runs; tracker calls pass it as is, null included.
     */
    private var mediaParams: BrightcoveVideoParams? = null
    private val aspectRatioFrame: View = view.findViewById(R.id.aspect_ration_framelayout)
    /**
     * Latest playback state from the controller, null at first; being a StateFlow, emitting a
     * value equal to the current one does not trigger collectors again.
     */
    private var state = MutableStateFlow<PlaybackState?>(null)
    private val stateFlow = state.asStateFlow()
    private val closeButton: ImageButton = view.findViewById(R.id.close_fullscreen)
    private val titleView: TextView = view.findViewById(R.id.title_heading)
    private val videoView: BaseVideoView = view.findViewById(R.id.horizontal_video_view)
    private val playButton: ImageButton = view.findViewById(R.id.button_play)
    private val seekBar: BrightcoveSeekBar = view.findViewById(R.id.seek_bar)
    private val shareButton: ImageButton = view.findViewById(R.id.share)
    private val settingsButton: ImageButton = view.findViewById(R.id.btnSettings)
    private var muteButton: ImageButton = view.findViewById(R.id.mute)
    private val pipButton: ImageButton = view.findViewById(R.id.btnPip)
    /**
     * These views are nullable because findViewById returns null when the inflated layout lacks
     * the id, so every use goes through a safe call.
     */
    private val videoLogo: ImageView? =
        view.findViewById(R.id.video_logo)
    private val descriptionCollapsedView: TextView? =
        view.findViewById(R.id.description_collapsed)
    private val descriptionExpandedView: TextView? =
        view.findViewById(R.id.description_expanded)
    private val descriptionMainLayout: LinearLayout? =
        view.findViewById(R.id.desc_layout_main)
    private val descriptionExpandedLayout: LinearLayout? =
        view.findViewById(R.id.desc_expanded_layout)
    private val descriptionCollapsedLayout: LinearLayout? =
        view.findViewById(R.id.desc_collapsed_layout)
    private val seeMoreView: TextView? =
        view.findViewById(R.id.desc_see_more)
    private val seeLessView: TextView? =
        view.findViewById(R.id.desc_see_less)
    private val controllerContainer: ConstraintLayout = view.findViewById(R.id.controller_container)
    private val brandNameView: TextView? = view.findViewById(R.id.brand_name)
    private val timeDisplay: TextView = view.findViewById(R.id.time_display)
    private val exitFullscreenButton: ImageButton = view.findViewById(R.id.btn_exit_fullscreen)
    private val headingLayout: LinearLayout = view.findViewById(R.id.layout_heading)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    private val selriTiaButton: ImageButton = view.findViewById(R.id.btnSelriTia)
    /**
     * Delegates.notNull throws IllegalStateException if read before assignment; setIsTablet in
     * init assigns it.
     */
    private var isTablet: Boolean by Delegates.notNull()

    private val linkLayout: LinearLayout = view.findViewById(R.id.link_layout)
    private val ctaNameView: TextView = view.findViewById(R.id.ctaName)
    private val descriptionCheckView: TextView? = view.findViewById(R.id.description_check)

    /**
     * Built during property initialization, which runs before the init block, so init can rely on
     * it; autoPlay is false and this holder is the scrub handler.
     */
    private val playerController: VideoControllerView =
        brightcove.createController(
            view = videoView,
            sourceUtils = videoView,
            trackerSource = videoPreferenceManager,
            eventTracker = videoEventTracker,
            autoPlay = false,
            onSettingsClick = onSettingClicked,
            scrubHandler = this,
            seekBar = seekBar,
        )
    private var progressMonitor: PoorNetworkMonitor? = null
    private var castManager: CastManager? = null


    init {
        // When a video is set, the stored mute preference is applied by emitting setVolume with 0
        // for muted and 1 otherwise.
        videoView.eventEmitter.on("didSetVideo") { event ->
            onDidSetVideo(
                event
            )
        }

        BrightcoveVideoViewRegistry.register(videoView)
        registerEventListeners()
        setupClickListeners()
        // The collection suspends for as long as coroutineScope lives, so it runs in its own
        // coroutine and does not block init.
        coroutineScope.launch {
            collectMuteState()
        }

        setupMuteButton()
        setupSeekBar()
        val resources = view.context.applicationContext.resources
        setIsTablet(resources.getBoolean(R.bool.is_tablet))

        progressMonitor = PoorNetworkMonitor(
            view = videoView,
            onSeekNeeded = {
            }
        )
        // Polling continues until release calls stopPolling.
        progressMonitor?.startPolling()

        if (castManager == null) {
            // The cast cast requires the view to be a BrightcoveExoPlayerVideoView; any other
            // BaseVideoView throws ClassCastException here.
            castManager = CastManager(view.context, videoView as BrightcoveExoPlayerVideoView)
            castManager?.initialize()
        }
    }

    /**
     * Reads the line count from the hidden measuring view's layout, which is null before layout,
     * hence the post from updateUi. With one line or fewer "see more" is hidden; either way the
     * measuring view ends up gone.
     */
    private fun updateSeeMoreVisibility() {
        descriptionCheckView?.layout?.let { layout ->
            val lines = layout.lineCount
            if (lines <= 1) {
                seeMoreView?.visibility = View.GONE
                descriptionCheckView?.visibility = View.GONE
            } else {
                descriptionCheckView?.visibility = View.GONE
            }
        }
    }

    /**
     * Brings the description, title and (on phones) play button to full opacity, then fades them
     * over 3500 ms. When the fade ends, the description is gone, the title invisible, and the
     * selriTia button or time display shown. In picture-in-picture only the opacity is reset,
     * nothing is made visible.
     */
    private fun showPlaybackControls() {

        val context = itemView.context
        val isInPip = (context as? Activity)?.isInPictureInPictureMode == true

        // Cancelling first stops a fade from an earlier tap; a cancelled ViewPropertyAnimator does
        // not run its withEndAction, so stale hide actions are dropped.
        descriptionMainLayout?.animate()?.cancel()
        descriptionMainLayout?.alpha = 1f

        if (!isTablet) {
            playButton.animate()?.cancel()
            playButton.alpha = 1f
        }

        if (!isInPip) {
            descriptionMainLayout?.visibility = View.VISIBLE

            if (!isTablet) {
                playButton.visibility = View.VISIBLE
            }

            titleView.visibility = View.VISIBLE
        }

        // The icon shows the action the button will take: a pause icon while playing, a play icon
        // otherwise, with smaller drawables on tablets.
        val iconRes = if (videoView.isPlaying) {
            if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause
        } else {
            if (isTablet) R.drawable.ic_play_small else R.drawable.icon_play
        }
        playButton.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))

        descriptionMainLayout
            ?.animate()
            ?.alpha(0f)
            ?.setDuration(3500)
            ?.withEndAction {
                descriptionMainLayout.visibility = View.GONE
                titleView.visibility = View.INVISIBLE

                // Compares the enum constant's name as a string, which matches
                // ContentType.LIVE_BLOG.
                if(fromScreen.name == "LIVE_BLOG"){
                    selriTiaButton.visibleOrHidden = true
                }else{
                    timeDisplay.visibleOrHidden = true
                }
            }
            ?.start()

        if (!isTablet) {
            playButton
                .animate()
                ?.alpha(0f)
                ?.setDuration(3500)
                ?.withEndAction {
                    playButton.visibility = View.GONE
                }
                ?.start()
        }
    }

    /**
     * Cancels pending fades and leaves the description, play button, title and the selriTia or
     * time view fully visible; pause handlers call it so controls stay up while paused.
     */
    private fun fadeOutControls() {
        descriptionMainLayout?.animate()?.cancel()
        descriptionMainLayout?.alpha = 1f
        descriptionMainLayout?.visibility = View.VISIBLE

        playButton.animate()?.cancel()
        playButton.alpha = 1f
        playButton.visibility = View.VISIBLE

        titleView.visibility = View.VISIBLE
        if(fromScreen.name == "LIVE_BLOG"){
            selriTiaButton.visibility = View.VISIBLE
        }else{
            timeDisplay.visibility = View.VISIBLE
        }
    }

    /**
     * Swaps the controller background to the paused-description gradient and keeps the description
     * panel and the selriTia or time view visible.
     */
    private fun showExpandedDescription() {
        controllerContainer.background =
            ContextCompat.getDrawable(
                controllerContainer.context,
                R.drawable.gradient_controller_bg_pause_desc
            )
        descriptionMainLayout?.clearAnimation()
        descriptionMainLayout?.visibility = View.VISIBLE
        if(fromScreen.name == "LIVE_BLOG"){
            selriTiaButton.visibility = View.VISIBLE
        }else{
            timeDisplay.visibility = View.VISIBLE
        }
    }

    private fun showCollapsedBackground() {
        controllerContainer.setBackgroundColor(
            ContextCompat.getColor(
                controllerContainer.context,
                R.color.transparent
            )
        )
    }

    private fun setupMuteButton() {
        muteButton.setOnClickListener {
            onMuteClick()
        }
    }

    private fun onDidSetVideo(event: Event) {
        val volume = if (videoPreferenceManager.isMuted()) 0f else 1f
        val muteProps = mapOf("volume" to volume)
        videoView.eventEmitter.emit("setVolume", muteProps)
    }

    /**
     * Toggles through the controller, passing the negation of isControlsLocked to setScrubbing,
     * then reads isControlsLocked again. The mute icon and the mute or unmute event follow
     * whatever the controller reports after the toggle.
     */
    private fun onMuteClick() {
        playerController.setScrubbing(!playerController.isControlsLocked())

        SettingsStore.setMuted(muteButton, playerController.isControlsLocked(), videoView.context)
        if (playerController.isControlsLocked()) videoEventTracker.mute(mediaParams)
        else videoEventTracker.unmute(mediaParams)
    }
    private fun setupClickListeners() {
        aspectRatioFrame.setOnClickListener { onVideoTap(it) }
        closeButton.setOnClickListener { onCloseClick(it) }
        playButton.setOnClickListener { onPlayPauseClick(it) }
        shareButton.setOnClickListener { onShareClick(it) }
        settingsButton.setOnClickListener { onSettingsClick(it) }
        pipButton.setOnClickListener { onPipClick(it) }
        seeMoreView?.setOnClickListener { onSeeMoreClick(it) }
        seeLessView?.setOnClickListener { onSeeLessClick(it) }
        exitFullscreenButton.setOnClickListener { onExitFullscreenClick(it) }

        // Seek bar progress is a percentage from 0 to 100, not a position in milliseconds.
        seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set by code has fromUser false, which clears the flag.
                    isScrubbing = fromUser
                    if (fromUser) {
                        seekBar?.thumb = ContextCompat.getDrawable(itemView.context, R.drawable.scrub_round)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    getVideoEventTracker().startScrub(mediaParams)
                    seekBar?.thumb = ContextCompat.getDrawable(itemView.context, R.drawable.scrub_round)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isScrubbing = false
                    // Before metadata loads the duration is not positive, so a release then
                    // changes only the thumb and seeks nowhere.
                    if (videoView.duration > 0) {
                        // Converts the percentage to milliseconds, e.g. progress 25 with duration
                        // 200000 seeks to 50000.
                        val seekTo = (seekBar?.progress ?: 0) * videoView.duration / 100
                        videoView.seekTo(seekTo)
                    }
                    seekBar?.thumb = ContextCompat.getDrawable(itemView.context, R.drawable.scrub_dot)
                }
            })
    }

    private fun onCloseClick(it: View?) {
        onCloseClick.invoke()
    }

    /**
     * Toggles on the live isPlaying value; pausing also brings the controls back to full opacity,
     * and only starting sends a play event.
     */
    private fun onPlayPauseClick(it: View?) {
        if (videoView.isPlaying) {
            videoView.pause()
            fadeOutControls()
            playButton.setImageDrawable(
                AppCompatResources.getDrawable(itemView.context, if (isTablet) R.drawable.ic_play_small else R.drawable.icon_play))
        } else {
            videoView.start()
            playButton.setImageDrawable(
                AppCompatResources.getDrawable(itemView.context, if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause))
            videoEventTracker.play(mediaParams)
        }
    }

    /**
     * The text is the title, a blank line, then the share link. The share event is tracked even
     * when no app can handle text/plain, and the chooser starts only if one can.
     */
    private fun onShareClick(it: View?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, mediaParams?.title)
            putExtra(Intent.EXTRA_TEXT, "${mediaParams?.title}\n\n${mediaParams?.shareLink}")
            type = "text/plain"
        }
        videoEventTracker.share(mediaParams)
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        if (sendIntent.resolveActivity(itemView.context.packageManager) != null) {
            itemView.context.startActivity(shareIntent)
        }
    }

    /**
     * Only switches the controller into its loading state; the onSettingClicked callback goes to
     * the controller at construction.
     */
    private fun onSettingsClick(it: View?) {
        playerController.setLoadingState(true)
    }

    private fun onPipClick(it: View?) {
        videoEventTracker.pip(mediaParams)
        playerController.enterPip()
    }

    private fun onSeeMoreClick(it: View) {
        descriptionExpandedLayout?.visibility = View.VISIBLE
        descriptionCollapsedLayout?.visibility = View.GONE

        showExpandedDescription()

        videoEventTracker.expand(mediaParams)
    }

    private fun onSeeLessClick(it: View) {
        descriptionExpandedLayout?.visibility = View.GONE
        descriptionCollapsedLayout?.visibility = View.VISIBLE
        showCollapsedBackground()

        videoEventTracker.collapse(mediaParams)

        // Only while playing are the controls shown and then faded; when paused they stay as they
        // are.
        if (videoView.isPlaying) {
            showPlaybackControls()
        }
    }

    /**
     * Stops any cast session before handing control back through onCloseClick.
     */
    private fun onExitFullscreenClick(it: View) {
        castManager?.stop()
        onCloseClick.invoke()
    }

    /**
     * Kept so a second dialog is not opened while one is showing.
     */
    private var fullscreenDialog: CastSettingsDialog? = null

    /**
     * Clears loading, then returns early if the context is not a live Activity or a dialog is
     * already up. The dialog's first action releases the controller and reloads the stored params;
     * the second runs the close callback. The close button stays hidden while the dialog shows and
     * returns on dismiss.
     */
    override fun showFullscreenDialog() {
        setLoadingState(false)
        val activity = videoView.context as? Activity

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            AppLogger.i("Activity is not valid. Skipping dialog display.")
            return
        }

        if (fullscreenDialog?.isShowing == true) return

        val dialog = CastSettingsDialog(
            activity,
            {
                mediaParams?.let { params ->
                    closeButton.visibleOrHidden = true
                    playerController.release()
                    loadMedia(params)
                }
            },
            { getOnCloseClick().invoke() }
        )

        closeButton.visibleOrHidden = false
        dialog.show()

        dialog.setOnDismissListener {
            closeButton.visibleOrHidden = true
        }
        fullscreenDialog = dialog
    }

    /**
     * Marks controls as not hidden; the show-then-fade cycle runs only during playback.
     */
    private fun onVideoTap(it: View?) {
        setControlsHidden(false)
        if (videoView.isPlaying) {
            showPlaybackControls()
        }
    }

    /**
     * didPause has two listeners: one updates the UI and the one at the end sends the pause
     * analytics event.
     */
    private fun registerEventListeners() {
        // --- Core Playback Events ---
        videoView.eventEmitter?.on("completed") { event -> onCompleted(event) }
        videoView.eventEmitter?.on("didPlay") { event -> onDidPlay(event) }
        videoView.eventEmitter?.on("pause") { event -> onPause(event) }
        videoView.eventEmitter?.on("didPause") { event -> onDidPause(event) }

        // --- Video Change Events ---
        videoView.eventEmitter?.on("willChangeVideo") { event -> onWillChangeVideo(event) }

        videoView.eventEmitter?.on("bufferedUpdate") { event -> onBufferedUpdate(event) }
        videoView.eventEmitter?.on("bufferingStarted") { event -> onBufferingStarted(event) }
        videoView.eventEmitter?.on("bufferingCompleted") { event -> onBufferingCompleted(event) }

        // --- Cast Events ---
        videoView.eventEmitter?.on("castSessionStarted") { event -> onCastSessionStarted(event) }
        videoView.eventEmitter?.on("castSessionEnded") { event -> onCastSessionEnded(event) }

        // --- Analytics/Telemetry Events ---
        videoView.eventEmitter.on("didPause") { event -> onDidPauseTracked(event) }
        videoView.eventEmitter.on("progress") { event -> onProgress(event) }
    }
    /**
     * Restarting on completion makes the video loop.
     */
    private fun onCompleted(event: Event?) {
        videoView.start()
    }

    /**
     * Playback started: hide the phone play button, clear loading, remove the seek thumb until the
     * user touches the bar, then show and fade the controls.
     */
    private fun onDidPlay(event: Event?) {
        if (!isTablet) {
            playButton.visibility = View.GONE
        }
        setLoadingState(false)
        seekBar.thumb = null

        showPlaybackControls()

        // Sends the captions event with "closed caption enabled" or "closed caption disabled",
        // based on whether the current video has captions.
        val captionsExist = videoView.closedCaptioningController.checkIfCaptionsExist(
            videoView.currentVideo
        )
        val message = if (captionsExist) "closed caption enabled" else "closed caption disabled"
        videoEventTracker.captions(mediaParams, message)
    }

    private fun onDidPauseTracked(event: Event?) {
        videoEventTracker.pauseTracked(mediaParams)
    }

    /**
     * The local named duration holds the current position in milliseconds, which is what the
     * progress event carries.
     */
    private fun onProgress(event: Event) {
        val duration = videoView.currentPositionLong
        videoEventTracker.progress(mediaParams, duration)
    }

    /**
     * pause and didPause both lead to the same visible result: controls shown and the play icon
     * set.
     */
    private fun onPause(event: Event?) {
        fadeOutControls()
        playButton.setImageDrawable(
            AppCompatResources.getDrawable(
                itemView.context,
                when {
                    isTablet -> R.drawable.ic_play_small
                    else -> R.drawable.icon_play
                }
            )
        )
    }

    private fun onDidPause(event: Event?) {
        fadeOutControls()
        playButton.setImageDrawable(AppCompatResources.getDrawable(
            itemView.context,
            when {
                isTablet -> R.drawable.ic_play_small
                else -> R.drawable.icon_play
            }
        ))
    }

    /**
     * Loading is on for a video change and for buffering start, and off for buffered updates and
     * buffering completion.
     */
    private fun onWillChangeVideo(event: Event?) {
        setLoadingState(true)
    }

    private fun onBufferedUpdate(event: Event?) {
        setLoadingState(false)
    }

    private fun onBufferingStarted(event: Event?) {
        setLoadingState(true)
    }

    private fun onBufferingCompleted(event: Event?) {
        setLoadingState(false)
    }

    /**
     * While casting, the controller, close and play views are gone and the flag is set; ending the
     * session restores all three.
     */
    private fun onCastSessionStarted(event: Event?) {
        controllerContainer.visibility = View.GONE
        closeButton.visibility = View.GONE
        playButton.visibility = View.GONE
        castSessionActive = true
        videoEventTracker.castStarted(mediaParams)
    }

    private fun onCastSessionEnded(event: Event?) {
        controllerContainer.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
        playButton.visibility = View.VISIBLE
        castSessionActive = false
    }

    /**
     * collect does not return while the flow is active; each emitted mute value updates the mute
     * button through SettingsStore.
     */
    private suspend fun collectMuteState() {
        videoPreferenceManager.muteState().collect { isMuted: Boolean ->
            SettingsStore.setMuted(muteButton, isMuted, videoView.context)
        }
    }

    /**
     * White tint for progress and thumb, with no thumb until a drag sets one; the LIVE_BLOG screen
     * shows the selriTia button in place of the time display.
     */
    private fun setupSeekBar() {
        seekBar.progressTintList = ColorStateList.valueOf(Color.WHITE)
        seekBar.thumbTintList = ColorStateList.valueOf(Color.WHITE)
        seekBar.thumb = null

        if(fromScreen.name == "LIVE_BLOG"){
            selriTiaButton.visibility = View.VISIBLE
            timeDisplay.visibility = View.GONE
        }else{
            selriTiaButton.visibility = View.GONE
            timeDisplay.visibility = View.VISIBLE
        }
    }

    private fun cancelProgressUpdates() {
        progressJob?.cancel()
    }

    /**
     * Fills every text and brand view from mediaParams, using empty strings for nulls, then
     * restarts the progress loop and schedules the "see more" check.
     */
    fun updateUi() {
        val brandDrawable = NewsBrandLogo.findBrandDrawable(
            itemView.context,
            mediaParams?.contentType.orEmpty(),
            mediaParams?.creditedSource.orEmpty()
        )

        // A blank content type hides the logo; otherwise it gets the brand drawable on white,
        // clipped to its square bounds.
        videoLogo?.let { view ->
            if (mediaParams?.contentType.isNullOrBlank()) {
                view.visibility = View.GONE
            } else {
                view.setImageDrawable(brandDrawable)
                view.setBackgroundColor(Color.WHITE)

                view.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(v: View, outline: Outline) {
                        outline.setRoundRect(0, 0, v.width, v.height, 0f)
                    }
                }
                view.clipToOutline = true
            }
        }

        // The brand name is shown only when getCreditSource returns non-empty text for the share
        // link; this method never hides it again.
        if (!mediaParams?.contentType.orEmpty().getCreditSource(mediaParams?.shareLink.orEmpty()).isNullOrEmpty()) {
            brandNameView?.makeVisible(true)
            brandNameView?.text = NewsBrand.findBrandName(mediaParams?.contentType.orEmpty())
            brandNameView?.setOnClickListener {
                onUrlClick(it)
            }
        }

        // Flag 0 equals HtmlCompat.FROM_HTML_MODE_LEGACY.
        titleView.text = HtmlCompat.fromHtml(mediaParams?.title.orEmpty(), 0)
        descriptionCollapsedView?.text = HtmlCompat.fromHtml(mediaParams?.description.orEmpty(), 0)
        descriptionExpandedView?.text = HtmlCompat.fromHtml(mediaParams?.description.orEmpty(), 0)


        // Cancels and restarts the progress loop, so each updateUi leaves exactly one loop
        // running.
        setupSeekBarState(videoView, seekBar, timeDisplay)
        exitFullscreenButton.visibleOrHidden = itemView.context.isTablet
        // - Setup CTA link if present
        if (!mediaParams?.ctaRelatedLink.isNullOrEmpty() && !mediaParams?.ctaRelatedLinkTxt.isNullOrEmpty()) {
            ctaNameView.text = HtmlCompat.fromHtml(
                mediaParams?.ctaRelatedLinkTxt.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            videoEventTracker.ctaShown(mediaParams)
            linkLayout.visibleOrHidden = true
            linkLayout.setOnClickListener { onLinkLayoutClick(it) }
        }

        descriptionCheckView?.text = HtmlCompat.fromHtml(mediaParams?.description.orEmpty(), 0)
        // post delays the check until after the layout pass, when the measuring view's layout
        // exists.
        descriptionCheckView?.post { updateSeeMoreVisibility() }

    }

    /**
     * The third argument tells the callback whether the video was playing at the time of the tap.
     */
    private fun onLinkLayoutClick(it: View) {
        onCtaLinkClick.invoke(itemView.context, mediaParams?.ctaRelatedLink ?: "", videoView.isPlaying)
        videoEventTracker.ctaClicked(mediaParams)
    }

    /**
     * For 3725000 ms with hours shown, toHours gives 1 (minus 0 for whole days), minutes 62−60=2
     * and seconds 3725−3720=5, so "01:02:05". Hours wrap at a day, so 25 hours prints "01:00:00".
     * Without hours, 125000 ms gives "2:05", with minutes uncapped.
     */
    private fun formatTime(time: Long, showHours: Boolean): String {
        val totalSeconds = time / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return if (showHours) {
            val unit = TimeUnit.MILLISECONDS
            String.format(
                "%02d:%02d:%02d",
                unit.toHours(time) - TimeUnit.DAYS.toHours(unit.toDays(time)),
                unit.toMinutes(time) - TimeUnit.HOURS.toMinutes(unit.toHours(time)),
                unit.toSeconds(time) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(time))
            )
        } else {
            String.format(
                "%d:%02d", minutes, seconds
            )
        }
    }

    // Restarts the periodic seek bar and time display refresh on the main thread
    private fun setupSeekBarState(playerView: BaseVideoView, bar: SeekBar, timeView: TextView) {
        // Cancel the old loop so two loops never write to the same bar.
        progressJob?.cancel()
        // This scope is not a child of coroutineScope, so only cancelling progressJob stops the
        // loop.
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                val duration = playerView.duration
                if (!isScrubbing && duration > 0) {
                    val position = playerView.currentPositionLong
                    // E.g. position 30000 of duration 120000 gives progress 25.
                    bar.progress = (position * 100 / duration).toInt()
                    // The hours format is used once the duration reaches 3600000 ms.
                    timeView.text = formatTime(position, duration >= TimeUnit.HOURS.toMillis(1))
                }
                delay(1000)
            }
        }
    }

    private fun onUrlClick(it: View?) {
        val fullUrl = "https://${brandNameView?.text}"
        if (fullUrl.isHttpUrl()) {
            val launchUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
            itemView.context.startActivity(launchUrlIntent)
        }
    }

    private fun setIsTablet(tablet: Boolean) {
        isTablet = tablet
    }

    /* ---------- Controller surface ---------- */

    fun observePlaybackState() {
        // Each call starts another collector. StateFlow delivers its current value at once, so
        // updateUi runs immediately, with null mediaParams if nothing has been loaded yet.
        coroutineScope.launch {
            stateFlow.collect {
                updateUi()
            }
        }
    }

    /**
     * Params are stored before the coroutine starts, so tracker calls made meanwhile already see
     * them. Nulls become empty strings, and isVerticalOriginal is false when there is no credited
     * source.
     */
    fun loadMedia(mediaParams: BrightcoveVideoParams) {
        this.mediaParams = mediaParams
        playbackJob = coroutineScope.launch {
            playerController.setVideoTitleAndDescription(
                title = mediaParams.title ?: "",
                description = mediaParams.description ?: "",
                creditedSource = mediaParams.creditedSource ?: "",
                contentType = mediaParams.contentType ?: "",
                shareLink = mediaParams.shareLink ?: "",
                isVerticalOriginal = mediaParams.creditedSource?.let { isVerticalOriginalSource(it, itemView.context) } ?: false,
                ctaRelatedLinkTxt = mediaParams.ctaRelatedLinkTxt ?: "",
                ctaRelatedLink = mediaParams.ctaRelatedLink ?: "",
                duration = mediaParams.duration ?: ""
                )
            // Emitting this state is what triggers updateUi in observePlaybackState's collector.
            val playbackController= playerController.getPlaybackController(mediaParams)
            state.emit(
                playbackController
            )
        }
    }

    fun getFromScreen() = fromScreen

    fun getOnCloseClick() = onCloseClick

    fun getVideoEventTracker() = videoEventTracker

    fun setControlsHidden(isControlsHidden: Boolean) {
        this.isControlsHidden = isControlsHidden
    }

    fun setControlsLocked(isControlsLocked: Boolean) {
        this.isControlsLocked = isControlsLocked
    }

    fun showAllControls() {
        closeButton.visibleOrHidden = true
        playButton.visibleOrHidden = true
        titleView.visibleOrHidden = true
        controllerContainer.visibleOrHidden = true
        seekBar.visibleOrHidden = true
    }

    fun cancelPlaybackJob() {
        playbackJob?.cancel()
        playbackJob = null
    }

    /**
     * Pauses only when playback is active, stops the progress loop, load job and network polling,
     * and releases the controller last.
     */
    fun release() {
        if(playerController.isPlaybackActive()) playerController.pause()
        cancelProgressUpdates()
        cancelPlaybackJob()
        progressMonitor?.stopPolling()
        playerController.release()
    }

    fun stopPlayback() {
        playerController.getVideoView().stopPlayback()
    }

    override fun play() {
        videoView.start()
        playerController.resume()
    }

    /**
     * Pausing also takes the controller out of fullscreen; resume puts it back in.
     */
    override fun pause() {
        videoView.pause()
        playerController.setFullscreen(false)
    }

    override fun resume() {
        videoView.start()
        playerController.setFullscreen(true)
    }

    /**
     * The spinner follows the flag, and on the live blog screen every switch to loading also shows
     * a "connecting" toast.
     */
    private fun setLoadingState(isLoading: Boolean) {
        progressBar.visibleOrHidden = isLoading
        if (isLoading && fromScreen == ContentType.LIVE_BLOG) {
            ToastUtils.toast(
                itemView.context,
                itemView.context.getString(R.string.text_connecting_to_live_stream),
                1
            )
        }
    }

    /**
     * Mirror of showAllControls, hiding the same five views.
     */
    fun hideAllControls() {
        closeButton.visibleOrHidden = false
        playButton.visibleOrHidden = false
        titleView.visibleOrHidden = false
        controllerContainer.visibleOrHidden = false
        seekBar.visibleOrHidden = false
    }
}
