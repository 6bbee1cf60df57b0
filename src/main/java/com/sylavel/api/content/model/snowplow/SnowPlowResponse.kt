/*
 * Wraps one tracker event ID that may be null, so callers must handle its absence.
 */
package com.sylavel.api.content.model.snowplow

data class SnowPlowResponse(
    val trackerEventID: String?,
)
