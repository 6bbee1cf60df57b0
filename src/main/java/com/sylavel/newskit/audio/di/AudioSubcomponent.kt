/*
 * Dagger subcomponent for the audio scope that injects the audio service and the audio and
 * sleep-timer frames. Its builder takes an AudioConfig instance. In build, the builder creates the
 * delegating module, hands it to the generated builder and builds the component. It then gives the
 * module the component's own AudioDynamicProvider, so the module and its provider come from the
 * same graph.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame

import dagger.BindsInstance
import dagger.Subcomponent

@AudioScope
@Subcomponent(modules = [AudioModule::class])
abstract class AudioSubcomponent {

    /**
     * Protected so that only the builder reads it, to wire the module.
     */
    protected abstract fun dynamicProvider(): AudioDynamicProvider
    abstract fun inject(injected: AudioService.Injected)
    abstract fun inject(injected: AudioFrame.Injected)
    abstract fun inject(injected: SleepTimerFrame.SleepTimerInjected)
    @Subcomponent.Builder
    abstract class DefaultBuilder : AudioSubcomponent.Builder<AudioSubcomponent, AudioSubcomponent.DefaultBuilder>()

    abstract class Builder<C : AudioSubcomponent, B : Builder<C, B>> {
        protected abstract fun setAudioDynamicProviderModule(module: AudioDynamicProviderModule): B
        abstract fun _build(): C
        @BindsInstance
        abstract fun audioConfig(audioConfig: AudioConfig): B

        open fun build(): C {
            val module = AudioDynamicProviderModule()
            val subcomponent = setAudioDynamicProviderModule(module)
                .let { it._build() }
            // This must follow _build, because the provider is taken from the finished component.
            module.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }
    }
}
