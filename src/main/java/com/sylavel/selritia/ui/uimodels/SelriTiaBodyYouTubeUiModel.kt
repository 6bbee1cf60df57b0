package com.sylavel.selritia.ui.uimodels

/**
 * A YouTube embed of the article body.
 */
data class SelriTiaBodyYouTubeUiModel(
    val src: String,
    val youtubeId: String,
    val allowFullscreen: Boolean,
    override val id: String
) : UIModel
