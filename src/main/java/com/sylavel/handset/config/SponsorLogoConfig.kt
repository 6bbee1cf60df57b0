package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

/**
 * url has no SerializedName annotation, so its property name is used as the key.
 */
data class SponsorLogoConfig(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    val url: String,
)
