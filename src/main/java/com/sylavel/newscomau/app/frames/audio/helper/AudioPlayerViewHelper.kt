/*
 * Drives an audio player view that switches between a compact bar and a full-screen layout.
 * initViews binds the bar's title and thumbnail through AudioViewApplierCallback and makes the bar
 * clickable. A click on the bar or on a full-screen arrow asks PlayerAnimation to resize the
 * playback controller, with this helper passed as the animation listener. The expand and collapse
 * callbacks then swap which container is visible, fill the full-screen content, and reposition the
 * seek bar, time labels and controls inside posted runnables. Click listeners move with each
 * switch so only the bar responds in compact mode and only the arrows respond in full screen.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import com.news.screens.util.DeviceUtils
import com.news.screens.util.Util
import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.frames.audio.params.MEAudioFrameParams
import com.sylavel.newscomau.app.frames.audio.params.MEMedia
import com.sylavel.newscomau.app.utils.GeneralUtils
import com.sylavel.theaustralian.ui.PlayerAnimation
import timber.log.Timber

/**
 * Most view references are looked up with findViewById at construction, so playerView must already
 * hold a layout with these ids. The class is both the click listener and the animation listener,
 * so a click and the animation callbacks it triggers are handled by the same object.
 */
class AudioPlayerViewHelper(
    private val audioViewApplier: AudioViewApplierCallback,
    private val playerView: View
) : PlayerAnimation.PlayerAnimationListener, View.OnClickListener {
    /**
     * Resolved on first use rather than at construction, unlike the eagerly looked-up views below.
     */
    private val playController: ConstraintLayout by lazy { playerView.findViewById<ConstraintLayout>(R.id.playback_controller) }
    /**
     * One instance serves every expand and collapse started from onClick.
     */
    private val playerAnimation = PlayerAnimation()


    private val minibarThumbImage = playerView.findViewById<ImageView>(R.id.minibarIvThumbnail)
    private val minibarPodcastTitle: TextView = playerView.findViewById(R.id.minibarPodcastTitle)
    private val seekBar: SeekBar = playerView.findViewById(R.id.progress)

    /**
     * These getters run findViewById on every access instead of caching the result.
     */
    val btnPlayPause: ImageButton
        get() = playerView.findViewById(R.id.play_pause)

    val btnFwd: ImageButton
        get() = playerView.findViewById(R.id.exo_ffwd)

    val btnRew: ImageButton
        get() = playerView.findViewById(R.id.exo_rew)

    private val minibar: ViewGroup
        get() = playerView.findViewById(R.id.minibar)
    private val tvTimeElapsed: TextView =
        playerView.findViewById(R.id.time_elapsed)
    private val tvTimeTotal: TextView =
        playerView.findViewById(R.id.time_total)


    private val miniBarFullScreen: ViewGroup = playerView.findViewById(R.id.minibar_fullscreen)
    private val miniBarArrowUpImage: ImageView
        get() = playerView.findViewById(R.id.image_grey_player_top)
    /**
     * This view and the arrow below both trigger a collapse, but their click listeners are
     * attached only while the player is in full screen.
     */
    val fullScreenArrowDownImage: ImageView =
        playerView.findViewById(R.id.image_grey_player_top_fullscreen1)
    val fullScreenArrowDownImageArrow: ImageView =
        playerView.findViewById(R.id.fullScreenPlayerArrowDown)

    private val fullScreenThumbImage: ImageView =
        playerView.findViewById(R.id.fullScreenPlayerThumbImage)
    private val fullScreenPodcastTitle: TextView =
        playerView.findViewById(R.id.fullScreenPodcastTitle)
    private val fullScreenEpisodeTitle: TextView =
        playerView.findViewById(R.id.fullScreenEpisodeTitle)

    private val episodeDescriptionDetails: TextView =
        playerView.findViewById(R.id.episodeDescriptionDetails)
    private val episodeDescriptionDetailsTitle: TextView =
        playerView.findViewById(R.id.episodeDescriptionTitle)
    /**
     * These fields stay null until initViews fills them, and each later bind is skipped while its
     * field is null. The same Text objects are reused: their text is overwritten with each media
     * item's values before rebinding.
     */
    private var episodeFullScreenTitleText: Text? = null
    private var episodeDescriptionDetailsLabelText: Text? = null
    private var episodeDescriptionDetailsText: Text? = null
    private var podcastFullScreenTitleText: Text? = null
    private var podcastTitleText: Text? = null

    /**
     * Must run before any expand or collapse. It stores the full-screen styles, binds the bar's
     * title and thumbnail, and leaves the bar clickable.
     */
    fun initViews(params: MEAudioFrameParams) {
        params.apply {
            podcastFullScreenTitleText = podcastFullScreenTitle
            episodeFullScreenTitleText = episodeFullScreenTitle

            episodeDescriptionDetailsText = episodeFullScreenDescription
            episodeDescriptionDetailsLabelText = episodeFullScreenLabel
        }
        // When podcastTitle is null, podcastTitleText stays null, and updateMinibarView then never
        // rebinds the bar title.
        params.podcastTitle?.let { text ->
            podcastTitleText = text
            audioViewApplier.bindPlayerTextView(
                minibarPodcastTitle,
                text
            )
        }

        audioViewApplier.bindImageView(
            params.thumbnail,
            minibarThumbImage
        )

        // Passing false attaches the listener, which makes the minibar branch of onClick
        // reachable.
        removeAudioMiniBarClick(false)
    }

    /**
     * When isRemove is true the listener is cleared, so taps on the bar do nothing. When it is
     * false, this helper becomes the listener.
     */
    private fun removeAudioMiniBarClick(isRemove: Boolean) {
        if (isRemove) {
            minibar.setOnClickListener(null)
        } else {
            minibar.setOnClickListener(this)
        }
    }

    /**
     * The same flag applies to both arrow views, so they are always enabled or disabled together.
     */
    private fun removeFullScreenArrowClick(isRemove: Boolean) {
        if (isRemove) {
            fullScreenArrowDownImage.setOnClickListener(null)
        } else {
            fullScreenArrowDownImage.setOnClickListener(this)
        }
        if (isRemove) {
            fullScreenArrowDownImageArrow.setOnClickListener(null)
        } else {
            fullScreenArrowDownImageArrow.setOnClickListener(this)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no layout space.
     */
    private fun showMinibarPlayer(isDisplay: Boolean) {
        if (isDisplay) {
            minibar.visibility = View.VISIBLE
        } else {
            minibar.visibility = View.GONE
        }
    }

    private fun showFullScreenPlayer(isDisplay: Boolean) {
        if (isDisplay) {
            miniBarFullScreen.visibility = View.VISIBLE
        } else {
            miniBarFullScreen.visibility = View.GONE
        }
    }

    /**
     * Toggles the whole player without changing its compact or full-screen state.
     */
    fun showHidePlayerView(show: Boolean) {
        if (show) {
            playerView.visibility = View.VISIBLE
        } else {
            playerView.visibility = View.GONE
        }
    }

    /**
     * Runs the collapse steps in order: restore the compact background, shrink the play button,
     * swap containers, reposition the compact controls, then re-enable the bar and disable the
     * arrows.
     */
    override fun onCollapseAnimationComplete() {
        showMiniBarScreenBackground()

        //Set mini player play button size
        setPlayPauseButtonDimens(
            playerView.context.resources.getDimension(
                R.dimen.mini_player_button_size
            ).toInt()
        )

        showMinibarPlayer(true)
        showFullScreenPlayer(false)
        onFullScreenCollapse()
        removeAudioMiniBarClick(false)
        // The arrows are detached so a hidden full-screen arrow cannot start a second collapse.
        removeFullScreenArrowClick(true)
    }

    /**
     * Fades the full-screen container to transparent over 400 ms. It stays VISIBLE until
     * onCollapseAnimationComplete hides it.
     */
    override fun onCollapseAnimationStarted() {
        //Animate mini bar
        val miniBarFullScreenAnimator = miniBarFullScreen.animate()
        miniBarFullScreenAnimator.alpha(0f)
        miniBarFullScreenAnimator.duration = 400
        miniBarFullScreenAnimator.start()

    }

    /**
     * Lays out the full-screen controls, then moves clicks from the bar to the arrows so the bar
     * cannot start another expand.
     */
    override fun onExpandAnimationComplete() {
        onFullScreenLoad()
        removeAudioMiniBarClick(true)
        removeFullScreenArrowClick(false)
    }

    /**
     * Fades the full-screen container back to opaque, which undoes the alpha of 0 left by the
     * previous collapse.
     */
    override fun onExpandAnimationStarted() {
        //Animate mini bar
        val miniBarFullScreenAnimator = miniBarFullScreen.animate()
        miniBarFullScreenAnimator.alpha(1f)
        miniBarFullScreenAnimator.duration = 400
        miniBarFullScreenAnimator.start()


        // The containers are swapped and the content filled as soon as the expand starts, so the
        // full-screen view is populated while it grows.
        showMinibarPlayer(false)
        showFullScreenPlayer(true)


        //Set full screen player content
        processOnExpandAnimation()
    }

    /**
     * Runs after the expand finishes. It enlarges the play button and places the seek bar and time
     * labels relative to the full-screen anchor views.
     */
    private fun onFullScreenLoad() {
        //Set full screen player play button size
        setPlayPauseButtonDimens(
            playerView.context.resources.getDimension(
                R.dimen.fullscreen_player_play_button_size
            ).toInt()
        )
        val playPauseControlFullScreen =
            playerView.findViewById<View>(R.id.play_pause_controls_fullscreen)
        val miniBarExoPlayer = playerView.findViewById<ViewGroup>(R.id.minibar_exo_player)


        // Re-shows the bar that onExpandAnimationStarted hid, but with its thumbnail and title
        // hidden, so only its remaining children appear in full screen.
        showMinibarPlayer(true)

        minibarThumbImage.visibility = View.GONE
        minibarPodcastTitle.visibility = View.GONE


        miniBarExoPlayer.visibility = View.GONE
        // Clears the padding that onFullScreenCollapse sets to 10 on each side.
        miniBarExoPlayer.setPadding(0, 0, 0, 0)

        // Posted to the view's message queue, so it runs on the UI thread after the current layout
        // work.
        playPauseControlFullScreen.post(
            AudioPlayerViewHelperOnFullScreenLoadClosure(
                miniBarExoPlayer,
                playPauseControlFullScreen
            )
        )



        /************** Handle progress bar UI and time MM:SS ***********************/

        /*** Progress bar seek bar related ***/
        val exoProgressControlFullScreen =
            playerView.findViewById<View>(R.id.exo_progress_control_full_screen)
        // Phones use the device width minus padding, other devices a fixed content width
        val width =
            if (DeviceUtils.getDeviceType(playerView.context) == DeviceUtils.DeviceType.DEVICE_TYPE_PHONE) {
                // On a phone, the width is the device width minus the padding dimension passed
                // through convertDpToPixel. Other device types use the fixed content-width
                // dimension as it is.
                val horizontalPadding =
                    playerView.context.resources.getDimension(R.dimen.fullscreen_padding)
                GeneralUtils.getDeviceWidth(playerView.context as AppCompatActivity) -
                        GeneralUtils.convertDpToPixel(horizontalPadding, playerView.context)
            } else {
                playerView.context.resources.getDimension(R.dimen.fullscreen_player_content_width)
            }
        // Posted so the anchor's x and y are read after layout. The seek bar is moved onto the
        // anchor through translation and given the computed width.
        exoProgressControlFullScreen.post {
            val progressBarLayoutParams = ConstraintLayout.LayoutParams(
                width.toInt(),
                playerView.context.resources.getDimension(R.dimen.fullscreen_exo_progress_height)
                    .toInt()
            )
            // The constraints refer to anchor ids, while the translation copies the anchor's
            // measured position.
            progressBarLayoutParams.topToBottom = R.id.image_grey_player_top_fullscreen
            progressBarLayoutParams.rightToRight = R.id.exo_progress_control_full_screen
            progressBarLayoutParams.leftToLeft = R.id.exo_progress_control_full_screen
            seekBar.visibility = View.VISIBLE
            seekBar.translationX = exoProgressControlFullScreen.x
            seekBar.translationY = exoProgressControlFullScreen.y
            seekBar.layoutParams = progressBarLayoutParams
        }

        /*** Progress bar time labels related ***/
        val exoPositionControlFullScreen =
            playerView.findViewById<View>(R.id.exo_position_control_full_screen)
        // Margins are raw pixel values: 32 from the left and 12 below the progress anchor. The
        // label is then translated to the anchor's position.
        exoPositionControlFullScreen.post {
            val progressBarTimeLabelsLayoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            progressBarTimeLabelsLayoutParams.topToBottom =
                R.id.exo_progress_control_full_screen
            progressBarTimeLabelsLayoutParams.leftToLeft = R.id.exo_position_control_full_screen
            progressBarTimeLabelsLayoutParams.leftMargin = 32
            progressBarTimeLabelsLayoutParams.topMargin = 12
            tvTimeElapsed.visibility = View.VISIBLE
            tvTimeElapsed.layoutParams = progressBarTimeLabelsLayoutParams
            tvTimeElapsed.translationX = exoPositionControlFullScreen.x
            tvTimeElapsed.translationY = exoPositionControlFullScreen.y
        }

        val exoDurationControlFullScreen =
            playerView.findViewById<View>(R.id.exo_duration_control_full_screen)
        // Mirrors the elapsed-time block on the right side, using rightToRight and rightMargin
        // instead of left.
        exoDurationControlFullScreen.post {
            val progressBarTimeLabelsLayoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            progressBarTimeLabelsLayoutParams.topToBottom =
                R.id.exo_progress_control_full_screen
            progressBarTimeLabelsLayoutParams.rightToRight =
                R.id.exo_duration_control_full_screen
            progressBarTimeLabelsLayoutParams.rightMargin = 32
            progressBarTimeLabelsLayoutParams.topMargin = 12
            tvTimeTotal.visibility = View.VISIBLE
            tvTimeTotal.layoutParams = progressBarTimeLabelsLayoutParams
            tvTimeTotal.translationX = exoDurationControlFullScreen.x
            tvTimeTotal.translationY = exoDurationControlFullScreen.y
        }
    }

    /**
     * Rebuilds the compact layout. The bar, time labels, seek bar and player controls are each
     * repositioned against the bar inside posted runnables, so they use the positions measured
     * after layout.
     */
    private fun onFullScreenCollapse() {
        val miniBar = playerView.findViewById<ViewGroup>(R.id.minibar)
        // Pins the controller's translation to its current y before the posted layout changes run.
        playController.translationY = playController.y
        playController.post {
            // MATCH_PARENT on both axes. topToTop is set on the params object after it has been
            // assigned to the bar.
            val miniBarLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            miniBar.layoutParams = miniBarLayoutParams
            miniBarLayoutParams.topToTop = R.id.playback_controller
            miniBar.translationX = playController.x
            miniBar.translationY = playController.y
        }

        /*** Time Elapsed Related ***/
        val tvTimeElapsed = playerView.findViewById<TextView>(R.id.time_elapsed)
        // Padding is in pixels: 8 on each side of the elapsed label, and 16 left and 8 right on
        // the total label below.
        tvTimeElapsed.setPadding(8, 0, 8, 0)
        miniBar.post(AudioPlayerViewHelperOnFullScreenCollapseClosure2(tvTimeElapsed, miniBar))

        /*** Total Duration Related ***/
        val tvTimeTotal = playerView.findViewById<TextView>(R.id.time_total)
        tvTimeTotal.setPadding(16, 0, 8, 0)
        miniBar.post(AudioPlayerViewHelperOnFullScreenCollapseClosure3(tvTimeTotal, miniBar))

        /*** Progress bar related ***/
        seekBar.post {
            // A width of 0 together with both startToEnd and endToStart makes the bar stretch
            // between the elapsed and total labels, vertically aligned with the elapsed label.
            val progressBarLayoutParams = ConstraintLayout.LayoutParams(
                0,
                playerView.context.resources.getDimension(R.dimen.mini_exo_progress_height)
                    .toInt()
            )
            progressBarLayoutParams.bottomToBottom = R.id.time_elapsed
            progressBarLayoutParams.endToStart = R.id.time_total
            progressBarLayoutParams.startToEnd = R.id.time_elapsed
            progressBarLayoutParams.topToTop = R.id.time_elapsed
            seekBar.visibility = View.VISIBLE
            seekBar.translationX = miniBar.x
            seekBar.translationY = miniBar.y
            seekBar.layoutParams = progressBarLayoutParams
        }

        /*** Exo player view related ***/
        val miniBarExoPlayer = playerView.findViewById<ViewGroup>(R.id.minibar_exo_player)
        // Restores the horizontal padding that onFullScreenLoad cleared.
        miniBarExoPlayer.setPadding(10, 0, 10, 0)
        miniBar.post(AudioPlayerViewHelperOnFullScreenCollapseClosure5(miniBarExoPlayer, miniBar))
        // The minibar id is looked up again here, so this is the same view as miniBar above.
        val miniPlayPauseControls = playerView.findViewById<ViewGroup>(R.id.minibar)
        miniPlayPauseControls.visibility = View.VISIBLE

        // Brings back the thumbnail and title that onFullScreenLoad hid.
        minibarThumbImage.visibility = View.VISIBLE
        minibarPodcastTitle.visibility = View.VISIBLE

    }

    /**
     * Fills the full-screen content from the current params. Each Text style is rebound only when
     * both the media value and the stored style exist.
     */
    private fun processOnExpandAnimation() {
        showFullScreenBackground()
        // Requires getAudioFrameParams to return params whose media is an MEMedia. A null result
        // or any other type makes this cast throw before anything is bound.
        val media = audioViewApplier.getAudioFrameParams()?.media as MEMedia
        val audioFrameParams = audioViewApplier.getAudioFrameParams()
        val fullScreenTitle = media.title
        // The episode title text is overwritten on every expand, whichever media item is current.
        episodeFullScreenTitleText?.text = fullScreenTitle.text
        episodeFullScreenTitleText?.let {
            audioViewApplier.bindPlayerTextView(
                fullScreenEpisodeTitle,
                it
            )
        }

        media.podcastTitle?.let { title ->
            podcastFullScreenTitleText?.text = title.text
            podcastFullScreenTitleText?.let {
                audioViewApplier.bindPlayerTextView(
                    fullScreenPodcastTitle,
                    it
                )
            }
        }

        // Makes a long description scroll inside the TextView itself.
        episodeDescriptionDetails.movementMethod = ScrollingMovementMethod()
        media.description?.let { desc ->
            episodeDescriptionDetailsText?.text = desc.text
            episodeDescriptionDetailsText?.let {
                audioViewApplier.bindPlayerTextView(episodeDescriptionDetails, it)
            }
        }

        // The label's text is always set to the literal "Description", whatever the params
        // contained.
        episodeDescriptionDetailsLabelText?.text = "Description"
        episodeDescriptionDetailsLabelText?.let {
            audioViewApplier.bindPlayerTextView(
                episodeDescriptionDetailsTitle,
                it
            )
        }

        // Copies the media thumbnail URL into the player's fullScreenThumbnail, which changes that
        // params object. If player or fullScreenThumbnail is null, nothing is bound.
        media.thumbnail?.let { thumbnail ->
            audioFrameParams?.player?.fullScreenThumbnail?.url = thumbnail.url
            audioFrameParams?.player?.fullScreenThumbnail?.let {
                audioViewApplier.bindImageView(
                    it, fullScreenThumbImage
                )
            }
        }

        // The elapsed and total labels are both bound to the player's duration text.
        audioFrameParams?.player?.duration?.let { txt ->
            audioViewApplier.bindPlayerTextView(tvTimeElapsed, txt)
            audioViewApplier.bindPlayerTextView(tvTimeTotal, txt)
        }

    }

    /**
     * Clears the controller's background and sets one on playerView instead. A null, empty or
     * blank URL, for example "   ", falls back to the bundled drawable; any other URL goes to
     * bindBackground.
     */
    private fun showFullScreenBackground() {
        playController.background = null
        val audioFrameParams = audioViewApplier.getAudioFrameParams()
        //Set full screen background
        val backgroundUrl = audioFrameParams?.player?.fullScreenBackgroundImageUrl
        if (backgroundUrl.isNullOrEmpty() || backgroundUrl.isBlank()) {
            playerView.setBackgroundResource(R.drawable.full_screen_player_bg)
        } else {
            audioViewApplier.bindBackground(backgroundUrl, playerView)
        }

    }

    /**
     * Used when collapsing. It leaves playerView's current background unchanged when params or
     * backgroundColor is null.
     */
    fun showMiniBarScreenBackground() {
        //Set mini bar background
        playController.background = null
        val audioFrameParams = audioViewApplier.getAudioFrameParams()
        // The color is normalised by shortColorTransform before Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        audioFrameParams?.backgroundColor?.let {
            playerView.setBackgroundColor(
                Color.parseColor(Util.shortColorTransform(it))
            )
        }

    }

    /**
     * Rebinds the bar for a new media item. The bar's title comes from media.title, not
     * podcastTitle, and a null thumbnail leaves the previous image in place.
     */
    fun updateMinibarView(media: MEMedia) {
        val title = media.title
        podcastTitleText?.text = title.text
        podcastTitleText?.let {
            audioViewApplier.bindPlayerTextView(minibarPodcastTitle, it)
        }

        media.thumbnail?.let { thumbnail ->
            audioViewApplier.bindImageView(thumbnail, minibarThumbImage)
        }

    }

    /**
     * Sets the width and height on the button's existing layout params object. FIT_XY stretches
     * the drawable to fill the new size.
     */
    private fun setPlayPauseButtonDimens(dimension: Int) {
        val playPauseButtonLayoutParams: ViewGroup.LayoutParams = btnPlayPause.getLayoutParams()
        playPauseButtonLayoutParams.width = dimension
        playPauseButtonLayoutParams.height = dimension
        btnPlayPause.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Dispatches on the view id. The bar expands the player, and either full-screen arrow
     * collapses it to the mini_bar_default height.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.minibar -> {
                Timber.d("Audio minibar clicked >>")
                (playerView.context as? AppCompatActivity)?.let {
                    // If the activity is finishing, no animation starts.
                    if (it.isFinishing) return@let
                    // Requires the activity to be a PersistedScreenView. The expanded height is
                    // the root layout height minus the toolbar height; for example, 2000 − 150
                    // gives 1850 px.
                    val listScrollWithoutMiniBar = (it as PersistedScreenView).rootLayout.height -
                            it.findViewById<Toolbar>(R.id.toolbar).height
                    playerAnimation.animate(
                        appCompatActivity = it,
                        viewGroup = playController,
                        newHeight = listScrollWithoutMiniBar,
                        playerAnimationListener = this,
                        expandAnimation = true
                    )
                }
            }
            // This arrow and the one below run the same collapse; both are wired up by
            // removeFullScreenArrowClick.
            R.id.fullScreenPlayerArrowDown -> {
                Timber.d("Arrow down clicked >>>")
                (playerView.context as? AppCompatActivity)?.let {
                    if (it.isFinishing) return@let
                    playerAnimation.animate(
                        appCompatActivity = it,
                        viewGroup = playController,
                        newHeight = it.resources.getDimension(R.dimen.mini_bar_default)
                            .toInt(),
                        playerAnimationListener = this,
                        expandAnimation = false
                    )
                }

            }
            R.id.image_grey_player_top_fullscreen1 -> {
                Timber.d("Arrow down clicked >>>")
                (playerView.context as? AppCompatActivity)?.let {
                    if (it.isFinishing) return@let
                    playerAnimation.animate(
                        appCompatActivity = it,
                        viewGroup = playController,
                        newHeight = it.resources.getDimension(R.dimen.mini_bar_default)
                            .toInt(),
                        playerAnimationListener = this,
                        expandAnimation = false
                    )
                }

            }
        }
    }

    /**
     * Supplies the data and binding operations the helper uses. getAudioFrameParams is called
     * again on every expand and background change rather than cached.
     */
    interface AudioViewApplierCallback {
        fun getAudioFrameParams(): MEAudioFrameParams?
        fun bindBackground(url: String, itemView: View)
        fun bindImageView(image: Image?, imageView: ImageView)
        fun bindPlayerTextView(
            textView: TextView,
            text: Text
        )

    }
}
