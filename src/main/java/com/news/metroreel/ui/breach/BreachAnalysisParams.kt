/*
 * Holds optional analytics routes and a content type, with Tealium section tracking on by default.
 */
package com.news.metroreel.ui.breach

data class BreachAnalysisParams(
    val nielsenRoute: String? = null,
    val tealiumRoute: String? = null,
    val contentType: String? = null,
    val trackTealiumSection: Boolean = true
)
