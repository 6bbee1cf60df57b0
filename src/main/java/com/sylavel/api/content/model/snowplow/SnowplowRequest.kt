/*
 * Builds the full Snowplow payload, where consent, event data and profile identifiers nest as JSON
 * objects beside a schema string.
 */
package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName

data class SnowplowRequest(
    @SerializedName("consent")
    val consent: Consent,
    @SerializedName("data")
    val data: Data,
    @SerializedName("profile_identifiers")
    val profileIdentifiers: ProfileIdentifiers,
    @SerializedName("schema")
    val schema: String
)
