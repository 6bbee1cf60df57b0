package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName as c_2

/**
 * optIn is non-nullable, so every request carries an explicit consent choice.
 */
data class Consent(
    @c_2("opt_in")
    val optIn: Boolean
)
