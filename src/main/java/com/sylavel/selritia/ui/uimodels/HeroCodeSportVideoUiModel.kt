/*
 * Immutable UIModel describing a video by its required videoId, with optional caption, duration,
 * image, title, origin and aspect ratio string.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroCodeSportVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null
) : UIModel {
    /**
     * Body property, so two models with equal constructor fields compare equal despite distinct
     * random ids, and copy() produces a new id.
     */
    override val id: String = UUID.randomUUID().toString()
}
