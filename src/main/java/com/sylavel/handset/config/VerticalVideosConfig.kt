/*
 * Flags whether vertical videos are excluded and lists collection ids; absent keys give false and
 * null.
 */
package com.sylavel.handset.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VerticalVideosConfig(
    @SerializedName("should_excluded") val shouldExcluded: Boolean = false,
    @SerializedName("collection_id") val collectionId : List<String>? = null
)
