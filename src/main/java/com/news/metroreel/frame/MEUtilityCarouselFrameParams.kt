/*
 * Carries serializable settings for a utility carousel frame: a nullable list of items plus one
 * style object that sits beside the list rather than inside each item.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.menu.MENavigation
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * Utility carousel frame params
 */
data class MEUtilityCarouselFrameParams(
        val items: List<UtilityItem>?,
        val itemStyle: UtilityStyle?
): FrameParams(), Serializable {

    /**
     * One carousel entry; any of its four fields may be null.
     */
    data class UtilityItem(
            val title: Text?,
            val summary: Text?,
            val image: Image?,
            val navigation: MENavigation?
    ): Serializable

    /**
     * Holds optional corner radius, elevation and margins, each of which may be null.
     */
    data class UtilityStyle(
            val cornerRadius: Int?,
            val elevation: Int?,
            val margins: Margin?
    ): Serializable
}
