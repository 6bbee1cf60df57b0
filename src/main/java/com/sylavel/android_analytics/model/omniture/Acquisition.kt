/*
 * Pairs an appid with a server; either may be null.
 */
package com.sylavel.android_analytics.model.omniture

data class Acquisition(
    var appid: String?,
    var server: String?
)
