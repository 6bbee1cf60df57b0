/*
 * Holds the margin, background colour, styled texts and thumbnail for an episode description; it
 * is Serializable so it can go into a Bundle.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.Image
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text

import java.io.Serializable

data class EpisodeDescriptionParams(
    val margin: Margin?,
    val backgroundColor: String?,
    val title: Text?,
    val episodeTitle: Text?,
    val thumbnail: Image?,
    val publishDate: Text?,
    val duration: Text?,
    val longDesc: Text?
) : Serializable
