/*
 * Dagger scope whose bindings are cached once per CommentsSubcomponent instance; it is kept at
 * runtime.
 */
package com.sylavel.newskit.comments.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CommentsScope
