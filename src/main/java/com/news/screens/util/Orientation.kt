/*
 * Marker annotation kept only in source, with no members.
 */
package com.news.screens.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class Orientation
