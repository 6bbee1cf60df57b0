/*
 * Holds the settings for a frame with two dropdown filters: each filter's default value, its list
 * of options, and one style for the options, all serializable.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.metroreel.repository.ScreenQuery
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.io.Serializable

/**
 * Only the first default value is a var, so it can be changed after construction. Every field is
 * nullable.
 */
data class MEDoubleDropdownFrameParams(
    var firstFilterDefaultValue: String?,
    val secondFilterDefaultValue: String?,
    val firstOptions: List<DropdownOption>?,
    val secondOptions: List<DropdownOption>?,
    val optionsStyle: StrokeableRadiusFrameStyle?,
): FrameParams(), Serializable {

    /**
     * Each option pairs its shown title and logo with the ScreenQuery filter it carries.
     */
    data class DropdownOption(
        val id: String?,
        val title: Text?,
        val logo: Image?,
        val filter: ScreenQuery.Filter?
    ): Serializable
}
