package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName as c_2

/**
 * Bundles consent, event data and identifiers; schema is a free string, unchecked here.
 */
data class SnowplowRequest(
    @c_2("consent")
    val consent: Consent,
    @c_2("data")
    val data: Data,
    @c_2("profile_identifiers")
    val profileIdentifiers: ProfileIdentifiers,
    @c_2("schema")
    val schema: String
)
