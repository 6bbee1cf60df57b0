/*
 * Holds one TV hub section's settings as read from JSON by Gson, each bound to its key through
 * @SerializedName.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key keeps values such as order 0, enabled true and
 * one mosaic column.
 */
data class TVHubConfigItem(
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("order") val order: Int = 0,
        @SerializedName("isEnabled") val isEnabled: Boolean = true,

        @SerializedName("carousel_enabled") val carouselEnabled: Boolean = true,
        @SerializedName("carousel_item_count") val carouselItemCount: Int = 0,

        @SerializedName("mosaic_count") val mosaicCount: Int = 0,
        @SerializedName("mosaic_column_count") val mosaicColumnCount: Int = 1
)
