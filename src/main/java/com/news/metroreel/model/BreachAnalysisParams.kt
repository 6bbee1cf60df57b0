package com.news.metroreel.model

/**
 * Models analytics parameters used for Nielsen and Tealium tracking.
 */
data class BreachAnalysisParams(val nielsenRoute: String? = null,
                                val tealiumRoute: String? = null,
                                val contentType: String? = null,
                                val trackTealiumSection: Boolean = true)
