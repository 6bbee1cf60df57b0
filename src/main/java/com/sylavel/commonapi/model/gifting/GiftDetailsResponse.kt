/*
 * Holds a gift-details reply, with each Gson key named the same as its property.
 */
package com.sylavel.commonapi.model.gifting

import com.google.gson.annotations.SerializedName

/**
 * Only nextCycleExpiry is nullable, and the other three fields are declared non-null.
 */
data class GiftDetailsResponse(
    @SerializedName("pathWithToken")
    val pathWithToken: String,
    @SerializedName("remainingAllowance")
    val remainingAllowance: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("nextCycleExpiry")
    val nextCycleExpiry: String?,
)
