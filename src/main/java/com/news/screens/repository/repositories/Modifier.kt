/*
 * Optional list of filters attached to a screen item, null by default.
 */
package com.news.screens.repository.repositories

data class Modifier(
        val filters: List<FilterItem>? = null
)
