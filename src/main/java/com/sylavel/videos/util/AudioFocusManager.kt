package com.sylavel.videos.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

/**
 * Takes the audio focus for a full-screen video (missing from the tree; written from its callers,
 * VerticalViewHolder and NormalViewHolder): other audio stops while the video plays, and the video
 * pauses when another app takes the focus; closing the video gives the focus back.
 */
class AudioFocusManager(
    context: Context,
    private val videoView: BrightcoveExoPlayerVideoView
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
        )
        .setOnAudioFocusChangeListener { change ->
            if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                videoView.pause()
            }
        }
        .build()

    /** Gives the focus back (the video is closing). */
    fun abandonAudioFocus() {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    /** True when the focus was granted. */
    fun requestAudioFocus(): Boolean =
        audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
}
