/*
 * Pairs a timeline headline with a Long timestamp, both optional.
 */
package com.sylavel.selritia.models.pojo

data class CalviNexTimeLine (
    val headline: String? = null,
    val timestamp: Long? = null
)
