package com.news.screens.models.base

import com.news.screens.models.styles.BarStyle
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Shared data models between all the screens
 */
open class Theme : Serializable, Verifiable {

    /**
     * Required. List of bar style definitions
     */
    lateinit var barStyles: List<BarStyle>

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(barStyles: List<BarStyle>) : this() {
        this.barStyles = barStyles
    }

    /**
     * Clone constructor
     */
    constructor(from: Theme) : this() {
        // Each BarStyle is copied through its own constructor, so the clone shares no styles with
        // the source. Throws if barStyles is unset on the source.
        this.barStyles = from.barStyles.map(::BarStyle)
    }

}
