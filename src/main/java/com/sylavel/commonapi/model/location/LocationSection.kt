/*
 * Holds one section's caption, domain, id and route, all required strings.
 */
package com.sylavel.commonapi.model.location

data class LocationSection(
    val caption: String,
    val domain: String,
    val id: String,
    val route: String,
)
