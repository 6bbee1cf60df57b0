package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * url has no c_2 annotation, so its property name is used as the key.
 */
data class SponsorLogoConfig(
    @c_2("is_enabled") val isEnabled: Boolean,
    val url: String,
)
