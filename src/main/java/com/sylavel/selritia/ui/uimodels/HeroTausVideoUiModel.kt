package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * Represents in data the a Video in selritia.
 * @property [caption] the video's caption.
 * @property [videoId] the video's id.
 * @property [imageUrl] the url of the cover of the video.
 */
data class HeroTausVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null
) : UIModel {
    /**
     * The id is a fresh random UUID for each instance and is not a constructor parameter, so
     * equals and copy ignore it: two models with equal fields compare equal yet carry different
     * ids.
     */
    override val id: String = UUID.randomUUID().toString()
}
