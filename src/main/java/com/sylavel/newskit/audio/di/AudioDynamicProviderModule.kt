/*
 * Exposes the five audio types unqualified and in AudioScope, so each is created once per
 * subcomponent. Each one is delegated to the AudioDynamicProvider attached to this module.
 * AudioSubcomponent.Builder.build attaches that provider right after the component is built,
 * before any of these bindings are requested.
 */
package com.sylavel.newskit.audio.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager

import dagger.Module
import dagger.Provides

@Module
class AudioDynamicProviderModule : DynamicProviderModule<AudioDynamicProvider>() {

    @Provides @AudioScope
    fun providesMediaSessionManagerFactory(): MediaSessionManagerFactory {
        // Runs only on the first request inside the scope, and Dagger caches the result for the
        // subcomponent's lifetime.
        return getDynamicProviderOrThrow().providesMediaSessionManagerFactory()
    }

    @Provides @AudioScope
    fun providesPlayerManager(): PlayerManager {
        return getDynamicProviderOrThrow().providesPlayerManager()
    }

    @Provides @AudioScope
    fun providesMediaNotificationHelper(): MediaNotificationHelper {
        return getDynamicProviderOrThrow().providesMediaNotificationHelper()
    }

    @Provides @AudioScope
    fun providesMediaBrowserHelper(): MediaBrowserHelper {
        return getDynamicProviderOrThrow().providesMediaBrowserHelper()
    }

    @Provides @AudioScope
    fun providesAudioIntentHelper(): AudioIntentHelper {
        return getDynamicProviderOrThrow().providesAudioIntentHelper()
    }
}
