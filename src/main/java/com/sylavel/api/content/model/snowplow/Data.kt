/*
 * Carries the event fields of a Snowplow request, and Gson maps each required string property to a
 * snake_case JSON key.
 */
package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("event_time")
    val eventTime: String,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("source")
    val source: String
)
