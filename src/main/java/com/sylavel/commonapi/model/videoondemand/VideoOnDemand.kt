/*
 * Gson reads the JSON "on_demand" array into this list of OnDemandShow entries.
 */
package com.sylavel.commonapi.model.videoondemand

import com.google.gson.annotations.SerializedName

data class VideoOnDemand(
        @SerializedName("on_demand")
        val onDemandShows: List<OnDemandShow>,
)
