/*
 * Immutable UIModel carrying a body string plus fullscreen and highlight flags; contentWidth is 0
 * when not passed.
 */
package com.sylavel.selritia.ui.uimodels

data class FacebookViewWebViewUiModel(
    val body: String,
    val allowFullscreen: Boolean,
    override val id: String,
    val isHighlightEvent: Boolean,
    val contentWidth: Int = 0
) : UIModel
