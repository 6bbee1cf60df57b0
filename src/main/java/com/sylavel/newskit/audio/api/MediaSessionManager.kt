/*
 * Exposes a media session and a cleanup hook for when it is no longer needed.
 */
package com.sylavel.newskit.audio.api

import android.support.v4.media.session.MediaSessionCompat

interface MediaSessionManager {
    val mediaSession: MediaSessionCompat
    fun cleanup()
}
