/*
 * Qualifier marking the default audio bindings, so they stay separate from the unqualified scoped
 * ones.
 */
package com.sylavel.newskit.audio.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsKit
