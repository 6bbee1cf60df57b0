/*
 * Serializable theme holding an optional list of bar styles; its copy constructor puts the same
 * style objects into a new list.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle
import java.io.Serializable

open class EditionTheme() : Serializable {
    constructor(from: EditionTheme) : this() {
        barStyles = from.barStyles?.toList()
    }

    var barStyles: List<BarStyle>? = null
}
