/*
 * Headline entry with no data besides an id, which defaults to a prefixed random UUID.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class KeyHighlightHeadlineUIModel(
    override val id: String = "Highlight_headline${UUID.randomUUID()}"
) : UIModel
