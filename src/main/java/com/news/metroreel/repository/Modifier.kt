/*
 * Pairs screen query filters with an optional cursor, defaulting to null.
 */
package com.news.metroreel.repository

data class Modifier(
    val filters: List<ScreenQuery.Filter>,
    val cursor: String? = null
)
