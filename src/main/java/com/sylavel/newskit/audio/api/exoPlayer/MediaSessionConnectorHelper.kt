/*
 * Contract for connecting an ExoPlayer to a media session and returning the connector that links
 * them.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

interface MediaSessionConnectorHelper {

    fun connect(
        exoPlayer: ExoPlayer,
        mediaSession: MediaSessionCompat
    ) : MediaSessionConnector
}
