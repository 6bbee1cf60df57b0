package com.sylavel.newskit.audio.api

import android.app.Application

/**
 * Builds the default session manager for the application, bound to the given player manager.
 */
open class MediaSessionManagerFactoryImpl(protected val application: Application) : MediaSessionManagerFactory {
    override fun createMediaSessionManager(playerManager: PlayerManager): MediaSessionManager =
        MediaSessionManagerImpl(application, playerManager)
}
