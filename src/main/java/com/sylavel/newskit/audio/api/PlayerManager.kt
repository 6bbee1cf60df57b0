/*
 * Contract for binding a player to a supplied media session.
 */
package com.sylavel.newskit.audio.api

import android.support.v4.media.session.MediaSessionCompat

interface PlayerManager {

    fun attachPlayer(mediaSession: MediaSessionCompat)

}
