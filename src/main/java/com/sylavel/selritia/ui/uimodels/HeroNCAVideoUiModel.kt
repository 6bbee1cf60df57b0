/*
 * Carries hero video fields; videoId is the only parameter without a null default.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroNCAVideoUiModel(
        val caption: String? = null,
        val videoDuration: Long? = null,
        val imageUrl: String? = null,
        val videoTitle: String? = null,
        val videoId: String,
        val origin: String? = null,
        val aspectRatio: String? = null
) : UIModel {
    /**
     * Body property outside the data-class constructor, so equal models still hold different
     * random ids.
     */
    override val id: String = UUID.randomUUID().toString()
}
