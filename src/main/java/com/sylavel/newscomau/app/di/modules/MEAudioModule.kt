/*
 * Dagger module that binds the app's audio pieces: a podcast preference manager, plus the media
 * browser helper and player manager under the audio-player name that the dynamic provider asks
 * for.
 */
package com.sylavel.newscomau.app.di.modules

import android.app.Application

import com.news.screens.events.EventBus
import com.sylavel.newscomau.app.frames.audio.helper.MEExoPlayerManager
import com.sylavel.newscomau.app.frames.audio.helper.MEMediaBrowserHelperImpl
import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.PlayerManager

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class MEAudioModule {

    /**
     * This method has no scope annotation, so each injection gets a new manager built on the
     * application context.
     */
    @Provides
    fun providePodcastPreferenceManager(appContext: Application): PodcastSharePreferenceManager {
        return PodcastSharePreferenceManager(appContext)
    }

    @Provides
    @Named("audio-player")
    fun providesMediaBrowserHelper(application: Application): MediaBrowserHelper {
        // The helper is given the player service class that it works with.
        return MEMediaBrowserHelperImpl(application, MEAudioPlayerService::class.java)
    }

    @Provides
    @Named("audio-player")
    fun providesPlayerManager(application: Application, eventBus: EventBus): PlayerManager {
        return MEExoPlayerManager(application, eventBus)
    }
}
