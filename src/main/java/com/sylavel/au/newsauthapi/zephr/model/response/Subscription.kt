package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * type is kept as a raw String; no fixed set of values is enforced.
 */
data class Subscription(
    @field:c_2("type")
    val type: String
)
