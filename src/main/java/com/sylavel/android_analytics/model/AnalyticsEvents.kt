/*
 * Describes one analytics event: a required key, with optional section, article and extra
 * key-value data.
 */
package com.sylavel.android_analytics.model

data class AnalyticsEvents(
    val eventKey: String,
    var analyticsSection: AnalyticsSection? = null,
    var analyticsArticle: AnalyticsArticle? = null,
    var additionalData: Map<String, Any>? = null,
)
