package com.sylavel.newskit.audio.app.widget

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.frame.DebouncedOnClickListener
import java.util.concurrent.TimeUnit

private const val UPDATE_INTERVAL: Long = 200

/**
 * Basic control/progress UI for audio.
 *
 * Not required to use this, but gives you the basics. Can check view code for usage.
 */
open class AudioControlView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Clearing the controller here unregisters the callback and stops the polling runnable, so a
     * detached view neither keeps receiving controller events nor keeps reposting itself on the
     * handler.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        mediaController = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        handler?.removeCallbacks(updateRunnable)
        updateRunnable.run()
    }

    var mediaController: MediaControllerCompat? = null
        set(newController) {
            // Cancels any pending poll before swapping controllers; without this, assigning a new
            // controller would start a second self-reposting loop alongside the old one.
            handler?.removeCallbacks(updateRunnable)

            // The callback is unregistered from the previous controller, which is still in the
            // backing field at this point, before the field is overwritten.
            field?.let { controller ->
                callback?.let { cb ->
                    controller.unregisterCallback(cb)
                    callback = null
                }
            }

            field = newController

            newController?.let { controller ->
                initViews()
                val cb = createCallback()
                controller.registerCallback(cb)
                callback = cb
                // Runs one update immediately, which also schedules the repeating poll; it stops
                // reposting once the controller becomes null.
                updateRunnable.run()
            }
        }

    // -------------------------------------------------------------------------------------------
    // Views
    // -------------------------------------------------------------------------------------------

    open val btnPlayPause: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.play_pause)?.also {
            it.setOnClickListener(onPlayPause)
        }
    }
    open val btnRewind: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.rewind)?.also {
            it.setOnClickListener(onRewind)
        }
    }
    open val btnFastForward: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.fast_forward)?.also {
            it.setOnClickListener(onFastForward)
        }
    }
    open val tvTimeElapsed: TextView? by lazyNotThreadSafe {
        findViewById<TextView>(R.id.time_elapsed)
    }
    open val tvTimeTotal: TextView? by lazyNotThreadSafe {
        findViewById<TextView>(R.id.time_total)
    }
    open val sbProgress: SeekBar? by lazyNotThreadSafe {
        findViewById<SeekBar>(R.id.progress)?.also {
            it.setOnSeekBarChangeListener(onSeek)
        }
    }

    /**
     * Initialize all the lazy view properties so we don't have to do lookup while handling media
     * data.
     */
    protected open fun initViews() {
        // Reading each lazy property forces its findViewById and listener setup; a missing view
        // simply yields null and is skipped in later updates.
        btnPlayPause
        btnRewind
        btnFastForward
        tvTimeElapsed
        tvTimeTotal
        sbProgress
    }

    // -------------------------------------------------------------------------------------------
    // View Control
    // -------------------------------------------------------------------------------------------

    /**
     * Listener for play/pause button. Inspects the current media controller's state and instructs
     * it to "toggle" play/pause.
     */
    protected open val onPlayPause: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let {
                it.transportControls.run {
                    // The state is read at click time, so any state other than STATE_PLAYING
                    // (paused, buffering, stopped) sends play.
                    when (it.playbackState?.isPlaying) {
                        true -> pause()
                        else -> play()
                    }
                }
            }
        }
    }

    protected open val onRewind: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.transportControls?.rewind()
        }
    }

    protected open val onFastForward: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.transportControls?.fastForward()
        }
    }

    /**
     * Basic seek listener instructs controller to seek on progress change.
     */
    protected open val onSeek: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only user drags seek; programmatic progress updates from the poll also fire this
            // listener and must not seek back to the same position.
            if (fromUser) {
                mediaController?.transportControls?.seekTo(progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * The update interval in milliseconds. This is how often the playback position/progress is
     * checked for updates.
     */
    open var updateInterval = UPDATE_INTERVAL

    /**
     * Runnable that checks the controller for updates and then reposts itself to run again
     * later.
     */
    protected open val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            mediaController?.let { controller ->
                updateMetadata(controller.metadata)
                controller.playbackState?.let { updatePlaybackState(it) }
                // Reposting happens only while a controller is set; handler is null when the view
                // is not attached, so no further polls are scheduled then.
                handler?.postDelayed(this, updateInterval)
            }
        }
    }

    /**
     * Callback registered with the media controller for receiving the events necessary for
     * showing audio progress.
     */
    protected var callback: MediaControllerCompat.Callback? = null
        private set

    /**
     * Updates the metadata (duration) of the player. Can be handed a null value, if you don't have a player
     * etc
     */
    protected open fun updateMetadata(metadata: MediaMetadataCompat?) {
        // Duration is in milliseconds; with no metadata both the label and the seek bar max fall
        // back to zero.
        val durationMs = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        val duration = durationMs?.let {
            // For example, 125000 ms becomes 125 s, which formatElapsedTime shows as "2:05".
            TimeUnit.MILLISECONDS.toSeconds(it)
        } ?: 0L

        tvTimeTotal?.text = DateUtils.formatElapsedTime(duration)
        // The seek bar works in milliseconds so progress and seekTo values map directly to
        // playback positions; durations above Int.MAX_VALUE ms would overflow here.
        sbProgress?.max = durationMs?.toInt() ?: 0
    }

    /**
     * Updates the playback state of the player. Affects the progress slider position and
     * the play/pause icon.
     */
    protected open fun updatePlaybackState(state: PlaybackStateCompat) {
        tvTimeElapsed?.text = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(state.position))
        sbProgress?.apply {
            // Position and buffered position are in milliseconds, matching the seek bar max set
            // from the duration.
            progress = state.position.toInt()
            secondaryProgress = state.bufferedPosition.toInt()
        }

        btnPlayPause?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(context, when (state.isPlaying) {
                    true -> R.drawable.nk_audio_pause
                    else -> R.drawable.nk_audio_play
                })
            )
        }
    }

    protected open fun createCallback(): MediaControllerCompat.Callback = Callback()

    /**
     * Only STATE_PLAYING counts as playing, so the icon shows play while buffering.
     */
    protected open val PlaybackStateCompat.isPlaying get() = state == PlaybackStateCompat.STATE_PLAYING

    /**
     * Pushes controller events straight to the views so changes show without waiting for the next
     * poll.
     */
    protected inner class Callback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            updateMetadata(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            updatePlaybackState(state)
        }
    }
}
