/*
 * Qualifier separating the default comment service and factory bindings from the CommentsScope
 * ones.
 */
package com.sylavel.newskit.comments.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NewsKit
