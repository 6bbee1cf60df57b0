/*
 * Holds one key event's post time and content; callers must supply id.
 */
package com.sylavel.selritia.ui.uimodels

data class KeyHighlightEventUiModel(
    val postTime: String,
    val keyEventContent: String,
    override val id: String
) : UIModel
