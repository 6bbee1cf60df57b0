/*
 * Immutable UIModel value pairing a body string with a highlight flag and a caller-supplied id.
 */
package com.sylavel.selritia.ui.uimodels

data class ETWebViewUiModel(
    val body: String,
    override val id: String,
    val isHighlightEvent: Boolean,
) : UIModel
