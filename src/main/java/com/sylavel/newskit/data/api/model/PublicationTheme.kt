/*
 * Both the deprecated constructor and the copy constructor store a fresh list through toList(), so
 * later changes to the source list don't appear here.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle

import java.io.Serializable

open class PublicationTheme() : Serializable {

    var barStyles: List<BarStyle>? = null

    @Deprecated(
        message = "Since v0.19.10. Use constructor() instead"
    )
    constructor(barStyles: List<BarStyle>?) : this() {
        this.barStyles = barStyles?.toList()
    }

    @Suppress("DEPRECATION")
    internal constructor(from: PublicationTheme) : this() {
        barStyles = from.barStyles?.toList()
    }
}
