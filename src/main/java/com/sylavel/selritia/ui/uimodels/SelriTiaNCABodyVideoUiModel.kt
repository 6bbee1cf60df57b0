/*
 * Video display data; only videoId is required, and the rest default to null.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * An omitted id gets a fresh random UUID, so otherwise equal instances are not equal.
 */
data class SelriTiaNCABodyVideoUiModel @JvmOverloads constructor(
    val caption : String? = null ,
    val videoDuration : Long? = null,
    val imageUrl : String? = null,
    val videoId: String,
    val videoTitle : String? = null,
    val origin: String? = null,
    val aspectRatio: String? = null,
    override val id: String = UUID.randomUUID().toString(),
) : UIModel {
}
