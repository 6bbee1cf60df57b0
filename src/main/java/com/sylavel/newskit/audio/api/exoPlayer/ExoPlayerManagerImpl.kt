/*
 * Builds an ExoPlayer for a media session and connects the two through a connector helper. It
 * keeps the player, the connector and a controller callback as shared state. Attaching a different
 * session first unregisters the old callback and releases the previous player. Attaching the same
 * session again only logs an error. When the session is destroyed, the callback releases the
 * player and clears all three fields, so a later attach starts fresh.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.news.screens.events.EventBus
import timber.log.Timber

open class ExoPlayerManagerImpl(
    protected val context: Context,
    protected val eventBus: EventBus
) : ExoPlayerManager {

    protected open val audioAttributes: AudioAttributes =
        AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .build()

    protected open val analyticsListener: AnalyticsListener =
        ExoAnalyticsListener(eventBus)

    /**
     * Both connector and callback are null until the first attach and become null again after the
     * session is destroyed.
     */
    protected var connector: MediaSessionConnector? = null

    protected var callback: MediaControllerCompat.Callback? = null

    private var _exoPlayer: ExoPlayer? = null

    override val exoPlayer: ExoPlayer?
        get() = _exoPlayer

    override fun attachPlayer(mediaSession: MediaSessionCompat) {

        connector?.run {
            this.mediaSession?.let { currentMediaSession ->
                val isSameSession = currentMediaSession === mediaSession

                if (isSameSession) {
                    Timber.e("MediaSession $mediaSession is already attached to ExoPlayer.")
                    // This returns from attachPlayer itself, because run and let are inline, so
                    // the existing player, connector and callback stay in place.
                    return
                }
                callback?.run { currentMediaSession.controller.unregisterCallback(this) }
                // The released player stays in _exoPlayer until the assignment below replaces it.
                exoPlayer?.release()
            }
        }


        val newPlayer = createExoPlayer()

        connector = createMediaSessionConnectorHelper()
            .connect(newPlayer, mediaSession)

        _exoPlayer = newPlayer

        callback = createCallback().apply {
            mediaSession.controller.registerCallback(this)
        }
    }

    protected open fun createExoPlayer(): ExoPlayer {
        return SimpleExoPlayer.Builder(context)
            .setUseLazyPreparation(true)
            .build()
            .apply {
                // The true flag makes the player handle audio focus itself.
                setAudioAttributes(audioAttributes, true)
                addAnalyticsListener(analyticsListener)
            }
    }

    protected open fun createMediaSessionConnectorHelper(): MediaSessionConnectorHelper {
        return MediaSessionConnectorHelperImpl(
            context = context
        )
    }

    protected open fun createCallback(): MediaControllerCompat.Callback {
        return Callback()
    }

    protected open inner class Callback : MediaControllerCompat.Callback() {
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            exoPlayer?.run {
                release()
                _exoPlayer = null
            }
            connector = null
            callback = null
        }
    }
}
