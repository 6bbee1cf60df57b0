package com.news.receipt.model

import com.google.gson.annotations.SerializedName as c_2
/**
 * Only the first four fields carry c_2. The last three are mutable and may be set after
 * construction.
 */
data class Auth0Token(
    @c_2(value = "access_token")
    val access_token: String?,
    @c_2(value = "expires_in")
    val expires_in: Long?,
    @c_2(value = "scope")
    val scope: String?,
    @c_2(value = "token_type")
    val token_type: String?,
    var generate_time:Long?,
    var error:String?,
    var error_description:String?
)
