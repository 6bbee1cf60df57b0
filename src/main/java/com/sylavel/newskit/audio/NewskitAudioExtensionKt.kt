/*
 * Finds the first registered audio extension and returns its subcomponent; first throws
 * NoSuchElementException if there is none.
 */
@file:JvmName("NewskitAudioExtensionKt")

package com.sylavel.newskit.audio

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.di.AudioSubcomponent

fun NewsKitApplication.audioSubcomponent(): AudioSubcomponent = newskitExtensions.first {
        it is NewskitAudioExtension
    } .let {
        it as NewskitAudioExtension
        it.subcomponent
    }
