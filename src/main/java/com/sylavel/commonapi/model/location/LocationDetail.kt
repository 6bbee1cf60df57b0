/*
 * Describes a place by postcode, suburb and region, together with its LocationSection list.
 */
package com.sylavel.commonapi.model.location

data class LocationDetail(
    val postcode: String,
    val region: String,
    val sections: List<LocationSection>,
    val suburb: String,
)
