/*
 * Holds the tabs filter frame's parsed configuration: the tabs, a style string and a mutable
 * selectedTabId that the view holder overwrites from the screen's current filter and on taps. Each
 * Tab pairs its id with the filter it applies, labels for both states, an icon, a selected-state
 * colour and corner radii.
 */
package com.news.metroreel.frame

import com.news.screens.models.Image
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

data class METabsFilterFrameParams(
    val tabs: List<Tab>?, var selectedTabId: Int?, val style: String?
) : FrameParams(), Serializable {
    data class Tab(
        val id: Int?,
        val filter: Filter?,
        val selectedLabel: Text?,
        val unSelectedLabel: Text?,
        val iconUrl: Image?,
        @ColorString val selectedBackgroundColor: String?,
        val cornerRadius: MEPlayDetailsFrameParams.CornerRadius?
    ) : Serializable
}
