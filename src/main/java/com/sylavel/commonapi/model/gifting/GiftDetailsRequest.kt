/*
 * Holds the path, site and token of a gift-details request, each sent under a Gson key of the same
 * name.
 */
package com.sylavel.commonapi.model.gifting

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit giftingType, which then stays null.
 */
data class GiftDetailsRequest(
    @SerializedName("path")
    val path: String,
    @SerializedName("site")
    val site: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("giftingType")
    val giftingType: String? = null,
)
