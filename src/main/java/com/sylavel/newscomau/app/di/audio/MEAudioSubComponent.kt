/*
 * Dagger subcomponent in the audio scope that joins this app's audio bindings with the library's
 * audio module and injects the podcast frames, frame helper and player service. Its builder
 * extends the library's generic builder, typed to this subcomponent. Callers build it through that
 * builder, then call the inject overload that matches their object's type to fill its injected
 * fields.
 */
package com.sylavel.newscomau.app.di.audio

import com.sylavel.newscomau.app.di.MEAudioDynamicProvider
import com.sylavel.newscomau.app.di.modules.MEAudioModule
import com.sylavel.newscomau.app.frames.MEAudioFrame
import com.sylavel.newscomau.app.frames.MEAudioFrameInjected
import com.sylavel.newscomau.app.frames.MEEpisodeFrame
import com.sylavel.newscomau.app.frames.MEFavouriteListFrame
import com.sylavel.newscomau.app.frames.PodcastArticleFrame
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame
import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService
import com.sylavel.newscomau.app.utils.PodcastFrameHelper
import com.sylavel.newskit.audio.di.AudioModule
import com.sylavel.newskit.audio.di.AudioScope
import com.sylavel.newskit.audio.di.AudioSubcomponent

import dagger.Subcomponent

/**
 * MEAudioModule supplies the audio-player named bindings that the dynamic provider needs; without
 * it they would be unbound.
 */
@Subcomponent(modules = [MEAudioModule::class, AudioModule::class])
@AudioScope
abstract class MEAudioSubComponent : AudioSubcomponent() {

    @Subcomponent.Builder
    abstract class Builder : AudioSubcomponent.Builder<MEAudioSubComponent, Builder>()

    abstract fun inject(injected: PodcastFrameHelper)
    abstract fun inject(injected: MEAudioFrame)
    abstract fun inject(injected: MEAudioFrameInjected)
    abstract fun inject(injected: MEEpisodeFrame)
    abstract fun inject(injected: PodcastArticleFrame)
    abstract fun inject(injected: PodcastArticleTrailFrame)
    abstract fun inject(injected: MEFavouriteListFrame)
    abstract fun inject(injected: MEAudioSubComponent)
    abstract fun inject(injected: MEAudioPlayerService)

    /**
     * Narrows the library's return type, so the library receives the app's provider built from
     * those named bindings.
     */
    abstract override fun dynamicProvider(): MEAudioDynamicProvider
}
