/*
 * Refers to a screen by id, with an optional filter-carrying modifier.
 */
package com.news.screens.repository.repositories

data class ScreenItem(
        val modifier: Modifier? = null,
        val id: String
)
