/*
 * Pairs a nullable client code with a nullable integer timeout.
 */
package com.sylavel.android_analytics.model.omniture

data class Target(
    var clientCode: String?,
    var timeout: Int?
)
