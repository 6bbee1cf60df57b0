package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable with no default, so all four must be passed.
 */
data class Icon (
    @c_2("title") val title: String?,
    @c_2("primary_category") val primaryCategory: String?,
    @c_2("secondary_category") val secondaryCategory: String?,
    @c_2("image_url") val imageUrl: String?
)
