/*
 * Groups seven nullable, mutable fields, including a last-modified string and an untyped message
 * list, into one data class.
 */
package com.sylavel.android_analytics.model.omniture

data class MobileConfig(
    var acquisition: Acquisition?,
    var analytics: Analytics?,
    var audienceManager: AudienceManager?,
    var lastModified: String?,
    var messages: List<Any>?,
    var remotes: Remotes?,
    var target: Target?
)
