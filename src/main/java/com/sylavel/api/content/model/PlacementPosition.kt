/*
 * Gson-mapped single placement slot, read from the JSON "position" key.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

data class PlacementPosition(
    @SerializedName("position") val position: Int
)
