/*
 * Gson maps snake_case JSON keys onto these nullable display settings, which stay mutable after
 * parsing.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName

data class Configuration(
        @SerializedName("highlight_placement") var highlightPlacement: String? = null,
        @SerializedName("timeline_style") var timelineStyle: String? = null,
        @SerializedName("theme") var theme: String? = null
)
