package com.news.receipt.model

import com.google.gson.annotations.SerializedName
/**
 * Only the first four fields carry SerializedName. The last three are mutable and may be set after
 * construction.
 */
data class Auth0Token(
    @SerializedName(value = "access_token")
    val access_token: String?,
    @SerializedName(value = "expires_in")
    val expires_in: Long?,
    @SerializedName(value = "scope")
    val scope: String?,
    @SerializedName(value = "token_type")
    val token_type: String?,
    var generate_time:Long?,
    var error:String?,
    var error_description:String?
)
