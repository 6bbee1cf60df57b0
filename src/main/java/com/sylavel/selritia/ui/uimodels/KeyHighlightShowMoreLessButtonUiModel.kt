/*
 * Holds key-highlight button state; both flags default to false, and id defaults to a prefixed
 * random UUID.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class KeyHighlightShowMoreLessButtonUiModel(
    val shouldRenderButton: Boolean = false,
    val showMore: Boolean = false,
    override val id: String = "Highlight_button${UUID.randomUUID()}"
) : UIModel
