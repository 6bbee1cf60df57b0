/*
 * Real-estate article settings: an enable flag and a path string read from "path_to_append".
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class RealEstateArticleConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,

    @SerializedName("path_to_append")
    val pathToAppend: String
)
