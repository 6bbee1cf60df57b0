/*
 * A UIModel video item that holds the first seven fields of SelriTiaBodyVideo plus an id.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * If no id is passed, each construction generates a new random UUID, so two instances with
 * otherwise equal fields compare unequal.
 */
data class SelriTiaBodyVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoId: String,
    val videoTitle: String? = null,
    val origin: String? = null,
    val aspectRatio: String? = null,
    override val id: String = UUID.randomUUID().toString(),
) : UIModel
