package com.sylavel.commonapi.model.gifting

import com.google.gson.annotations.SerializedName as c_2

/**
 * nextCycleExpiry may be null and is kept as a String, not parsed here.
 */
data class GiftDetailsResponse(
    @c_2("pathWithToken")
    val pathWithToken: String,
    @c_2("remainingAllowance")
    val remainingAllowance: Int,
    @c_2("token")
    val token: String,
    @c_2("nextCycleExpiry")
    val nextCycleExpiry: String?,
)
