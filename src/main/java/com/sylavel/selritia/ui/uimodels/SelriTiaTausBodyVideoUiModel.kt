/*
 * Holds UI video data where only videoId is required; @JvmOverloads generates Java overloads that
 * drop trailing defaulted parameters.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class SelriTiaTausBodyVideoUiModel @JvmOverloads constructor(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoId: String,
    val videoTitle: String? = null,
    val origin: String? = null,
    val aspectRatio: String? = null,
    override val id: String = UUID.randomUUID().toString()
) : UIModel
