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

/**
 * The icon of a live blog entry as the icons row shows it; an icon without an image is left out.
 */
fun mapToSportIconMetadata(icon: com.sylavel.selritia.models.pojo.Icon): SportIconMetadata? =
    if (icon.imageUrl.isNullOrBlank()) null else SportIconMetadata(icon.imageUrl, icon.title)
