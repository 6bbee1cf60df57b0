/*
 * Creates one media session per manager the first time it is accessed. It registers a controller
 * callback on the session and passes the session to the player manager to attach. The callback
 * then sets the session's active flag from playback state changes, and cleanup releases the
 * session. Calling cleanup before any access first creates and attaches the session, then releases
 * it.
 */
package com.sylavel.newskit.audio.api

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.util.extensions.lazyNotThreadSafe

open class MediaSessionManagerImpl(
    protected val context: Context,
    protected val playerManager: PlayerManager
) : MediaSessionManager {

    protected open val mediaSessionTag: String = "com.sylavel.newskit.audio"

    protected open val callback: MediaControllerCompat.Callback = MediaControllerCallback()

    override val mediaSession: MediaSessionCompat by lazyNotThreadSafe {
        createMediaSession().apply {
            // The callback is registered before attachPlayer, so it is in place before any player
            // is bound to the session.
            controller.registerCallback(callback)
            playerManager.attachPlayer(this)
        }
    }

    override fun cleanup() {
        mediaSession.release()
    }

    protected open fun createMediaSession(): MediaSessionCompat {
        return MediaSessionCompat(context, mediaSessionTag)
    }

    protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // Any other state, such as buffering or none, leaves the active flag as it was.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING -> mediaSession.isActive = true
                PlaybackStateCompat.STATE_PAUSED -> mediaSession.isActive = false
                PlaybackStateCompat.STATE_STOPPED -> mediaSession.isActive = false
            }
        }
    }
}
