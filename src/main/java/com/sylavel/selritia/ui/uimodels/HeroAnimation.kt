/*
 * Plain value, not a UIModel, with optional image URL, caption, width and height, all null by
 * default.
 */
package com.sylavel.selritia.ui.uimodels

data class HeroAnimation(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
)
