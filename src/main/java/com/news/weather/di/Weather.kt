/*
 * Qualifier that keeps the weather Gson, OkHttpClient and Retrofit bindings apart from other
 * bindings.
 */
package com.news.weather.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Weather
