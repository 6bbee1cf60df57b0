/*
 * Waits for an event and then attaches a player listener to the ExoPlayer behind the given
 * Brightcove video view. From then on, the holder is told to ignore its sticky-top behaviour
 * whenever playback is not actually running. Each processEvent call adds another player listener.
 */
package com.sylavel.newskit.frame

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.Player

/**
 * Listens for player state changes and ignores the sticky top behaviour while the video is not playing.
 */
internal class BrightcoveFrameInlineBrightcoveViewHolderBindClosure4(
        private val holder: BrightcoveFrame.InlineBrightcoveViewHolder,
        private val videoView: BrightcoveExoPlayerVideoView
) : EventListener {
    override fun processEvent(event: Event?) {
        // Video views with other display components are skipped without any action.
        val videoDisplay = videoView.videoDisplay as? ExoPlayerVideoDisplayComponent

        if (videoDisplay != null) {
            videoDisplay.exoPlayer.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // Example: playWhenReady true while buffering, or paused in STATE_READY, both
                    // give false, so the holder ignores sticky top.
                    val isPlaying = playWhenReady && playbackState == Player.STATE_READY
                    holder.forceIgnoreStickyBehaviorTop(!isPlaying)
                }

            })
        }
    }
}
