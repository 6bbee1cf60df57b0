/*
 * Implemented by whatever can hand out a builder for creating AudioSubcomponent instances.
 */
package com.sylavel.newskit.audio.di

interface HasAudioSubcomponentBuilder {
    fun audioSubcomponentBuilder(): AudioSubcomponent.Builder<*, *>
}
