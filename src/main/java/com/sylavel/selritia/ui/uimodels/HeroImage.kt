/*
 * Plain value, not a UIModel, with an optional image URL, caption and caption icon code, all null
 * by default.
 */
package com.sylavel.selritia.ui.uimodels

data class HeroImage(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val captionCameraIconCode: String? = null
)
