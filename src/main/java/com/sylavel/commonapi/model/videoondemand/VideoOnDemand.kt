package com.sylavel.commonapi.model.videoondemand

import com.google.gson.annotations.SerializedName as c_2

/**
 * This list is non-null, unlike the optional lists in other models.
 */
data class VideoOnDemand(
        @c_2("on_demand")
        val onDemandShows: List<OnDemandShow>,
)
