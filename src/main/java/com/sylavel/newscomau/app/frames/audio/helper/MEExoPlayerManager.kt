/*
 * Extends the shared ExoPlayer manager. Attaching to a media session swallows any exception from
 * the base attach, then adds a listener to the existing player that logs each playback-state
 * change.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import com.news.screens.events.EventBus
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManagerImpl

import timber.log.Timber

class MEExoPlayerManager(context: Context, eventBus: EventBus) : ExoPlayerManagerImpl(context, eventBus) {

    override fun attachPlayer(mediaSession: MediaSessionCompat) {
        // Because the exception is ignored, the listener is still added whenever a player exists.
        try {
            super.attachPlayer(mediaSession)
        } catch (ignore: Exception) {
        }

        exoPlayer?.addListener(object: com.google.android.exoplayer2.Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                Timber.d("playbackState $playbackState")
            }
        })
    }

}
