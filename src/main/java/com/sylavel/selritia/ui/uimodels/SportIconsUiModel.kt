package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * isHighlightEvent has no default and must always be given. The body id is left out of equals, so
 * equal models can hold different ids.
 */
data class SportIconsUiModel(
    val iconList: List<SportIconMetadata>? = null,
    val isFirstBlogEntry: Boolean = false,
    val isHighlightEvent : Boolean
): UIModel {
    // Generated per instance; not part of equals/hashCode/copy
    override val id: String = UUID.randomUUID().toString()
}
