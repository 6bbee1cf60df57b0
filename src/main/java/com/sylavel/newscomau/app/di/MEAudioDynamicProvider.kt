/*
 * Hands the audio library this app's media browser helper and player manager by delegating to
 * injected providers bound under the audio-player name.
 */
package com.sylavel.newscomau.app.di

import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.di.AudioDynamicProvider

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class MEAudioDynamicProvider @Inject constructor(
    @Named("audio-player") private var meMediaBrowserHelperProvider: Provider<MediaBrowserHelper>,
    @Named("audio-player") private var mePlayerManager: Provider<PlayerManager>
) : AudioDynamicProvider() {

    /**
     * Each call asks the provider again, so whether it gets a new or a shared instance depends on
     * that binding's scope.
     */
    override fun providesMediaBrowserHelper(): MediaBrowserHelper =
        meMediaBrowserHelperProvider.get()

    override fun providesPlayerManager(): PlayerManager = mePlayerManager.get()
}
