/*
 * Adds audio support to the app. When given the app component, it builds the audio DI subcomponent
 * with the result of configBuilder and registers the audio and sleep-timer frames with the frame
 * registry. initSubcomponent must run before subcomponent is read, because reading the lateinit
 * field earlier throws.
 */
package com.sylavel.newskit.audio

import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.audio.di.AudioSubcomponent
import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension

open class NewskitAudioExtension : DINewskitExtension<AudioSubcomponent> {

    private lateinit var _subcomponent: AudioSubcomponent

    override val subcomponent: AudioSubcomponent
        get() = _subcomponent

    /**
     * Subclasses may override this to supply a customised builder; it is built inside
     * initSubcomponent.
     */
    open val configBuilder: AudioConfig.Builder<*> = DefaultAudioConfig.Builder()

    override fun initSubcomponent(component: NewsKitComponent) {
        // The cast throws ClassCastException if the app component does not implement
        // HasAudioSubcomponentBuilder.
        _subcomponent = (component as HasAudioSubcomponentBuilder)
            .audioSubcomponentBuilder()
            .audioConfig(configBuilder.build())
            .build()
    }

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        registry.registerFrame(AudioFrame.Factory(), AudioFrame.ViewHolderFactory())
        registry.registerFrame(SleepTimerFrame.Factory(), SleepTimerFrame.ViewHolderFactory())
    }
}
