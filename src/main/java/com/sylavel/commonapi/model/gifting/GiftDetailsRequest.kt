package com.sylavel.commonapi.model.gifting

import com.google.gson.annotations.SerializedName as c_2

/**
 * giftingType defaults to null, so callers may leave it out.
 */
data class GiftDetailsRequest(
    @c_2("path")
    val path: String,
    @c_2("site")
    val site: String,
    @c_2("token")
    val token: String,
    @c_2("giftingType")
    val giftingType: String? = null,
)
