/*
 * Maps four nullable icon fields, renaming snake_case JSON keys to camelCase; none has a default.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName
data class Icon (
    @SerializedName("title") val title: String?,
    @SerializedName("primary_category") val primaryCategory: String?,
    @SerializedName("secondary_category") val secondaryCategory: String?,
    @SerializedName("image_url") val imageUrl: String?
)
