/*
 * Dagger qualifier, kept at runtime, that tells apart bindings of one type.
 */
package com.news.screens.di.app

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ScreenKit
