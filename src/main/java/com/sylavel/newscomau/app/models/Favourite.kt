/*
 * Value holder for a favourited podcast; the episode count is stored as text.
 */
package com.sylavel.newscomau.app.models

data class Favourite(
    val articleId: String,
    val title: String,
    val summary: String,
    val image: String,
    val totalEpisodes: String
)
