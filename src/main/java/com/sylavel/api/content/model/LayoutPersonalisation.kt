/*
 * Holds a personalised layout block's settings parsed by Gson from snake_case keys: model and
 * serving config, item count, display flags, tracking and placement settings, and placement
 * positions. Every property is nullable, so an absent key leaves it null.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

/**
 * itemsCount arrives as a String, not a number, so numeric use needs conversion.
 */
data class LayoutPersonalisation(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("serving_config_id") val servingConfigId: String? = null,
    @SerializedName("items_count") val itemsCount: String? = null,
    @SerializedName("mosaic") val mosaic: String? = null,
    @SerializedName("personalise_all") val personaliseAll: Boolean? = null,
    @SerializedName("hide_standfirst") val hideStandfirst: Boolean? = null,
    @SerializedName("lazy_load") val lazyLoad: Boolean? = null,
    @SerializedName("tracking_container") val trackingContainer: String? = null,
    @SerializedName("placement_type") val placementType: String? = null,
    @SerializedName("section_included") val sectionIncluded: String? = null,
    @SerializedName("placement") val placement: List<PlacementPosition>? = null
)
