/*
 * Holds an optional postcode and suburb, each null when omitted.
 */
package com.sylavel.commonapi.model.location

data class Location(
    val postcode: String? = null,
    val suburb: String? = null,
)
