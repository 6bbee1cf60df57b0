package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are required strings; eventTime stays text, not a parsed date.
 */
data class Data(
    @c_2("event_id")
    val eventId: String,
    @c_2("event_time")
    val eventTime: String,
    @c_2("event_type")
    val eventType: String,
    @c_2("source")
    val source: String
)
