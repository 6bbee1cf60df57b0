/*
 * Holds a list of screen items, each with an id and optional modifier.
 */
package com.news.screens.repository.repositories

data class BodyScreens(
        val screens : List<ScreenItem>
)
