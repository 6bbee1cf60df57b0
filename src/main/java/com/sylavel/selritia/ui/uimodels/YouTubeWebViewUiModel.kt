package com.sylavel.selritia.ui.uimodels

/**
 * A YouTube embed of a live blog entry.
 */
data class YouTubeWebViewUiModel(
    val src: String,
    val youtubeId: String,
    val allowFullscreen: Boolean,
    override val id: String,
    val isHighlightEvent: Boolean
) : UIModel
