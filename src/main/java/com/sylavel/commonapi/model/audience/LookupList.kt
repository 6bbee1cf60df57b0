/*
 * Pairs a matchid string with a Long updated value, both required.
 */
package com.sylavel.commonapi.model.audience

data class LookupList(
    val matchid: String,
    val updated: Long
)
