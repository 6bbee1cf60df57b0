/*
 * Groups tracking settings for batching, lifecycle, offline use, privacy, referrer, rsids, server,
 * SSL and timezone; every field is nullable.
 */
package com.sylavel.android_analytics.model.omniture

data class Analytics(
    var backdateSessionInfo: Boolean?,
    var batchLimit: Int?,
    var charset: String?,
    var lifecycleTimeout: Int?,
    var offlineEnabled: Boolean?,
    var poi: List<Any>?,
    var privacyDefault: String?,
    var referrerTimeout: Int?,
    var rsids: String?,
    var server: String?,
    var ssl: Boolean?,
    var timezone: String?,
    var timezoneOffset: Int?
)
