/*
 * Creates a media session manager bound to a given player manager.
 */
package com.sylavel.newskit.audio.api

interface MediaSessionManagerFactory {
    fun createMediaSessionManager(playerManager: PlayerManager): MediaSessionManager
}
