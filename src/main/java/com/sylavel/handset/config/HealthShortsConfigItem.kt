/*
 * One section entry parsed from JSON, identified by slug, with a title and an order value.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default: both flags true, the counts 0, and mosaicColumnCount 1.
 */
data class HealthShortsConfigItem (
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("carousel_enabled")
    val carouselEnabled: Boolean = true,
    @SerializedName("carousel_item_count")
    val carouselItemCount: Int = 0,
    @SerializedName("mosaic_count")
    val mosaicCount: Int = 0,
    @SerializedName("mosaic_column_count")
    val mosaicColumnCount: Int = 1,
)
