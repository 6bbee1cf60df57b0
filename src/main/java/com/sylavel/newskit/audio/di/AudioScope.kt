/*
 * Scope annotation under which bindings get one instance for each AudioSubcomponent that is built.
 */
package com.sylavel.newskit.audio.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AudioScope
