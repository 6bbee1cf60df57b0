/*
 * Holds the display data for a hero video; only videoId is required, and every other field
 * defaults to null.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long?= null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null
) : UIModel {
    // Generated per instance; not part of equals/hashCode/toString
    override val id: String = UUID.randomUUID().toString()
}
