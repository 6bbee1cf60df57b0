/*
 * Groups the scoped audio bindings with the NewsKit-qualified defaults they delegate to.
 */
package com.sylavel.newskit.audio.di

import dagger.Module

@Module(includes = [
    AudioDynamicProviderModule::class,
    AudioDynamicProviderDefaultsModule::class])
interface AudioModule
