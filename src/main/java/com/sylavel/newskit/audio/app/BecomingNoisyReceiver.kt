package com.sylavel.newskit.audio.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat

/**
 * Pauses the session's playback when the audio output becomes noisy (headphones unplugged), so it
 * does not go on through the speaker.
 */
open class BecomingNoisyReceiver(protected val mediaController: MediaControllerCompat) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            mediaController.transportControls.pause()
        }
    }
}
