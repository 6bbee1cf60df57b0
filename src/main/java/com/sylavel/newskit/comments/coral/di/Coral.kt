/*
 * Dagger qualifier, kept at runtime, that marks the Coral-specific bindings.
 */
package com.sylavel.newskit.comments.coral.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Coral
