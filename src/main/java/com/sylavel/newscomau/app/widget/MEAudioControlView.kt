/*
 * Extends AudioControlView so its play/pause button shows a pause icon while playback is active
 * and a play icon otherwise. Debounced click listeners send play, pause, rewind or fast-forward
 * through the media controller's transport controls. They then report the action to an optional
 * PlayerViewActions callback. The last state passed to updatePlaybackState is cached for
 * getContentPosition.
 */
package com.sylavel.newscomau.app.widget

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.sylavel.newscomau.app.R
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.frame.DebouncedOnClickListener

class MEAudioControlView : AudioControlView {

    private var playerViewActionsCallback: PlayerViewActions? = null
    private var playbackState: PlaybackStateCompat? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun updatePlaybackState(state: PlaybackStateCompat) {
        super.updatePlaybackState(state)
        // Cached so getContentPosition can answer without the controller; until the first update
        // it returns 0.
        playbackState = state
        btnPlayPause?.setImageDrawable(
            ContextCompat.getDrawable(
                btnPlayPause!!.context,
                if (isActive(state)) R.drawable.ic_pause_round_blue1 else R.drawable.ic_play_round_blue
            )
        )
    }

    /**
     * Playing, buffering and connecting all count as active, so a clip that is still loading shows
     * the pause icon and a tap pauses it.
     */
    internal fun isActive(state: PlaybackStateCompat): Boolean {
        return (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_BUFFERING
                || state.state == PlaybackStateCompat.STATE_CONNECTING)
    }

    override val onPlayPause: OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let {
                val controls = it.transportControls
                // Decides from the controller's current state rather than the cached field, so it
                // follows the session even if no update has reached this view yet.
                if (isActive(it.playbackState)) {
                    controls.pause()
                    // The pause callback gets the controller's position at the moment of the tap;
                    // with no controller, neither callback fires.
                    playerViewActionsCallback?.onPauseClick(it.playbackState.position)
                } else {
                    controls.play()
                    playerViewActionsCallback?.onPlayClick()
                }
            }
        }
    }

    override val onRewind: OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let {
                val controls = it.transportControls
                controls?.run {
                    rewind()
                }
            }

            // Unlike play/pause, this callback runs even when there is no media controller.
            playerViewActionsCallback?.onRewindClick()
        }
    }

    override val onFastForward: OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let {
                val controls = it.transportControls
                controls?.run {
                    fastForward()
                }
            }
            playerViewActionsCallback?.onFwdClick()
        }
    }

    fun getContentPosition(): Long {
        return playbackState?.position ?: 0
    }

    fun getPlayerViewActionsCallback(): PlayerViewActions? {
        return playerViewActionsCallback
    }

    fun setPlayerViewActionsCallback(playerViewActionsCallback: PlayerViewActions?) {
        this.playerViewActionsCallback = playerViewActionsCallback
    }

    interface PlayerViewActions {
        fun onPlayClick()
        fun onPauseClick(position: Long)
        fun onRewindClick()
        fun onFwdClick()
    }
}
