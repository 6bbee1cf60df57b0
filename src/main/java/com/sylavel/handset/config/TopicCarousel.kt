/*
 * Describes a topic carousel read from JSON, with separate endpoints for its content and its
 * images.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default; enabled also reads the key isEnabled, and both endpoints are var, so
 * they can be reassigned.
 */
data class TopicCarousel(
    @SerializedName("title") val title: String,
    @SerializedName("endpoint") var endpoint: String,
    @SerializedName("images_endpoint") var imagesEndpoint: String,
    @SerializedName(value = "enabled", alternate = ["isEnabled"]) val isEnabled: Boolean,
    @SerializedName("use_lozenges") val useLozenges: Boolean
)
