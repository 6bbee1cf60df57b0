/*
 * Supplies the NewsKit-qualified default implementations that AudioDynamicProvider's providers
 * resolve to. These are an ExoPlayer-backed player manager and notification helper, plus
 * implementations of the session factory, browser helper and intent helper. All of them are built
 * from the Application. None of these methods is scoped, so each get() on a provider constructs a
 * fresh object, and caching is left to the AudioScope bindings that call them.
 */
package com.sylavel.newskit.audio.di

import android.app.Application

import com.news.screens.events.EventBus
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.AudioIntentHelperImpl
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelperImpl
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.MediaSessionManagerFactoryImpl
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManagerImpl
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerNotificationHelper

import dagger.Module
import dagger.Provides

@Module
class AudioDynamicProviderDefaultsModule {

    /**
     * The player manager also needs the application EventBus.
     */
    @Provides
    @NewsKit
    fun providePlayerManager(application: Application,
                             eventBus: EventBus) : PlayerManager
            = ExoPlayerManagerImpl(
            context = application,
            eventBus = eventBus)

    @Provides
    @NewsKit
    fun provideMediaSessionManagerFactory(application: Application): MediaSessionManagerFactory
            = MediaSessionManagerFactoryImpl(
            application = application)

    /**
     * The AudioIntentHelper parameter is unqualified, so it is the scoped helper from
     * AudioDynamicProviderModule rather than the NewsKit default below, and an override in
     * AudioDynamicProvider reaches the notification helper too. AudioConfig comes from the
     * instance bound on the subcomponent builder.
     */
    @Provides
    @NewsKit
    fun provideMediaNotificationHelper(application: Application,
                                       audioConfig: AudioConfig,
                                       versionChecker: VersionChecker,
                                       audioIntentHelper: AudioIntentHelper,
                                       imageLoader: ImageLoader): MediaNotificationHelper = ExoPlayerNotificationHelper(
            context = application,
            audioConfig = audioConfig,
            versionChecker = versionChecker,
            audioIntentHelper = audioIntentHelper,
            imageLoader = imageLoader)

    @Provides
    @NewsKit
    fun provideMediaBrowserHelper(application: Application): MediaBrowserHelper
            = MediaBrowserHelperImpl(
            context = application)

    @Provides
    @NewsKit
    fun provideAudioIntentHelper(application: Application): AudioIntentHelper
            = AudioIntentHelperImpl(
            context = application)

}
