/*
 * Holds a forwarding flag, a server and a timeout, each nullable.
 */
package com.sylavel.android_analytics.model.omniture

data class AudienceManager(
    var analyticsForwardingEnabled: Boolean?,
    var server: String?,
    var timeout: Int?
)
