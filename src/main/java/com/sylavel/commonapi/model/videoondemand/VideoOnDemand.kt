package com.sylavel.commonapi.model.videoondemand

import bo.c_2

/**
 * This list is non-null, unlike the optional lists in other models.
 */
data class VideoOnDemand(
        @c_2("on_demand")
        val onDemandShows: List<OnDemandShow>,
)
