/*
 * Gson model for four string tag values under the snake_case "opti_" keys and "servingConfigId";
 * each value defaults to an empty string.
 */
package com.au.norsavex.api.model

import com.google.gson.annotations.SerializedName

data class TagIds(
    @SerializedName("opti_personalisation_cache_time")
    val optiPersonalisationCacheTime: String = "",

    @SerializedName("opti_personalised_content")
    val optiPersonalisedContent: String = "",

    @SerializedName("opti_personalised_placement")
    val optiPersonalisedPlacement: String = "",

    @SerializedName("servingConfigId")
    val servingConfigId: String = "",
)
