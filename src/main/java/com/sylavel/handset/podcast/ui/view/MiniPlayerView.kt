/*
 * Shows a compact player bar for the episode a PlaybackConnection's player is on, inside a bottom
 * sheet that it shows or hides. setUp must run first: it stores the connection and sheet, sets up
 * the player view and close button, caches child views and renders once. updateViews finds the
 * current episode by the player's window index and either hides the sheet or fills in artwork,
 * channel name and title and expands it. Playback callbacks call updateViews, start or stop a
 * one-second progress loop and send analytics events through the injected listener. Tapping the
 * player opens a PlayerFragment; the close button hides the sheet.
 */
package com.sylavel.handset.podcast.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.fragment.PlayerFragment
import com.sylavel.handset.podcast.ui.service.PlaybackConnection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import podcast.ui.PodcastUtils
import playback.PlaybackProvider
import podcast.ui.PlaybackState
import app.config.callbacks.ConfigChangeListener
import app.podcast.PodcastMappersKt
import databinding.MiniPlayerBinding

@AndroidEntryPoint
class MiniPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MiniPlayerBase(context, attrs, defStyleAttr),
    PlaybackConnection.PlaybackListener,
    PlaybackProvider {
    /**
     * Inflated and attached to this view at construction, and set to null in onDetachedFromWindow,
     * so reading binding after detach throws.
     */
    private var _binding: MiniPlayerBinding? = MiniPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    private val binding: MiniPlayerBinding
        get() = _binding!!

    private var connector: PlaybackConnection? = null
    private var bottomSheet: BottomSheetBehavior<*>? = null

    var currentChannelInfo: ChannelInfo? = null
        private set

    /**
     * Job of the running progress loop; it is replaced on every tick.
     */
    private var progressJob: Job? = null

    @Inject lateinit var audioAnalyticsTracker: ConfigChangeListener

    private var closeButton: AppCompatImageView? = null
    private var progressBar: LinearProgressIndicator? = null
    private var timeView: TextView? = null

    private val tag = "javaClass"

    /**
     * The scope runs analytics on the IO dispatcher under a SupervisorJob, so a failing launch
     * does not cancel the others.
     */
    var supervisor = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + supervisor)

    fun setUp(connector: PlaybackConnection, bottomSheetBehavior: BottomSheetBehavior<*>) {
        this.connector = connector
        bottomSheet = bottomSheetBehavior
        addBottomSheetCallback()
        binding.playerView.useController = true
        binding.playerView.controllerAutoShow = true
        binding.playerView.controllerHideOnTouch = false
        // A non-positive timeout stops the controller from hiding itself after a delay.
        binding.playerView.controllerShowTimeoutMs = -1
        binding.playerView.useArtwork = false
        binding.playerView.hideController()
        binding.playerView.setOnClickListener { onPlayerClicked(it) }
        // Child views are cached here so updateProgress and the state callbacks can reach them
        // without lookups.
        findViewById<AppCompatImageView>(R.id.close_button).apply {
            closeButton = this
        }
        findViewById<LinearProgressIndicator>(R.id.mini_player_progress_bar).apply {
            progressBar = this
        }
        findViewById<TextView>(R.id.player_time).apply {
            timeView = this
        }

        closeButton?.setOnClickListener { onCloseClicked(it) }

        updateViews()
    }

    private fun updateProgress() {
        connector?.player?.let { player ->
            val currentPosition = player.currentPosition
            val duration = player.duration

            // Zero or unknown durations are skipped because they give no usable percentage.
            if (duration > 0) {
                val currentTime = PodcastUtils.INSTANCE.formatTimeMillis(currentPosition)
                val durationTime = PodcastUtils.INSTANCE.formatTimeMillis(duration)

                // Format the string with the bold part
                val fullText = context.getString(R.string.mini_player_time, currentTime, durationTime)
                val spannableString = SpannableStringBuilder(fullText).apply {
                    // The bold span covers the first currentTime.length characters, so it marks
                    // the current time only if the mini_player_time string puts the current time
                    // first.
                    setSpan(StyleSpan(Typeface.BOLD), 0, currentTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                timeView?.text = spannableString

                // Example: position 90000 ms of 360000 ms gives 0.25 × 100, which is 25.
                val progress = (currentPosition.toFloat() / duration * 100).toInt()
                progressBar?.setProgress(progress)
            } else {
                // Only the text is cleared; the progress bar keeps its last value.
                timeView?.text = ""
            }
        }
    }
    private fun addBottomSheetCallback() {
        bottomSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The loop runs while the sheet rests collapsed or expanded; dragging, settling or
                // hidden states stop it.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_EXPANDED -> {
                        startProgressUpdates()
                    }
                    else -> stopProgressUpdates()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }
    private fun onCloseClicked(view: View?) {
        collapse()
    }

    private fun onPlayerClicked(view: View?) {
        showPlayerFragment()
    }

    /**
     * Hides the sheet entirely rather than moving it to STATE_COLLAPSED: gone, so that its container keeps no room below
     * the page.
     */
    private fun collapse() {
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        isVisible = false
    }

    private fun expand() {
        isVisible = true
        bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun findCurrentEpisode(): PodcastEpisodeInfo? {
        // The window index is used directly as the index into the channel's episode list;
        // getOrNull returns null when the player, the list or that index is missing.
        val currentIndex = connector?.player?.currentWindowIndex ?: return null
        return connector?.channelInfo?.episodes?.getOrNull(currentIndex)
    }

    private fun showPlayerFragment() {
        // Throws ClassCastException if the view's context is not an AppCompatActivity.
        val activity = context as AppCompatActivity
        PlayerFragment(this).apply {
            this.show(activity.supportFragmentManager, this.tag)
        }
    }

    /**
     * Hides the sheet when there is no player or no matching episode; otherwise it binds the
     * player, fills in the episode's details and expands. Child views are looked up through
     * rootView, so the search covers the whole window hierarchy.
     */
    fun updateViews() {
        val player = connector?.player
        if (player == null) {
            collapse()
            return
        }
        binding.playerView.player = player

        val episode = findCurrentEpisode()
        if (episode == null) {
            collapse()
            return
        }

        val artworkUrl = episode.imageUrl

        val artworkImageView =
            this.rootView?.findViewById<ImageView>(R.id.view_player_mini_artwork)

        context?.let {
            PodcastUtils.INSTANCE.loadImage(context, artworkUrl, artworkImageView, 0)
        }

        this.rootView?.findViewById<TextView>(R.id.view_player_mini_channel_name)?.text =
            resolveChannelName(episode)

        this.rootView?.findViewById<TextView>(R.id.view_player_mini_title)?.apply {
            // A null title becomes an empty string before HTML parsing. Marking the view selected
            // lets a marquee-ellipsized TextView scroll.
            this.text = HtmlCompat.fromHtml(episode.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            this.isSelected = true
        }

        expand()
    }

    /**
     * For the downloads channel the episode's own channelTitle is used, otherwise the channel's
     * title; without channel info the result is null.
     */
    private fun resolveChannelName(podcastEpisodeInfo: PodcastEpisodeInfo): String? {
        return connector?.channelInfo?.let { channelInfo ->
            if (PodcastUtils.INSTANCE.isDownloadsChannel(connector?.channelInfo)) podcastEpisodeInfo.channelTitle
            else channelInfo.title
        }
    }

    /**
     * Each tick waits one second, updates, and then calls this method again. That call cancels the
     * finishing job and launches a fresh one, so only one loop runs. Calling it while a loop is
     * waiting restarts the one-second delay.
     */
    private fun startProgressUpdates() {
        progressJob?.let {
            if (it.isActive)
                it.cancel()
        }
        progressJob = Job()
        // The loop runs on the main dispatcher because updateProgress writes to views.
        CoroutineScope(progressJob!! + Dispatchers.Main).launch {
            delay(1000)
            updateProgress()
            startProgressUpdates()
        }
    }

    private fun stopProgressUpdates() {
        // Later calls to startProgressUpdates create a new Job, so a cancelled one is never
        // reused.
        progressJob?.cancel()
    }

    override fun onPlaybackStateChanged(playerState: PlaybackState) {
        // The close button is hidden on every state change and shown again only for PAUSED, so it
        // can be tapped only while paused.
        closeButton?.isVisible = false
        when (playerState) {
            PlaybackState.PLAYING -> {
                startProgressUpdates()
            }
            PlaybackState.PAUSED -> {
                currentChannelInfo?.let {
                    // The pause event is sent only when currentChannelInfo is set, and the list
                    // item is built with index -1.
                    audioAnalyticsTracker.onConfigChanged("audio.pause", PodcastMappersKt.toPodcastListItem(it, -1))
                }
                stopProgressUpdates()
                closeButton?.isVisible = true
            }
            else -> {
                // Just ignored.
            }
        }

        // The views are refreshed for every state, including the ignored ones.
        updateViews()
    }

    override fun onServiceReady() {
        // A screen that starts again while an episode is loaded shows it in the player's present state.
        val player = connector?.player ?: return updateViews()
        // Turns the player's playWhenReady and playbackState into a PlaybackState and replays it
        // through onPlaybackStateChanged, so the button, the loop and the views match the player.
        onPlaybackStateChanged(connector!!.toPlayerState(player.playWhenReady, player.playbackState))
    }

    override fun onMediaItemTransition(index: Int?, reason: Int) {
        updateViews()
        // Events are sent only when reason is 0. A null index maps to item 0. "audio.start" is
        // sent on the calling thread and "audio.play" on the IO scope.
        if (reason == 0) {
            connector?.channelInfo?.let {
                PodcastMappersKt.toPodcastListItem(it, index ?: 0)?.let {
                    audioAnalyticsTracker.onConfigChanged(
                        "audio.start",
                        it
                    )
                }
            }

            scope.launch {
                connector?.channelInfo?.let {
                    PodcastMappersKt.toPodcastListItem(it, index ?: 0)?.let {
                        audioAnalyticsTracker.onConfigChanged(
                            "audio.play",
                            it
                        )
                    }
                }
            }
        }
    }

    override fun refresh() {
        // Lets other code make the bar re-render from the connection's current player and episode.
        updateViews()
    }

    override fun getPlayerConnector(): PlaybackConnection? {
        return connector
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The loop is stopped before the binding is released, so no tick can run once the binding
        // is null.
        stopProgressUpdates()
        _binding = null
    }
}
