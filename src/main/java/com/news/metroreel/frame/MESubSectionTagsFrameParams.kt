/*
 * Data for a tag row: a nullable list of tags, each with an optional title and navigation target,
 * plus one style shared by all tags.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.menu.MENavigation
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import java.io.Serializable

data class MESubSectionTagsFrameParams(
    val items: List<TagItem>?,
    val tagStyle: TagStyle?
) : FrameParams(), Serializable {

    data class TagItem(
        val title: Text?,
        val navigation: MENavigation?
    ) : Serializable

    data class TagStyle(
        val cornerRadius: Int,
        val margins: Margin?
    ) : Serializable
}
